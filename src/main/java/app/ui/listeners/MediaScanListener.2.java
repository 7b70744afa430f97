package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanHost2 host;

    public MediaScanListener(MediaScanHost2 host) {
        this.host = host;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
