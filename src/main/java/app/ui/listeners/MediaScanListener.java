/*
 * Scan-completion callback that hands the activity held by the delete-file listener to the zip
 * file activity's static progress-and-load accessor.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

/** Notifies the zip file activity when a media scan completes */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final DeleteFileClickListener listener;
    
    public MediaScanListener(DeleteFileClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The scanned path and uri are ignored, so every completed scan triggers the same reload.
        OpenZipFileActivity.accessShowProgressAndLoad(listener.activity);
    }
}
