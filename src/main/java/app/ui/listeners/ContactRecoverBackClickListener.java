/*
 * Back click listener for the contact recover screen that shows an interstitial using the screen's
 * record and leaves through BackPressCallback once the ad flow ends.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

public final class ContactRecoverBackClickListener implements View.OnClickListener {
    public final ContactRecoverActivity activity;
    public ContactRecoverBackClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDBModel, null, new BackPressCallback(this));
    }


}
