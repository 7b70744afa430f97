/*
 * Click handler that routes the preview screen's action through an interstitial ad and continues
 * in a callback once the ad flow completes.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public ImagePreviewClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }


    @Override
    public void onClick(View view) {
        // The null argument and the callback together decide what runs after the ad. The callback
        // holds this listener, so it can reach the activity.
        activity.showInterstitialAd(activity.activity, null, new ImagePreviewBackPressAdCallback(this));
    }
}
