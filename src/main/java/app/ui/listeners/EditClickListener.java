/*
 * A click listener that asks the edit activity to show an interstitial ad for its activityDBModel,
 * with BeautyActivityAdCallback as the ad callback.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class EditClickListener implements View.OnClickListener {
    public final EditActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new BeautyActivityAdCallback(this));

    }

    public EditClickListener(EditActivity activity) {
        this.activity = activity;
    }
}
