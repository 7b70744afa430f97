package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class VideoPlayClickListener3
        implements View.OnClickListener {
    public final VideoPlayActivity activity;

    @Override
    public void onClick(View view) {
        VideoPlayActivity.showMenu(activity);
    }

    public VideoPlayClickListener3(VideoPlayActivity VideoPlayActivity) {
        this.activity = VideoPlayActivity;
    }
}
