/*
 * Reacts to a tap by choosing how a restore proceeds: offline it shows the no-internet dialog;
 * online with reward ads on it goes through the ad-backed or plain restore, and with them off it
 * shows an interstitial handled by FeatureInterstitialCallback.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.tm.adsmanager.AdsManager;

public final class RewardAdClickListener implements View.OnClickListener {
    public final apkActivity activity;

    public RewardAdClickListener(apkActivity apkactivity) {
        this.activity = apkactivity;
    }

    @Override
    public void onClick(View view) {
        if (AdsManager.isInternetConnected) {
            apkActivity activity = this.activity;
            if (activity.isRewardAdsEnabled(activity.activityDBModel, null)) {
                // Even with reward ads enabled, the restore still runs without an ad when
                // canDisplayAds returns false.
                if (apkActivity.canDisplayAds(this.activity)) {
                    this.activity.onRestoreWithAdClicked();
                } else {
                    this.activity.restoreSelectedDocuments();
                }
            } else {
                // Reward ads are off for this feature: fall back to an interstitial.
                this.activity.showInterstitialAdForFeature(this.activity.activityDBModel, null, new FeatureInterstitialCallback(this));
            }
        } else {
            this.activity.showNoInternetDialog(true);
        }
    }
}
