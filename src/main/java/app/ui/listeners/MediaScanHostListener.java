/*
 * Scan-completion callback tied to a MediaScanHost. onScanCompleted is empty, so the result is
 * dropped, including a null uri on failure.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanHostListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanHost host;

	public MediaScanHostListener(MediaScanHost host) {
        this.host = host;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
