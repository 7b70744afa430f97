package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class PremiumAdDismissCallback implements AdsManager.InterstitialAdCallBack {
    public final AdCallbackHolder callbackHolder;

    public PremiumAdDismissCallback(AdCallbackHolder adCallbackHolder) {
        this.callbackHolder = adCallbackHolder;
    }

    @Override
    public void onCallBack() {
        callbackHolder.activity.onAdDismissed();
    }
}
