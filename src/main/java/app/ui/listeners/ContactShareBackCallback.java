/*
 * Interstitial callback that calls onBackPressed on the share screen held by the given
 * ContactShareBackClickListener once the ad flow ends.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ContactShareBackCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ContactShareBackClickListener host;

    @Override
    public void onCallBack() {
        host.activity.onBackPressed();
    }

    public ContactShareBackCallback(ContactShareBackClickListener host) {
        this.host = host;
    }
}
