/*
 * Opens the duplicate-contact screen once the ads manager reports back through onCallBack, using
 * the ContactActivity held by the click listener as both Intent context and launcher. The launch
 * goes through startActivitySafely, which writes a log line before anything else.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ContactDuplicateCallback implements AdsManager.InterstitialAdCallBack {

    /**
     * The activity is read from this listener only when the callback fires, so it must be set by
     * then.
     */
    public final ContactActivityClickListener contactActivityClickListener;

    public ContactDuplicateCallback(ContactActivityClickListener contactActivityClickListener) {
        this.contactActivityClickListener = contactActivityClickListener;
    }

    @Override
    public final void onCallBack() {
        // A newly built Intent is never null, so on this path the null guard below always lets the
        // launch proceed.
        Intent intent = new Intent(contactActivityClickListener.activity, ContactDuplicateActivity.class);
        startActivitySafely(contactActivityClickListener.activity, intent);
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(ContactActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactActivity;->startActivity(Landroid/content/Intent;)V");
        // The log line is already written by this point, so a null intent still leaves a log entry
        // even though nothing starts.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
