/*
 * Fills the activity's documentFiles field from findDocumentFiles, then posts DocumentsUiTask to
 * the UI thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;

public final class DocumentsLoadTask implements Runnable {
    public final DocumentsActivity activity;

    @Override
    public final void run() {
        this.activity.documentFiles = this.activity.findDocumentFiles();
        // This is posted only after the assignment, so the UI task reads the list that was just
        // loaded.
        this.activity.runOnUiThread(new DocumentsUiTask(this));
    }

    public DocumentsLoadTask(DocumentsActivity activity) {
        this.activity = activity;
    }
}
