/*
 * Receives completion callbacks from the media scanner on behalf of the display-image activity,
 * which it holds but does not use.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class DisplayImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DisplayImageActivity activity;

    public DisplayImageScanListener(final DisplayImageActivity activity) {
        this.activity = activity;
    }

    /**
     * The callback body is empty, so the scanned path and URI are dropped.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
