/*
 * Turns each edit of the search field into a StorageActivity.filterFiles call with the field's
 * whole current text, then sets the clear icon's visibility. Only onTextChanged does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;

/** Text watcher for search functionality */
public final class StorageSearchTextWatcher implements TextWatcher {
    public final StorageActivity activity;

    public StorageSearchTextWatcher(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String search = s.toString();
        Log.e(AppUtils.decode(""), search);
        
        activity.filterFiles(search);
        
        // count is the length of the text inserted by this change, not of the whole field. Typing
        // one letter gives 1 and shows the icon, while a deletion gives 0 and hides it.
        if (count == 0) {
            activity.binding.ivClear.setVisibility(View.GONE);
        } else {
            activity.binding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
