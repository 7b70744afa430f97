/*
 * Filter button handler for the edit screen. It shows an interstitial ad with the activity's
 * activityDBModel and leaves the next step to a FilterLaunchCallback wrapping this listener, which
 * runs once the ad flow reports back.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

/**
 * Listens for click events within the {@link EditActivity}.
 */
public final class EditFilterClickListener implements View.OnClickListener {
    /**
     * A reference to the parent activity.
     */
    public final EditActivity activity;

    public EditFilterClickListener(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method that is called when a view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Show an interstitial ad and continue in the callback once it is done.
        activity.showInterstitialAd(activity.activityDBModel, null, new FilterLaunchCallback(this));
    }
}
