/*
 * Wraps StorageActivity.refreshStorage for the captured activity as a Runnable, so the refresh can
 * be posted or run later.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StoragePasteTask implements Runnable {
    public final StorageActivity activity;

    public StoragePasteTask(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void run() {
        StorageActivity.refreshStorage(this.activity);
    }
}
