package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;

public final class ContactDuplicateAdClickListener implements View.OnClickListener {
    public final ContactDuplicateActivity activity;

    public ContactDuplicateAdClickListener(final ContactDuplicateActivity contactDuplicateActivity) {
        super();
        this.activity = contactDuplicateActivity;
    }

    @Override
    public void onClick(View ignored) {
        this.activity.showInterstitialAd(this.activity.baseActivity, null, new InterstitialBackCallback4(this));
    }
}
