/*
 * Back click listener for the contact share screen. It shows an interstitial first and goes back
 * only in ContactShareBackCallback, after the ad flow.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;

public final class ContactShareBackClickListener implements View.OnClickListener {

    public final ContactShareActivity activity;

    @Override
    public final void onClick(View view) {

        activity.showInterstitialAd(activity.activityDBModel, null, new ContactShareBackCallback(this));
    }

    public ContactShareBackClickListener(ContactShareActivity activity) {
        this.activity = activity;
    }

}
