package app.ui.listeners;

import android.app.Activity;

import com.tm.adsmanager.AdsManager;

/** Finishes the pending back navigation once the interstitial ad is done. */
public final class BackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final Activity activity;

    public BackPressAdCallback(Activity appcompatActivity) {
        this.activity = appcompatActivity;
    }

    @Override
    public void onCallBack() {
        // Runs the activity's own back handling only after the ad is done, so the navigation waits
        // for the ad to close.
        activity.onBackPressed();
    }
}
