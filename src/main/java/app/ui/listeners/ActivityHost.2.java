package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;

public final class ActivityHost implements View.OnClickListener {
    public final ContactBackupActivity activity;

    public ActivityHost(ContactBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.hostActivity, null, new InterstitialBackCallback2(this));
    }
}
