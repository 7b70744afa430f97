/*
 * Click handler that asks the contact activity to show an interstitial ad for its own screen
 * model, passing a ContactDuplicateCallback that wraps this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

public final class ContactActivityClickListener
        implements View.OnClickListener {
    public final ContactActivity activity;

    public ContactActivityClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ContactDuplicateCallback(this));
    }
}
