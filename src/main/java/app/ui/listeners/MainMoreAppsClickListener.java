/*
 * Starts the more-apps flow from the main screen by first showing an interstitial ad.
 * MoreAppsAdCallback receives this listener as the callback given to the ad call.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainMoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainMoreAppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new MoreAppsAdCallback(this));
    }
}
