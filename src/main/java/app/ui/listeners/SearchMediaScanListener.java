/*
 * Scan-completion callback for MediaScannerConnection that keeps a SearchActivity but takes no
 * action on the reported path or URI.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class SearchMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final SearchActivity activity;

    public SearchMediaScanListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }
}
