/*
 * A click listener that asks a CropActivity to show an interstitial ad for its activityModel,
 * passing null as the second argument.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;

public final class CropActivityAdClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropActivityAdClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback is given this listener, so it can reach the activity through the listener's
        // field.
        activity.showInterstitialAd(
                activity.activityModel,
                null,
                new CropImageAdCallback(this)
        );
    }
}
