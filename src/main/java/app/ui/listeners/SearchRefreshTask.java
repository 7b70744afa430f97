/*
 * Runnable that reloads the search activity, for posting to a handler or executor.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRefreshTask implements Runnable {
    public final SearchActivity activity;

    public SearchRefreshTask(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No thread switching happens here, so this reload call runs on whatever thread runs the
        // task.
        this.activity.reloadOnUiThread();
    }
}
