/*
 * Clicking shows an interstitial ad, passing the activity's screenData and a BackPressAdCallback
 * built from the same activity to decide what follows the ad.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;

public final class MoreAppsInterstitialClickListener implements View.OnClickListener {
    public final MoreAppsActivity activity;

    public MoreAppsInterstitialClickListener(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.showInterstitialAd(activity.screenData, null, new BackPressAdCallback(activity));
    }
}
