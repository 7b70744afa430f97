/*
 * Receives the media scanner's completion callback, which reports the scanned file path and the
 * content URI it was given, and performs no action when it arrives.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class OpenZipScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final OpenZipFileActivity activity;

    public OpenZipScanCompletedListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
