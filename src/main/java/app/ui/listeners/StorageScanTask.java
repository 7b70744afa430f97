/*
 * Runnable that, when run, calls StorageActivity.scanStorage on the activity it was given, so the
 * scan can be passed to anything that runs a Runnable.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageScanTask implements Runnable {
    public final StorageActivity activity;

    @Override
    public void run() {
        StorageActivity.scanStorage(this.activity);
    }

    public StorageScanTask(StorageActivity activity) {
        this.activity = activity;
    }
}
