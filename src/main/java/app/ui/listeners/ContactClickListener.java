/*
 * Handles a click in ContactActivity by asking the activity to show an interstitial ad, passing
 * its activityDBModel and a ContactBackCallback built around this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

/**
 * Contact Interstitial OnClick Listener
 */

public final class ContactClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public ContactClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDBModel, null, new ContactBackCallback(this));
    }
}
