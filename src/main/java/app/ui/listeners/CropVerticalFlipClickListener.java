/*
 * On click, asks the crop activity to show an interstitial ad with its activityModel. The next
 * step is left to a CropAdCallback that wraps this listener, so it runs only once the ad flow
 * reports back.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;

/**
 * Crop Interstitial Ad Click Listener
 */
public final class CropVerticalFlipClickListener implements View.OnClickListener {
    public final CropActivity cropActivity;

    public CropVerticalFlipClickListener(CropActivity cropActivity) {
        this.cropActivity = cropActivity;
    }

    @Override
    public void onClick(View view) {
        cropActivity.showInterstitialAd(cropActivity.activityModel, null, new CropAdCallback(this));
    }
}
