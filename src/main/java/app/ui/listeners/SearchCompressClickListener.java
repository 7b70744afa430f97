/*
 * Compress tap on the search screen. All the work is delegated to the static
 * SearchActivity.runReload, with the activity passed in.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchCompressClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchCompressClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.runReload(this.activity);
    }
}
