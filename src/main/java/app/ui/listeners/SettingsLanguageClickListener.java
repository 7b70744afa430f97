/*
 * Language row on the settings screen: a click shows an interstitial ad through the activity, and
 * SettingsAdCallback, built with this listener, runs once the ad flow ends.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class SettingsLanguageClickListener implements View.OnClickListener {

    public final SettingsActivity settingsActivity;

    public SettingsLanguageClickListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.settingsActivity.showInterstitialAd(this.settingsActivity.activityDBModel, null, new SettingsAdCallback(this));
    }

}
