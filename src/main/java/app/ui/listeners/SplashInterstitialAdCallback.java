/*
 * Ad callback for the splash screen: when the interstitial flow reports back, it calls
 * navigateToNextScreen on the SplashActivity given at construction.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.tm.adsmanager.AdsManager;

public final class SplashInterstitialAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SplashActivity activity;

    public SplashInterstitialAdCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onCallBack() {
        this.activity.navigateToNextScreen();
    }
}
