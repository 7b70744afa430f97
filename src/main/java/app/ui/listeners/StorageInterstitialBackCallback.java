package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class StorageInterstitialBackCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ImageClickListener ref;

    @Override
    public void onCallBack() {
        ref.activity.onBackPressed();
    }

    public StorageInterstitialBackCallback(ImageClickListener ref) {
        this.ref = ref;
    }
}
