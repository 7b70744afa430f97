/*
 * Click handler that asks the main activity to show an interstitial ad, guarded by the activity's
 * shared request flag.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

/** Shows the main activity's interstitial ad on the first click only */
public final class InterstitialClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InterstitialClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isRequestInProgress) {
            // Set before the ad call so further clicks are ignored for as long as the flag stays
            // true.
            activity.isRequestInProgress = true;
            activity.showInterstitialAd(activity.activityDBModel, null, new MainInternalStorageAdCallback(this));
        }
    }
}
