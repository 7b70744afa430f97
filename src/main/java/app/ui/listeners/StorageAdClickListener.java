/*
 * On a tap, asks the storage screen to show an interstitial ad for its model, passing null and a
 * StorageBackPressAdCallback built around this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageAdClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageAdClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(
                activity.model,
                null,
                new StorageBackPressAdCallback(this)
        );
    }
}
