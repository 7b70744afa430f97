/*
 * Completion callback for a media scan started from a MediaScanRunnable. It ignores both the
 * scanned path and the resulting uri, so nothing follows the scan.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanRunnableListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanRunnable runnable;

    public MediaScanRunnableListener(MediaScanRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
