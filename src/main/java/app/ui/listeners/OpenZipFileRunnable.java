/*
 * Wraps a call to the activity's extractAndScan in a Runnable, so the work can be handed to a
 * thread or handler.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class OpenZipFileRunnable implements Runnable {
    public final OpenZipFileActivity activity;

    public OpenZipFileRunnable(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on whatever thread executes this Runnable.
        activity.extractAndScan();
    }
}
