/*
 * Supplies a completion callback to a media scan and keeps a reference to a MediaScanHost, while
 * taking no action on the scan result.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan completion listener that does nothing when the scan finishes.
 */
public final class MediaScanHostCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final MediaScanHost host;

    public MediaScanHostCompletedListener(MediaScanHost host) {
        this.host = host;
    }

    /**
     * Invoked once the path is scanned; uri is null if the scan failed.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        /* No work is required after scan completion. */
    }
}
