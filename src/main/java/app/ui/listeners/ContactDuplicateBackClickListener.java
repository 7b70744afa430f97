/*
 * Back click listener for the duplicate contacts screen. It shows an interstitial using the
 * screen's record and goes back only in ContactDuplicateBackCallback, after the ad flow.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;

public final class ContactDuplicateBackClickListener implements View.OnClickListener {
    public final ContactDuplicateActivity activity;

    public ContactDuplicateBackClickListener(final ContactDuplicateActivity contactDuplicateActivity) {
        super();
        this.activity = contactDuplicateActivity;
    }

    @Override
    public void onClick(View ignored) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ContactDuplicateBackCallback(this));
    }
}
