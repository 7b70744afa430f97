/*
 * Storage-screen callback for MediaScannerConnection that does nothing when a scan completes.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final StorageActivity activity;

    public StorageMediaScanListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
