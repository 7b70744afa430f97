package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageRefreshTask implements Runnable {

    public final StorageActivity activity;

    @Override
    public void run() {
        this.activity.refresh();
    }

    public StorageRefreshTask(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }
}
