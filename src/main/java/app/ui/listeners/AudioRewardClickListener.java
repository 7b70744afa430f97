/*
 * Routes a click on AudioActivity's restore action. With no internet it shows a dialog. Otherwise
 * it picks a reward-ad path or an interstitial path, based on the activity's activityDBModel.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.tm.adsmanager.AdsManager;

public final class AudioRewardClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioRewardClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!AdsManager.isInternetConnected) {
            activity.showNoInternetDialog(true);
        } else if (activity.isRewardAdsEnabled(activity.activityDBModel, null)) {
            // If a reward ad is ready, the restore goes through it; if not, the restore proceeds
            // unlocked without an ad.
            if (AudioActivity.isRewardReady(activity)) {
                activity.onRestoreWithAdClicked();
            } else {
                activity.onRestoreUnlocked();
            }
        } else {
            // When reward ads are off, an interstitial is shown and an AudioRestoreAdCallback is
            // given this listener.
            activity.showInterstitialAdForFeature(activity.activityDBModel, null, new AudioRestoreAdCallback(this));
        }
    }
}
