/*
 * Live filter for the search box. Each text change is logged, passed to
 * SearchActivity.filterFiles, and used to show or hide the clear icon; the before and after
 * callbacks are empty.
 */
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
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The full current text of the box is taken, not just the changed range, so filterFiles
        // always receives the whole query.
        String query = charSequence.toString();
        Log.e(AspectRatio.decodeString(""), query);
        this.activity.filterFiles(query);
        // count is the number of characters just inserted in this change, and it alone decides
        // whether ivClear is shown or hidden.
        if (count == 0) {
            this.activity.binding.ivClear.setVisibility(View.GONE);
        } else {
            this.activity.binding.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
