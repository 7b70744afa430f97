/*
 * Scan callback used for a destination file that SearchCompressDoneTask has deleted.
 * onScanCompleted is empty, so the path and uri reported by the scanner are ignored.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchDeletedFileScanListener
        implements MediaScannerConnection.OnScanCompletedListener {
    public final SearchActivity activity;

    @Override
    public void onScanCompleted(String p, Uri u) {
    }

    public SearchDeletedFileScanListener(SearchActivity activity) {
        this.activity = activity;
    }
}
