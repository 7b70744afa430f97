/*
 * Chains two interstitials. When the ad manager calls back for the first, a second is shown for
 * the activity's activityDBModel, and InterstitialCallbackImpl takes over after it.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class VideoBackInterstitialCallback implements AdsManager.InterstitialAdCallBack {
    public final VideoAdClickListener listener;

	public VideoBackInterstitialCallback(VideoAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.activity.showInterstitialAd(listener.activity.activityDBModel, null, new InterstitialCallbackImpl(this));
    }
}
