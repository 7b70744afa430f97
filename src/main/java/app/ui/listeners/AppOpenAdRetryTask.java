/*
 * Keeps trying to load an app-open ad for as long as the application has a current activity,
 * reposting itself on the given handler after each run. Each run checks, in order, premium status,
 * connectivity, the general ads flag and the open-app/AdMob flags. An ad loads only when all of
 * these allow it, using an AppOpenAdManager that is created once and stored on the application.
 */
package app.ui.listeners;

import android.os.Handler;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.AppOpenAdManager;

public final class AppOpenAdRetryTask
        implements Runnable {

    public final MyApplication application;

    public final Handler handler;

    public AppOpenAdRetryTask(MyApplication application, Handler handler) {
        this.application = application;
        this.handler = handler;
    }

    // Reschedules itself while an activity is shown; retries sooner when ads are unavailable.
    @Override
    public void run() {
        // With no current activity the task does not post itself again, so the cycle stops here.
        if (this.application.currentActivity != null) {
            if (!AdsManager.isPremiumTaken) {
                if (AdsManager.isInternetConnected) {
                    if (AdsManager.displayAds) {
                        if (AdsManager.displayOpenAppAds && AdsManager.displayAdMobAds) {
                            // Lazy creation means later runs reuse the same manager held by the
                            // application.
                            if (MyApplication.getAppOpenAdManager(this.application) == null) {
                                MyApplication.setAppOpenAdManager(this.application, new AppOpenAdManager());
                            }

                            MyApplication.getAppOpenAdManager(this.application)
                                    .loadAd(this.application.currentActivity);
                        }

                        // The one-minute delay also applies when ads are allowed but open-app or
                        // AdMob ads are turned off.
                        this.handler.postDelayed(this, 60000L);
                    } else {
                        this.handler.postDelayed(this, 5000L);
                    }
                } else {
                    this.handler.postDelayed(this, 5000L);
                }
            } else {
                this.handler.postDelayed(this, 60000L);
            }
        }
    }
}
