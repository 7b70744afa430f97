package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final AdHostActivity activity;

    public BackPressAdCallback(AdHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        this.activity.hostActivity.onBackPressed();
    }
}
