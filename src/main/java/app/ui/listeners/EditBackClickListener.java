/*
 * Click listener that makes the EditActivity show an interstitial ad for its activityDBModel,
 * passing an EditBackPressAdCallback wrapping this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class EditBackClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditBackClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new EditBackPressAdCallback(this));
    }
}
