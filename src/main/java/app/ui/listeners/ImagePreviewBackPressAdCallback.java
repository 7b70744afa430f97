/*
 * Interstitial callback that completes the image preview's back action by calling its
 * onBackPressed once the ad flow reports back.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ImagePreviewBackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ImagePreviewClickListener listener;

    public ImagePreviewBackPressAdCallback(ImagePreviewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.activity.onBackPressed();
    }
}
