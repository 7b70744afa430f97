/*
 * Acts as the interstitial-ad callback for the contact backup screen. When the ad flow calls back,
 * it opens ViewContactsActivity for the backup entry at the stored position. The static helper
 * logs the call before starting the activity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ViewContactsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ContactBackupAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactBackupActivity activity;
    /**
     * Index into ContactBackupActivity.ArrayContactBackup. It is read only when onCallBack runs,
     * so the list must still hold that index at that time.
     */
    public final int position;

    public ContactBackupAdCallback(ContactBackupActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCallBack() {
        Intent viewContactsIntent = new Intent(activity.getApplicationContext(), ViewContactsActivity.class);
        // The extra key comes from DocumentSortEvent.decodeString, so the receiving activity has
        // to read the entry back with the same key.
        viewContactsIntent.putExtra(DocumentSortEvent.decodeString(""), ContactBackupActivity.ArrayContactBackup.get(position));
        startActivityLogged(activity, viewContactsIntent);
    }

    // Logs the call and starts the activity, skipping a null intent.
    public static void startActivityLogged(ContactBackupActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactBackupActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
