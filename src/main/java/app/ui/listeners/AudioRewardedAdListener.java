/*
 * Rewarded-ad callbacks for the audio screen that decide between a reward dialog, a not-earned
 * notice, a no-internet dialog, or carrying on without an ad. The caller's one-element boolean
 * array is the shared state: onUserEarnedReward sets it and the dismissal callback reads it. Every
 * callback also writes a debug log line.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class AudioRewardedAdListener implements AdsManager.RewardedAdCallBack {
    public final AudioActivity activity;
    /**
     * A one-element array, so the flag set here is also visible through the caller's own reference
     * to the same array.
     */
    public final boolean[] rewardEarned;

    public AudioRewardedAdListener(AudioActivity activity, boolean[] rewardEarned) {
        this.activity = activity;
        this.rewardEarned = rewardEarned;
    }

    @Override
    public void onAdsDisabled() {
        Log.d(IOUtils.decodeString(""), ContactEntity.decryptString(""));
        // Ads disabled, failure to show, a reload request and no available ad all end in
        // proceedWithoutAd, with no reward check.
        activity.proceedWithoutAd();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(ContactEntity.decryptString(""), IOUtils.decodeString(""));
        // The flag is read only at dismissal, so a reward reported after dismissal does not bring
        // up the dialog. Example for the minutes figure: a stored 1,800,000 becomes 30, and 90,000
        // becomes 1, because integer division drops the remainder.
        if (rewardEarned[0]) {
            // Reward time is stored in milliseconds and shown in minutes
            activity.showRewardDialog(
                    activity.getString(R.string.you_earned_reward),
                    activity.getString(R.string.enjoy_unlimited_export) +
                            ContactEntity.decryptString("") +
                            (FirebasePreferences.getLong(activity, IOUtils.decodeString("")) / 60000L) +
                            ContactEntity.decryptString("")
            );
        } else {
            activity.onRewardNotEarned();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.d(ContactEntity.decryptString(""), IOUtils.decodeString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void onUserEarnedReward() {
        Log.d(IOUtils.decodeString(""), ContactEntity.decryptString(""));
        rewardEarned[0] = true;
    }

    @Override
    public void needsToReloadAd() {
        Log.d(IOUtils.decodeString(""), ContactEntity.decryptString(""));
        activity.proceedWithoutAd();
    }

    @Override
    public void noInternetConnection() {
        Log.d(IOUtils.decodeString(""), ContactEntity.decryptString(""));
        // Only the no-internet case shows a dialog instead of carrying on.
        activity.showNoInternetDialog(true);
    }

    @Override
    public void onNonAvailabilityOfAd() {
        Log.d(IOUtils.decodeString(""), ContactEntity.decryptString(""));
        activity.proceedWithoutAd();
    }
}
