/*
 * Opens the chat history screen when an interstitial ad callback fires. It builds the intent from
 * the main activity held by the given click listener, then starts it through a static helper that
 * logs every start call before launching.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class InterstitialToChatHistoryCallback implements AdsManager.InterstitialAdCallBack {
    public final NotificationAccessClickListener listener;

    public InterstitialToChatHistoryCallback(NotificationAccessClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        logAndStartActivity(listener.activity, new Intent(listener.activity, ChatHistoryActivity.class));
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void logAndStartActivity(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        // The log line above is written before this check, so a null intent is still logged but
        // starts nothing.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
