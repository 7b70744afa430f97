/*
 * On click, shows an interstitial for the activity's model. Any follow-up runs from
 * SearchAdCallback, which gets this listener, once the ad manager calls back rather than here.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageSearchClickListener implements View.OnClickListener {
    public StorageSearchClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    public final StorageActivity activity;

    @Override
    public void onClick(View view) {
        StorageActivity storageActivity = activity;
        storageActivity.showInterstitialAd(storageActivity.model, null, new SearchAdCallback(this));
    }
}
