/*
 * Handles the close-selection tap on the search screen by calling SearchActivity.runSubscribe.
 * SearchCompressDoneTask calls the same static helper first when it runs.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchCloseSelectionClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    @Override
    public void onClick(View view) {
        SearchActivity.runSubscribe(this.activity);
    }

    public SearchCloseSelectionClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
