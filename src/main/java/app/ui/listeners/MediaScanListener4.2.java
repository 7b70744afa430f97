package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener4 implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanHost2 host;

    public MediaScanListener4(MediaScanHost2 host) {
        this.host = host;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
