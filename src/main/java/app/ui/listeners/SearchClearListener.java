/*
 * Resets the search screen when the clear button is clicked: it empties the search field, hides
 * the clear icon and refreshes the header.
 */
package app.ui.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class SearchClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchClearListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.edtSearch.getText().clear();
        activity.binding.ivClear.setVisibility(View.GONE);
        SearchActivity.runHeaderUpdate(activity);
        // The cast assumes the decrypted service name resolves to the input method service.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Common.decryptString(""));
        // Files are reloaded only when the soft keyboard is not accepting text.
        if (!inputMethodManager.isAcceptingText()) {
            SearchActivity.runLoadFiles(activity);
        }

    }
}
