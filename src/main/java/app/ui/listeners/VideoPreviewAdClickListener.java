/*
 * A click listener that asks a VideoPreviewActivity to show an interstitial ad, with null as the
 * second argument.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;

public final class VideoPreviewAdClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;

    public VideoPreviewAdClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activityDBModel is read at click time, and the InterstitialAdCallback wraps this
        // listener so it can reach the activity.
        activity.showInterstitialAd(
                activity.activityDBModel,
                null,
                new InterstitialAdCallback(this)
        );
    }
}
