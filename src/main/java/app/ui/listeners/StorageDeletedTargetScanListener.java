/*
 * Media scan completion listener holding a MediaScanHost; a completed scan triggers nothing
 * further in this class.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class StorageDeletedTargetScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final MediaScanHost activity;

    public StorageDeletedTargetScanListener(MediaScanHost mediaScanHost) {
        this.activity = mediaScanHost;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
