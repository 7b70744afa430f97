/*
 * Acts as the interstitial-ad callback that opens LanguageActivity. onCallBack builds the intent
 * from the listener's settingsActivity. It then starts the intent through a static helper that
 * writes a fixed log line before starting.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.LanguageActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class SettingsAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SettingsLanguageClickListener listener;

    public SettingsAdCallback(SettingsLanguageClickListener clickListener2) {
        this.listener = clickListener2;
    }

    @Override
    public void onCallBack() {
        // The listener's activity is both the intent's context and the starter, so it must still
        // be a live SettingsActivity when the ad calls back.
        Intent intent = new Intent(this.listener.settingsActivity, LanguageActivity.class);
        startActivitySafely(this.listener.settingsActivity, intent);
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivitySafely(SettingsActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/SettingsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
