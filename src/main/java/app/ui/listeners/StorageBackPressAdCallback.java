/*
 * Ad callback that, once the interstitial flow ends, calls onBackPressed on the storage activity
 * held by the given StorageAdClickListener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class StorageBackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final StorageAdClickListener activityHolder;

    public StorageBackPressAdCallback(StorageAdClickListener storageAdClickListener) {
        this.activityHolder = storageAdClickListener;
    }

    @Override
    public void onCallBack() {
        this.activityHolder.activity.onBackPressed();
    }
}
