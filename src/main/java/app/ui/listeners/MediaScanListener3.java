package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanHost2 scanConnection;

    public MediaScanListener3(MediaScanHost2 scanConnection2) {
        this.scanConnection = scanConnection2;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
