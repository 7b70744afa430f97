/*
 * Interstitial callback that, once the ad flow ends, calls restoreSelectedDocuments on the
 * activity held by the given AudioRewardClickListener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AudioRestoreAdCallback implements AdsManager.InterstitialAdCallBack {
    public final AudioRewardClickListener activity;

    public AudioRestoreAdCallback(AudioRewardClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        activity.activity.restoreSelectedDocuments();
    }
}
