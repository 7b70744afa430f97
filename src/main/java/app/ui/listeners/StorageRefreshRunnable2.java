package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageRefreshRunnable2 implements Runnable {
    public final StorageActivity activity;

    public StorageRefreshRunnable2(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshStorage();
    }
}
