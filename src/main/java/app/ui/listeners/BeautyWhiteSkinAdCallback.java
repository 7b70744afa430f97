/*
 * Interstitial callback that applies the beauty effect through the seek bar listener's activity
 * once the ad flow ends, so the effect comes after the ad.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BeautyWhiteSkinAdCallback
        implements AdsManager.InterstitialAdCallBack {

    public final BeautyWhiteSkinSeekBarListener adSeekListener;

    public BeautyWhiteSkinAdCallback(BeautyWhiteSkinSeekBarListener adSeekListener) {
        this.adSeekListener = adSeekListener;
    }

    @Override
    public void onCallBack() {
        this.adSeekListener.activity.applyBeautyEffect();
    }

}
