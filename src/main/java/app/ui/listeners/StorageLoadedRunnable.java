/*
 * Gathers the end-of-load steps for StorageActivity into one Runnable so they can be posted as a
 * unit. It reaches the activity's binding and its methods directly, so binding must already be set
 * and it must run on a thread that may change views.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

/**
 * {@link Runnable} for the storage activity: hides the progress bar, loads the content, then
 * refreshes the file list.
 */
public final class StorageLoadedRunnable implements Runnable {

    public final StorageActivity activity;

    public StorageLoadedRunnable(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The progress bar is hidden first, so it is gone before loading and refreshing begin.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.loadContent();
        // Runs only after loadContent returns, so the refresh follows the load.
        StorageActivity.refreshFiles(activity);
    }
}
