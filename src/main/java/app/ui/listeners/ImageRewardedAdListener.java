/*
 * Rewarded-ad callbacks for the image screen. A one-element boolean array shared with the caller
 * records whether the reward was earned: onUserEarnedReward sets it, and
 * onAdDismissedFullScreenContent reads it to choose between the reward dialog and
 * onRewardNotEarned. A failed show, a reload request, an unavailable ad and disabled ads all lead
 * to proceedWithoutAd. A missing connection shows the no-internet dialog instead.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class ImageRewardedAdListener implements AdsManager.RewardedAdCallBack {
    public final ImageActivity activity;
    /**
     * An array, so the caller and this listener share one flag. onUserEarnedReward has to run
     * before dismissal, or the dismissal is handled as no reward.
     */
    public final boolean[] rewardEarned;

    public ImageRewardedAdListener(ImageActivity activity, boolean[] rewardEarned) {
        this.activity = activity;
        this.rewardEarned = rewardEarned;
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        android.util.Log.d(DecodeUtils.decodeString(""), PhotoHeader.decryptString(""));
        // The ad could not be shown, so the user goes on without it rather than being blocked.
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        android.util.Log.d(DecodeUtils.decodeString(""), PhotoHeader.decryptString(""));
        // Worked example for the message below: a stored 1800000 ms gives 1800000 / 60000 = 30
        // minutes. The division is integer, so 90000 ms shows as 1.
        if (rewardEarned[0]) {
            // Reward duration is stored in milliseconds and shown in minutes
            activity.showRewardDialog(
                    activity.getString(R.string.you_earned_reward),
                    activity.getString(R.string.enjoy_unlimited_export)
                            + DecodeUtils.decodeString("")
                            + (FirebasePreferences.getLong(activity, PhotoHeader.decryptString("")) / 60000L)
                            + DecodeUtils.decodeString(""));
        } else {
            // Reached when the ad closed without the earned flag set.
            activity.onRewardNotEarned();
        }
    }

    @Override
    public void onUserEarnedReward() {
        android.util.Log.d(PhotoHeader.decryptString(""), DecodeUtils.decodeString(""));
        // Only records the reward; the dialog waits until the ad is dismissed.
        rewardEarned[0] = true;
    }

    @Override
    public void needsToReloadAd() {
        android.util.Log.d(DecodeUtils.decodeString(""), PhotoHeader.decryptString(""));
        // A reload request is treated like an unavailable ad, so the user proceeds without
        // waiting.
        activity.proceedWithoutAd();
    }

    @Override
    public void noInternetConnection() {
        android.util.Log.d(DecodeUtils.decodeString(""), PhotoHeader.decryptString(""));
        activity.showNoInternetDialog(true);
    }

    @Override
    public void onNonAvailabilityOfAd() {
        android.util.Log.d(PhotoHeader.decryptString(""), DecodeUtils.decodeString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdsDisabled() {
        android.util.Log.d(PhotoHeader.decryptString(""), DecodeUtils.decodeString(""));
        activity.proceedWithoutAd();
    }
}
