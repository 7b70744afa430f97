/*
 * Interstitial callback for RewardAdClickListener. It calls the activity's
 * restoreSelectedDocuments once the ad flow reports back, so the restore starts after the ad.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class FeatureInterstitialCallback implements AdsManager.InterstitialAdCallBack {
    public final RewardAdClickListener listener;

    public FeatureInterstitialCallback(RewardAdClickListener rewardAdClickListener) {
        this.listener = rewardAdClickListener;
    }

    @Override
    public void onCallBack() {
        listener.activity.restoreSelectedDocuments();
    }
}
