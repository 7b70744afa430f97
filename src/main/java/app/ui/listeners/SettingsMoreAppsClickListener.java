/*
 * More-apps row on the settings screen: a click shows an interstitial ad, and
 * SettingsMoreAppsAdListener opens MoreAppsActivity once the ad flow calls back.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class SettingsMoreAppsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsMoreAppsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDBModel,  null, new SettingsMoreAppsAdListener(this));
    }
}
