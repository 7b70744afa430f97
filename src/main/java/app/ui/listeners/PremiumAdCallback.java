package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class PremiumAdCallback
        implements AdsManager.InterstitialAdCallBack {

    public final PremiumAdCallbackHolder adSeekListener;

    public PremiumAdCallback(PremiumAdCallbackHolder adSeekListener) {
        this.adSeekListener = adSeekListener;
    }

    @Override
    public void onCallBack() {
        this.adSeekListener.activity.applyBeautyEffect();
    }

}
