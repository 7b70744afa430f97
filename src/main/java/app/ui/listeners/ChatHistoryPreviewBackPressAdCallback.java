/*
 * Interstitial callback that calls onBackPressed on the activity held by the given
 * ChatHistoryClickListener once the ad flow ends.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ChatHistoryPreviewBackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ChatHistoryClickListener activity;

    public ChatHistoryPreviewBackPressAdCallback(ChatHistoryClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        activity.activity.onBackPressed();
    }
}
