package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageRefreshTask2 implements Runnable {
    public final StorageActivity activity;

    public StorageRefreshTask2(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void run() {
        StorageActivity.refreshStorage(this.activity);
    }
}
