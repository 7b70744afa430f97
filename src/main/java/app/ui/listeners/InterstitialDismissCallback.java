/*
 * Interstitial ad callback that, when the ads library invokes it, moves the splash activity to its
 * next screen through the AdDisplayTask's splash runnable.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialDismissCallback
        implements AdsManager.InterstitialAdCallBack {

    public final AdDisplayTask adDisplayTask;

    public InterstitialDismissCallback(AdDisplayTask adDisplayTask) {
        this.adDisplayTask = adDisplayTask;
    }

    @Override
    public void onCallBack() {
        this.adDisplayTask.splashRunnable.activity.navigateToNextScreen();
    }
}
