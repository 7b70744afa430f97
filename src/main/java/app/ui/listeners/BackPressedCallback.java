/*
 * Turns the completion callback of an interstitial ad into a back press on the host's activity, so
 * navigation goes on after the ad.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressedCallback implements AdsManager.InterstitialAdCallBack {
    public final BackPressHost host;

    @Override
    public final void onCallBack() {
        this.host.activity.onBackPressed();
    }

    public BackPressedCallback(BackPressHost host) {
        this.host = host;
    }
}
