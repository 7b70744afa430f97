package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchRefreshTask implements Runnable {

    public final SearchActivity activity;

    public SearchRefreshTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshSearch();
    }
}
