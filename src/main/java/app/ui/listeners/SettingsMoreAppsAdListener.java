/*
 * Runs after the interstitial ad shown by SettingsMoreAppsClickListener. It starts
 * MoreAppsActivity from the settings activity held by that listener, and routes the launch through
 * a static helper that logs the call first.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class SettingsMoreAppsAdListener implements AdsManager.InterstitialAdCallBack {

    public final SettingsMoreAppsClickListener settingsHolder;

    @Override
    public void onCallBack() {
        safedk_SettingsActivity_startActivity_1d39244351c3e6ff235f0ae99fc3f4d0(settingsHolder.activity, new Intent(settingsHolder.activity, MoreAppsActivity.class));
    }

    public SettingsMoreAppsAdListener(SettingsMoreAppsClickListener settingsHolder) {
        this.settingsHolder = settingsHolder;
    }

    /**
     * Logs the call, then starts the intent on the given activity; a null intent is logged but not
     * started.
     */
    public static void safedk_SettingsActivity_startActivity_1d39244351c3e6ff235f0ae99fc3f4d0(SettingsActivity settingsActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/SettingsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        settingsActivity.startActivity(intent);
    }
}
