/*
 * When run, tells the storage activity's adapter that its data changed, so the list redraws.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

/**
 * Refreshes the storage list.
 */
public final class StorageRefreshRunnable implements Runnable {
    public final StorageActivity activity;

    public StorageRefreshRunnable(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The adapter field is read at run time, so it must be set before this runs.
        activity.adapter.notifyDataSetChanged();
    }
}
