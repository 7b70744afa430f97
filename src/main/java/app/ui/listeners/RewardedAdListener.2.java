package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class RewardedAdListener implements AdsManager.RewardedAdCallBack {
    public final apkActivity activity;
    public final boolean[] rewarded;

    public RewardedAdListener(apkActivity apkactivity, boolean[] rewardedFlag) {
        this.activity = apkactivity;
        this.rewarded = rewardedFlag;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(PhotoHeader.decodeString(""), DocumentDeleteEvent.decodeString((Object) ""));
        boolean[] flags = this.rewarded;
        if (flags[0]) {
            apkActivity apkactivity = this.activity;
            apkactivity.showMessageDialog(apkactivity.getString(R.string.you_earned_reward), new StringBuilder().insert(0, this.activity.getString(R.string.enjoy_unlimited_export)).append(PhotoHeader.decodeString("")).append((FirebasePreferences.getLong(this.activity, DocumentDeleteEvent.decodeString((Object) "")) / 60000)).append(PhotoHeader.decodeString("")).toString());
        } else {
            this.activity.onRewardSkipped();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.activity.proceedWithoutAd();
    }

    @Override
    public final void onNonAvailabilityOfAd() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.activity.proceedWithoutAd();
    }

    @Override
    public final void onAdsDisabled() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.activity.proceedWithoutAd();
    }

    @Override
    public final void noInternetConnection() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.activity.handleNoInternet(true);
    }

    @Override
    public final void needsToReloadAd() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.activity.proceedWithoutAd();
    }

    @Override
    public void onUserEarnedReward() {
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), PhotoHeader.decodeString(""));
        this.rewarded[0] = true;
    }
}
