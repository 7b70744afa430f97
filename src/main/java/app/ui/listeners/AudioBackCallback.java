/*
 * Interstitial callback that, when the ad flow ends, triggers Back on the activity held by the
 * given AudioClickListener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AudioBackCallback implements AdsManager.InterstitialAdCallBack {
    public final AudioClickListener activity;

    public AudioBackCallback(AudioClickListener listener) {
        this.activity = listener;
    }

    @Override
    public void onCallBack() {
        this.activity.activity.onBackPressed();
    }
}
