package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

public final class ContactAdClickListener implements View.OnClickListener {

    public final ContactActivity activity;

    public ContactAdClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.adActivity, null, new ContactShareCallback(this));
    }
}
