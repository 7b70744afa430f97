/*
 * Shows an app-open ad on the application's current activity, picking the ad source from the
 * screen model's ad type and the global display flags. When the ad type equals the decrypted
 * constant, local ads are tried first and AdMob is the fallback; for any other type the order is
 * reversed. If no branch qualifies, nothing is shown.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.localAds.LocalAds;

public final class OpenAppAdRunnable
        implements Runnable {
    public final AppOpenAdChecker appOpenAdChecker;
    public final ScreenDBModel.ActivityDBModel model;

    public OpenAppAdRunnable(AppOpenAdChecker checker, ScreenDBModel.ActivityDBModel model) {
        this.appOpenAdChecker = checker;
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getAdType().equals(CopyMoveEvent.decryptString(""))) {
            // Both the global switch and the open-app local switch must be on.
            if (AdsManager.displayLocalAds && LocalAds.displayOpenAppLocalAds) {
                LocalAds.showLocalAppOpenAd(appOpenAdChecker.application.currentActivity);
            } else if (AdsManager.displayAdMobAds && AdmobAds.displayOpenAppAdmobAds && MyApplication.getAppOpenAdManager(appOpenAdChecker.application) != null) {
                MyApplication.getAppOpenAdManager(appOpenAdChecker.application).showAdmobAppOpenAd(appOpenAdChecker.application.currentActivity);
            }
        } else if (AdsManager.displayAdMobAds && AdmobAds.displayOpenAppAdmobAds) {
            // A null manager ends the run here without falling back to local ads, because the
            // outer branch has already been taken.
            if (MyApplication.getAppOpenAdManager(appOpenAdChecker.application) != null) {
                MyApplication.getAppOpenAdManager(appOpenAdChecker.application).showAdmobAppOpenAd(appOpenAdChecker.application.currentActivity);
            }
        } else if (AdsManager.displayLocalAds && LocalAds.displayOpenAppLocalAds) {
            LocalAds.showLocalAppOpenAd(appOpenAdChecker.application.currentActivity);
        }
    }
}
