/*
 * Handles a click in ContactActivity by showing an interstitial ad for the activity's stored
 * model, passing a ContactAdCallback that holds this listener so the follow-up can reach the
 * activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

public final class ContactAdClickListener implements View.OnClickListener {
    public final ContactActivity contactActivity;

    public ContactAdClickListener(ContactActivity activity) {
        this.contactActivity = activity;
    }

    @Override
    public void onClick(View view) {
        ContactActivity activity = contactActivity;
        activity.showInterstitialAd(activity.activityDBModel, null, new ContactAdCallback(this));
    }
}
