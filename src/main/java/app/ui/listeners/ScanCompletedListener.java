/*
 * Scan-completion callback for VideoPlayActivity that takes no action. The scanned path and the
 * resulting uri, which is null when the scan fails, are both discarded.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity activity;

    public ScanCompletedListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
