package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public SettingsBackClickListener(SettingsActivity settingsActivity2) {
        this.settingsActivity = settingsActivity2;
    }

    @Override
    public void onClick(View view) {
        SettingsActivity settingsActivity2 = settingsActivity;
        settingsActivity2.showInterstitialAd(settingsActivity2.activityDBModel, null, new SettingsBackPressAdCallback(this));
    }
}
