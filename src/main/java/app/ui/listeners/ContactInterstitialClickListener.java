/*
 * Click handler that asks the contact screen to show an interstitial ad for its current
 * activityDBModel, passing a new ContactRecoverAdCallback that wraps this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

public final class ContactInterstitialClickListener implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactInterstitialClickListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ContactRecoverAdCallback(this));
    }
}
