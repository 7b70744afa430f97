/*
 * Scan-completed listener for images saved from the edit screen. It ignores both the path and the
 * uri, so the end of a media scan starts nothing in the activity.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

/**
 * A no-op MediaScannerConnection.OnScanCompletedListener.
 */
public final class EditSavedImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * A reference to the parent activity.
     */
    public final EditActivity activity;

    public EditSavedImageScanListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * This method is called when the media scanner has finished scanning a path.
     *
     * @param path The path that was scanned.
     * @param uri The URI of the scan result.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // No operation.
    }
}
