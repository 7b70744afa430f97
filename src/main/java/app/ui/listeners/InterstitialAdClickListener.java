/*
 * On click, shows the activity's interstitial ad, passing its model, a null second argument and a
 * StorageAdCallback that holds this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public InterstitialAdClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.model, null, new StorageAdCallback(this));
    }
}
