package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback2 implements AdsManager.InterstitialAdCallBack {
    public final StorageAdClickListener activityHolder;

    public BackPressAdCallback2(StorageAdClickListener storageAdClickListener) {
        this.activityHolder = storageAdClickListener;
    }

    @Override
    public void onCallBack() {
        this.activityHolder.activity.onBackPressed();
    }
}
