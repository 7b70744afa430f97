/*
 * Decides what a click in ImageActivity does: without internet it shows the no-internet dialog;
 * with reward ads enabled it proceeds directly if the feature is unlocked or takes the reward-ad
 * path; otherwise it shows an interstitial ad with an ImageAdCallback holding this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.tm.adsmanager.AdsManager;

public final class ImageAdClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageAdClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AdsManager.isInternetConnected) {
            activity.showNoInternetDialog(true);
        } else if (activity.isRewardAdsEnabled(activity.activityDBModel, null)) {
            if (ImageActivity.isFeatureUnlocked(activity)) {
                activity.onRestoreUnlocked();
            } else {
                activity.onRestoreWithAdClicked();
            }
        } else {
            activity.showInterstitialAdForFeature(activity.activityDBModel, null, new ImageAdCallback(this));
        }
    }
}
