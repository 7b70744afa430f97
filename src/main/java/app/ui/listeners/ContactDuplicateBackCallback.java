/*
 * Interstitial callback that, when the ad flow ends, leaves the duplicate contacts screen by
 * calling onBackPressed on the listener's activity.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ContactDuplicateBackCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactDuplicateBackClickListener listener;

    public ContactDuplicateBackCallback(ContactDuplicateBackClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onCallBack() {
        listener.activity.onBackPressed();
    }
}
