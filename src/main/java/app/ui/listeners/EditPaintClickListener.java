/*
 * Paint button handler for the edit screen. It shows an interstitial ad with the activity's
 * activityDBModel and leaves the next step to an EditAdCallback holding this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class EditPaintClickListener implements View.OnClickListener {
    public final EditActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new EditAdCallback(this));
    }

    public EditPaintClickListener(EditActivity activity) {
        this.activity = activity;
    }
}
