/*
 * Adapts SearchActivity.compressFiles to the Runnable interface, so the work can be posted to a
 * thread or handler.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchActivityRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchActivityRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void run() {
        this.activity.compressFiles();
    }
}
