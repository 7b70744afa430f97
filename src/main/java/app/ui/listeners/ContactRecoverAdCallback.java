/*
 * Ad callback that, once the interstitial flow reports back through onCallBack, opens
 * ContactRecoverActivity from the ContactActivity held by the wrapped listener. The launch goes
 * through safeStartActivity, which writes a debug log entry before starting anything.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

/**
 * Recover Callback
 */
public final class ContactRecoverAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactInterstitialClickListener listener;

    public ContactRecoverAdCallback(ContactInterstitialClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(listener.activity, ContactRecoverActivity.class);
        safeStartActivity(listener.activity, intent);
    }

    /**
     * Logs the call and starts the activity unless the intent is null.
     */
    public static void safeStartActivity(ContactActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ContactActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns right after logging, so nothing is started; the intent built in
        // onCallBack is never null.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
