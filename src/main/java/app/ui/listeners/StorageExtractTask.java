/*
 * Task that calls runPendingAction on the storage activity given to its constructor, on whatever
 * thread runs it.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageExtractTask implements Runnable {
    public StorageExtractTask(StorageActivity activity) {
        this.activity = activity;
    }

    public final StorageActivity activity;

    @Override
    public void run() {
        this.activity.runPendingAction();
    }
}
