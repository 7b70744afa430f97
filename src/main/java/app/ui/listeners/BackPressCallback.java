/*
 * Ad callback that finishes the contact-recovery back action by calling back navigation on the
 * listener's activity after the interstitial flow ends.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactRecoverBackClickListener clickListener;

    public BackPressCallback(ContactRecoverBackClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onCallBack() {
        clickListener.activity.onBackPressed();
    }
}
