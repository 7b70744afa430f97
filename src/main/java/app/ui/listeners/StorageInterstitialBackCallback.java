package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class StorageInterstitialBackCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ActivityRef ref;

    @Override
    public void onCallBack() {
        ref.activity.onBackPressed();
    }

    public StorageInterstitialBackCallback(ActivityRef ref) {
        this.ref = ref;
    }
}
