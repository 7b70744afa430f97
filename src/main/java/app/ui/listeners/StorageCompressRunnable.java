/*
 * Task that calls refreshStorage on the given storage activity; it does no thread switching of its
 * own, so it runs wherever it is posted.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageCompressRunnable implements Runnable {
    public final StorageActivity activity;

    public StorageCompressRunnable(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshStorage();
    }
}
