/*
 * Click listener for the contact backup screen that shows an interstitial first and leaves the
 * screen through BackPressedCallback once the ad flow ends.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;

public final class BackPressHost implements View.OnClickListener {
    public final ContactBackupActivity activity;

    public BackPressHost(ContactBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.activity, null, new BackPressedCallback(this));
    }
}
