/*
 * Interstitial-ad callback for the more-apps click: when the ad flow calls back, it opens
 * MoreAppsActivity from the MainActivity held by the MainMoreAppsClickListener.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class MoreAppsAdCallback implements AdsManager.InterstitialAdCallBack {
    /**
     * This field holds the click listener, not an activity; the MainActivity is reached through
     * that listener's own activity field.
     */
    public final MainMoreAppsClickListener activity;

    public MoreAppsAdCallback(MainMoreAppsClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        safeStartActivity(this.activity.activity, new Intent(this.activity.activity, MoreAppsActivity.class));
    }

    // Logs the call and starts the intent; a null intent is ignored.
    public static void safeStartActivity(MainActivity mainActivity, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        mainActivity.startActivity(intent);
    }
}
