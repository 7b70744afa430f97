/*
 * Back button on the settings screen: it asks the activity to show an interstitial ad and leaves
 * the screen only when the ad flow reports back through SettingsBackPressAdCallback.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public SettingsBackClickListener(SettingsActivity activity) {
        this.settingsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity activity = settingsActivity;
        // activityDBModel and the null second argument go straight to showInterstitialAd;
        // navigation waits for the callback.
        activity.showInterstitialAd(activity.activityDBModel, null, new SettingsBackPressAdCallback(this));
    }
}
