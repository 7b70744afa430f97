/*
 * Puts VideoPlayActivity's back navigation behind an interstitial. The activity is reached through
 * the VideoPlayClickListener this callback is built with.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class VideoPlayBackCallback implements AdsManager.InterstitialAdCallBack {

    public final VideoPlayClickListener listener;


    public VideoPlayBackCallback(VideoPlayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The back navigation waits until AdsManager invokes this callback.
        listener.activity.onBackPressed();
    }
}
