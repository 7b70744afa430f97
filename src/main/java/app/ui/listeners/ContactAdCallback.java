/*
 * Serves as the interstitial ad callback for the contact screen and opens the contact backup
 * screen once the ad flow reports back. It reaches the ContactActivity through the
 * ContactAdClickListener it wraps. The static helper logs the start call and skips a null intent.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ContactAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactAdClickListener listener;

    public ContactAdCallback(ContactAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The listener's contactActivity is both the Intent context and the activity that starts
        // it, so the backup screen opens on top of the contact screen.
        Intent intent = new Intent(listener.contactActivity, ContactBackupActivity.class);
        ContactActivity contactActivity = listener.contactActivity;
        safeStartActivity(contactActivity, intent);
    }

    // Logs the call and starts the activity when an intent is given.
    public static void safeStartActivity(ContactActivity contactActivity, Intent intent) {
        // The log is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        contactActivity.startActivity(intent);
    }
}
