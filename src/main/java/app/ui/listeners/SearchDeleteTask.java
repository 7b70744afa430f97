/*
 * Runnable wrapper that calls SearchActivity.deleteSelectedFiles on whichever thread runs it, so
 * the delete can be posted or executed later.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchDeleteTask implements Runnable {

    public final SearchActivity activity;

    public SearchDeleteTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.deleteSelectedFiles();
    }
}
