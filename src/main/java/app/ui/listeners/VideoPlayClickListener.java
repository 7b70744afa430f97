package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

/**
 * Shows an interstitial ad before continuing in the video player.
 */
public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPlayClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The step after the ad lives in VideoPlayBackCallback, which receives this listener
        // and through it the activity field.
        activity.showInterstitialAd(activity.activityModel, null, new VideoPlayBackCallback(this));
    }
}
