/*
 * Ad callback for the premium screen. It calls PremiumActivity.onAdDismissed once the interstitial
 * step ends, reaching the activity through the dismiss listener that created it.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class PremiumAdDismissCallback implements AdsManager.InterstitialAdCallBack {
    public final PremiumDismissInterstitialListener callbackHolder;

    public PremiumAdDismissCallback(PremiumDismissInterstitialListener adCallbackHolder) {
        this.callbackHolder = adCallbackHolder;
    }

    @Override
    public void onCallBack() {
        callbackHolder.activity.onAdDismissed();
    }
}
