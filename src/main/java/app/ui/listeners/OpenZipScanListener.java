/*
 * Media scanner completion listener tied to the zip file screen; it keeps a reference to the
 * activity but ignores the scanned path and content URI it receives.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class OpenZipScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final OpenZipFileActivity activity;

    public OpenZipScanListener(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Nothing to do once the scan has finished.
    }
}
