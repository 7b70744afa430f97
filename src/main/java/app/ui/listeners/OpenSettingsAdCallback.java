/*
 * Interstitial-ad callback that starts SettingsActivity from the MainActivity held by the given
 * click listener once the ad flow calls onCallBack.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class OpenSettingsAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MainSettingsClickListener activity;

    public OpenSettingsAdCallback(MainSettingsClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        // The listener's activity serves both as the intent's context and as the activity that
        // starts it.
        Intent intent = new Intent(activity.activity, SettingsActivity.class);
        safedkStartActivity(activity.activity, intent);
    }

    // Starts the activity unless the intent is null.
    public static void safedkStartActivity(MainActivity mainActivity, Intent intent) {
        // Logging happens before the null check, so a log entry is written even when no activity
        // is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        mainActivity.startActivity(intent);
    }
}
