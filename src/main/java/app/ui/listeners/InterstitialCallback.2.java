package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialCallback implements AdsManager.InterstitialAdCallBack {
    public final AdCallbackHolder callbackHolder;

    public InterstitialCallback(AdCallbackHolder adCallbackHolder) {
        this.callbackHolder = adCallbackHolder;
    }

    @Override
    public void onCallBack() {
        callbackHolder.activity.onAdDismissed();
    }
}
