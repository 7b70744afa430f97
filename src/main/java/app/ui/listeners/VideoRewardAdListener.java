/*
 * Receives rewarded-ad outcomes for VideoActivity, logs each one and routes it to a VideoActivity
 * method. onUserEarnedReward only sets the shared flag, and onAdDismissedFullScreenContent reads
 * it, so the reward dialog appears only if the earn callback ran before dismissal.
 * Failure-to-show, reload, ads-disabled and no-ad cases all call proceedWithoutAd. A missing
 * connection shows the no-internet dialog instead.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.FirebasePreferences;

// Rewarded-ad callbacks for VideoActivity.
public final class VideoRewardAdListener implements AdsManager.RewardedAdCallBack {

    public final VideoActivity activity;
    // Single-element array so the earned flag is shared with the caller.
    public final boolean[] rewardEarned;

    /**
     * The caller owns the array, which needs at least one element because index 0 is both written
     * and read here.
     */
    public VideoRewardAdListener(VideoActivity activity, boolean[] rewardEarned) {
        this.activity = activity;
        this.rewardEarned = rewardEarned;
    }

    @Override
    public void onUserEarnedReward() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        rewardEarned[0] = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        // Integer division by 60000 truncates, so a stored 90000 ms shows as 1 minute. An ad
        // closed without a reward goes to onRewardNotEarned instead.
        if (rewardEarned[0]) {
            // Stored duration is in milliseconds; shown in minutes.
            activity.showRewardDialog(activity.getString(R.string.you_earned_reward), activity.getString(R.string.enjoy_unlimited_export) + RxBus.decode("") + (FirebasePreferences.getLong(activity, CopyMoveEvent.decode("")) / 60000L) + RxBus.decode(""));
        } else {
            activity.onRewardNotEarned();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void needsToReloadAd() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdsDisabled() {
        Log.d(CopyMoveEvent.decode(""), RxBus.decode(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void noInternetConnection() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        activity.showNoInternetDialog(true);
    }

    @Override
    public void onNonAvailabilityOfAd() {
        Log.d(RxBus.decode(""), CopyMoveEvent.decode(""));
        activity.proceedWithoutAd();
    }
}
