package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class SearchFilterTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchFilterTextWatcher(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String charSequence2 = charSequence.toString();
        Log.e(AspectRatio.decodeString(""), charSequence2);
        this.activity.filterFiles(charSequence2);
        if (i3 == 0) {
            this.activity.binding.ivClear.setVisibility(View.GONE);
        } else {
            this.activity.binding.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
