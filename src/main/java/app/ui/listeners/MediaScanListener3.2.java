package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class MediaScanListener3 implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity activity;

    public MediaScanListener3(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
