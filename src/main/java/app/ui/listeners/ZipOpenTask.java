/*
 * Wraps the activity's zip extraction in a Runnable so it can be posted to a thread, handler or
 * executor.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class ZipOpenTask implements Runnable {

    public final OpenZipFileActivity activity;

    @Override
    public void run() {
        activity.extractZip();
    }

    public ZipOpenTask(OpenZipFileActivity activity) {
        this.activity = activity;
    }
}
