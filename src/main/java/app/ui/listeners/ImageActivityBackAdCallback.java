/*
 * Interstitial callback that finishes the image screen's back action by calling its onBackPressed
 * only once the ad flow reports back.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ImageActivityBackAdCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ImageClickListener ref;

    @Override
    public void onCallBack() {
        ref.activity.onBackPressed();
    }

    public ImageActivityBackAdCallback(ImageClickListener ref) {
        this.ref = ref;
    }
}
