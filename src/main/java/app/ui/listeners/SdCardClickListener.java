/*
 * Click handler that shows an interstitial ad and passes a StorageLaunchCallback wrapping this
 * listener to run afterwards.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class SdCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

	public SdCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the ad call, so further clicks are ignored until something clears
        // it.
        if (!activity.isRequestInProgress) {
            activity.isRequestInProgress = true;
            activity.showInterstitialAd(activity.activityDBModel, null, new StorageLaunchCallback(this));
        }
    }
}
