package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;

public final class VideoAdClickListener implements View.OnClickListener {
    public final VideoActivity activity;

    public VideoAdClickListener(VideoActivity videoActivity) {
        activity = videoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoActivity videoActivity = this.activity;
        videoActivity.showInterstitialAd(videoActivity.activityDBModel, null, new VideoBackInterstitialCallback(this));
    }
}
