/*
 * Holds a SearchActivity and implements MediaScannerConnection's scan-completed callback; its
 * handler receives the scanned path and content URI and takes no action.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final SearchActivity activity;

    public MediaScanCompletedListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
