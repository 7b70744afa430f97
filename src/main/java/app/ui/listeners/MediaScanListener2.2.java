package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaScanRunnable runnable;

    public MediaScanListener2(MediaScanRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
