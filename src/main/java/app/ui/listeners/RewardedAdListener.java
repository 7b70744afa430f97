/*
 * Receives rewarded-ad events for a PremiumActivity and turns each into a call on that activity.
 * The reward flag lives in a one-element array shared with whoever built the listener, so
 * onUserEarnedReward can set it and onAdDismissedFullScreenContent can read it later. A missing
 * connection opens the no-internet dialog, while an unavailable ad, a failure to show, a needed
 * reload and disabled ads all go to proceedWithoutAd.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class RewardedAdListener implements AdsManager.RewardedAdCallBack {
    public final PremiumActivity activity;
    /**
     * Only onUserEarnedReward writes this flag, and only to true; nothing here resets it, so an
     * array reused across ads keeps an earlier reward.
     */
    public final boolean[] rewardEarned;

    public RewardedAdListener(PremiumActivity activity, boolean[] rewardEarned) {
        this.activity = activity;
        this.rewardEarned = rewardEarned;
    }

    @Override
    public void onUserEarnedReward() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        rewardEarned[0] = true;
    }

    @Override
    public void noInternetConnection() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        // The true argument goes to showNoInternetDialog as is; this path does not call
        // proceedWithoutAd.
        activity.showNoInternetDialog(true);
    }

    @Override
    public void onNonAvailabilityOfAd() {
        Log.d(AlbumPhoto.decryptString(""), Matrix3.decodeString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void needsToReloadAd() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        // The outcome is decided only on dismissal, after any reward callback has run. A stored
        // 1800000 gives 30 in the message, and integer division truncates, so 90000 gives 1.
        if (rewardEarned[0]) {
            // The stored reward duration is in milliseconds; shown in minutes
            activity.showRewardDialog(
                    activity.getString(R.string.you_earned_reward),
                    new StringBuilder()
                            .insert(0, activity.getString(R.string.enjoy_unlimited_export))
                            .append(Matrix3.decodeString(""))
                            .append(FirebasePreferences.getLong(activity, AlbumPhoto.decryptString("")) / 60000L)
                            .append(Matrix3.decodeString(""))
                            .toString()
            );
        } else {
            // Dismissal without an earned reward is reported separately from the no-ad paths,
            // which use proceedWithoutAd.
            activity.onRewardNotEarned();
        }
    }

    @Override
    public void onAdsDisabled() {
        Log.d(Matrix3.decodeString(""), AlbumPhoto.decryptString(""));
        activity.proceedWithoutAd();
    }
}
