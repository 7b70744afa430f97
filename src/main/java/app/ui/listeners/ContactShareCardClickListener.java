/*
 * Click listener for the share card on the contact screen. It shows an interstitial with the
 * screen's record and continues in ContactShareCallback once the ad flow ends.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

public final class ContactShareCardClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public ContactShareCardClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDBModel, null, new ContactShareCallback(this));
    }
}
