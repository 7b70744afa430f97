/*
 * Opens settings from the main screen behind an interstitial ad. OpenSettingsAdCallback is handed
 * this listener as the callback the ad call receives.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainSettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new OpenSettingsAdCallback(this));

    }

    public MainSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
