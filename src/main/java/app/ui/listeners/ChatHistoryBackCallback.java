/*
 * Interstitial callback that calls onBackPressed on the activity of the given
 * ChatHistoryAdClickListener; it reads the activity through the listener when it fires.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

/**
 * Leaves the screen through the listener's activity when the ad manager calls back.
 */
public final class ChatHistoryBackCallback implements AdsManager.InterstitialAdCallBack {
    public final ChatHistoryAdClickListener listener;

    public ChatHistoryBackCallback(ChatHistoryAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.activity.onBackPressed();
    }
}
