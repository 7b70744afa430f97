/*
 * Routes a click into EditActivity.showInterstitialAd, passing the activity's activityDBModel and
 * a CropEditAdCallback that wraps this listener for the ad flow to call back.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class EditActivityClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditActivityClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDBModel, null, new CropEditAdCallback(this));
    }
}
