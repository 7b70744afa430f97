/*
 * Presses back on the activity reached through the host's listener once the ad manager reports the
 * interstitial is done.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialCallbackImpl implements AdsManager.InterstitialAdCallBack {
    public final VideoBackInterstitialCallback host;

    public InterstitialCallbackImpl(VideoBackInterstitialCallback host) {
        this.host = host;
    }

    @Override
    public void onCallBack() {
        // This fires from the ad callback, so back navigation waits until the ad closes.
        this.host.listener.activity.onBackPressed();
    }
}
