/*
 * Click handler that ignores the clicked view and hands every click to
 * SearchActivity.runFilterRefresh for the activity it was built with.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchMoreClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchMoreClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        SearchActivity.runFilterRefresh(activity);
    }
}
