/*
 * Bridges the ad manager's interstitial callback to navigation once the ad flow finishes.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialAdCallback implements AdsManager.InterstitialAdCallBack {

    public final VideoPreviewAdClickListener videoPreviewAdClickListener;

    @Override
    public void onCallBack() {
        // Reaches the host activity through the click listener that created this callback, then
        // performs a back press.
        videoPreviewAdClickListener.activity.onBackPressed();
    }

    public InterstitialAdCallback(VideoPreviewAdClickListener videoPreviewAdClickListener) {
        this.videoPreviewAdClickListener = videoPreviewAdClickListener;
    }
}
