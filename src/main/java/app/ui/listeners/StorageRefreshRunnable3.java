/*
 * Runnable that calls refreshStorage on the held storage activity, so a refresh can be scheduled
 * rather than called directly.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageRefreshRunnable3 implements Runnable {
    public final StorageActivity storageActivity;

    public StorageRefreshRunnable3(StorageActivity activity) {
        this.storageActivity = activity;
    }

    @Override
    public void run() {
        storageActivity.refreshStorage();
    }
}
