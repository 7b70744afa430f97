/*
 * On click, shows an interstitial for the activity's model. What follows the ad is left to
 * InterstitialCallback, which receives this listener and, through it, the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageSdCardAdClickListener
        implements View.OnClickListener {
    public final StorageActivity activity;

    @Override
    public void onClick(View v) {
        activity.showInterstitialAd(activity.model, null,
                new InterstitialCallback(this));
    }

    public StorageSdCardAdClickListener(StorageActivity activity) {
        this.activity = activity;
    }
}
