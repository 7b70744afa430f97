package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;

public final class AdDisplayTask
        implements Runnable {
    public final SplashRunnable splashRunnable;

    public AdDisplayTask(SplashRunnable splashRunnable) {
        this.splashRunnable = splashRunnable;
    }

    // Shows the app-open ad if enabled, else the interstitial ad, else continues directly.
    @Override
    public void run() {
        if (splashRunnable.activity.adConfig
                != null) {
            if (splashRunnable.activity.adConfig.isDisplayAds()) {
                if (splashRunnable.activity.adConfig.isDisplayOpenAppAds()) {
                    ((MyApplication) splashRunnable.activity.getApplication())
                            .showAppOpenAd(splashRunnable.activity,
                            splashRunnable.activity.adConfig,
                            new AppOpenDismissHandler(this));
                    return;
                }
                if (splashRunnable.activity.adConfig.isDisplayInterstitialAds()) {
                    splashRunnable.activity.showInterstitialAdInSplash(splashRunnable.activity.adConfig,
                            null,
                            new InterstitialDismissCallback(this));
                    return;
                }
                splashRunnable.activity.proceedToNextScreen();
                return;
            }
            splashRunnable.activity.proceedToNextScreen();
            return;
        }
        splashRunnable.activity.proceedToNextScreen();
    }
}
