/*
 * Interstitial-ad callback that, once the ad flow calls back, returns the StorageActivity held by
 * the click listener to the external storage root. It resets the current path and the path
 * history, then refreshes the file list and the path views.
 */
package app.ui.listeners;

import android.os.Environment;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.tm.adsmanager.AdsManager;

public final class StorageAdCallback implements AdsManager.InterstitialAdCallBack {
    public final InterstitialAdClickListener clickListener;

    public StorageAdCallback(InterstitialAdClickListener interstitialAdClickListener) {
        this.clickListener = interstitialAdClickListener;
    }

    @Override
    public void onCallBack() {
        // Reset browsing to the root of external storage
        this.clickListener.activity.storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The history is cleared first and then given only the root, so after this it holds
        // exactly one entry.
        StorageActivity.getPathList(this.clickListener.activity).clear();
        StorageActivity.getPathList(this.clickListener.activity).add(this.clickListener.activity.storagePath);
        // Both refreshes run only after storagePath and the path list are reset, so they see the
        // root state.
        StorageActivity.refreshFileList(this.clickListener.activity);
        StorageActivity.refreshPathViews(this.clickListener.activity);
    }
}
