/*
 * Once the interstitial-ad callback fires, opens the contact share screen using the activity held
 * by the given click listener. The static helper writes a fixed SafeDK log line, returns when the
 * intent is null and otherwise starts it from that activity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ContactShareCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactShareCardClickListener listener;

    @Override
    public void onCallBack() {
        // The listener's activity serves as both the Intent's context and the caller of
        // startActivity.
        Intent intent = new Intent(listener.activity, ContactShareActivity.class);
        startActivitySafely(listener.activity, intent);
    }

    public ContactShareCallback(ContactShareCardClickListener listener) {
        this.listener = listener;
    }

    // Logs the call and skips it when there is no intent
    public static void startActivitySafely(ContactActivity activity, Intent intent) {
        // The log is written before the null check, so it appears even when nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
