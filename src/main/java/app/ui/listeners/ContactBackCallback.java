/*
 * Interstitial callback that calls onBackPressed on the activity held by the given
 * ContactClickListener once the ad flow ends.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ContactBackCallback implements AdsManager.InterstitialAdCallBack {

    public final ContactClickListener activityHost;

    @Override
    public final void onCallBack() {

        activityHost.activity.onBackPressed();
    }

    public ContactBackCallback(ContactClickListener activityHost) {
        this.activityHost = activityHost;
    }

}
