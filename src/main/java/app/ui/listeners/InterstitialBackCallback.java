/*
 * Ad callback that calls onBackPressed on the activity held by the given StickerClickListener
 * whenever AdsManager invokes onCallBack.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialBackCallback
        implements AdsManager.InterstitialAdCallBack {
    public final StickerClickListener activity;
    public InterstitialBackCallback(StickerClickListener activity) {
        this.activity = activity;
    }
    @Override public void onCallBack() {
        activity.activity.onBackPressed();
    }
}
