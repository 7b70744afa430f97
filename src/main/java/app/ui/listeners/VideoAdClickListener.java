/*
 * Makes a tap on the view ask VideoActivity to show an interstitial ad. It passes the activity's
 * activityDBModel, a null second argument, and a VideoBackInterstitialCallback built around this
 * listener.
 */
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
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new VideoBackInterstitialCallback(this));
    }
}
