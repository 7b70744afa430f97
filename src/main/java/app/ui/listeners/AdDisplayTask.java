/*
 * Runs on the splash screen to decide which ad, if any, is shown before leaving it. It reads flags
 * from the activity's stored ad settings record, and app-open ads are checked before
 * interstitials. When the record is missing, ads are disabled or neither ad type is enabled, it
 * navigates to the next screen at once. Each ad path passes this task to its dismiss handler
 * instead of navigating here.
 */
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
        // A null settings record skips every ad check.
        if (splashRunnable.activity.activityDBModel
                != null) {
            if (splashRunnable.activity.activityDBModel.isDisplayAds()) {
                if (splashRunnable.activity.activityDBModel.isDisplayOpenAppAds()) {
                    ((MyApplication) splashRunnable.activity.getApplication())
                            .showAppOpenAd(splashRunnable.activity,
                            splashRunnable.activity.activityDBModel,
                            new AppOpenDismissHandler(this));
                    // This return stops the interstitial check and the direct navigation from also
                    // running once the app-open ad has been requested.
                    return;
                }
                if (splashRunnable.activity.activityDBModel.isDisplayInterstitialAds()) {
                    splashRunnable.activity.showInterstitialAdInSplash(splashRunnable.activity.activityDBModel,
                            null,
                            new InterstitialDismissCallback(this));
                    return;
                }
                splashRunnable.activity.navigateToNextScreen();
                return;
            }
            splashRunnable.activity.navigateToNextScreen();
            return;
        }
        splashRunnable.activity.navigateToNextScreen();
    }
}
