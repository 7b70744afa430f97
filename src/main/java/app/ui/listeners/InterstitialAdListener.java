/*
 * Interstitial ad callback that, once the ad flow calls back, starts a ContactBackupTask for the
 * activity held by the wrapped click listener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialAdListener
        implements AdsManager.InterstitialAdCallBack {
    public final ContactBackupAdClickListener activity;

    @Override
    public void onCallBack() {
        // A new task is built on every callback, and the empty String array means execute receives
        // no arguments.
        new ContactBackupTask(this.activity.activity).execute(new String[0]);
    }

    public InterstitialAdListener(ContactBackupAdClickListener listener) {
        this.activity = listener;
    }
}
