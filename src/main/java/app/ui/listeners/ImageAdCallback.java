/*
 * Interstitial callback for ImageAdClickListener. It runs the activity's restoreSelectedDocuments
 * after the ad flow ends, so restoring waits on the ad.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ImageAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ImageAdClickListener imageAdClickListener;

    public ImageAdCallback(ImageAdClickListener imageAdClickListener) {
        this.imageAdClickListener = imageAdClickListener;
    }

    @Override
    public void onCallBack() {
        imageAdClickListener.activity.restoreSelectedDocuments();
    }
}
