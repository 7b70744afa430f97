/*
 * Task that calls refresh on its storage activity; the thread or handler that runs it decides
 * where the refresh happens.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageDeleteTask implements Runnable {

    public final StorageActivity activity;

    @Override
    public void run() {
        this.activity.refresh();
    }

    public StorageDeleteTask(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }
}
