package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialBackCallback implements AdsManager.InterstitialAdCallBack {
    public final BackPressListener activity;

    public InterstitialBackCallback(BackPressListener backPressListener) {
        this.activity = backPressListener;
    }

    @Override
    public void onCallBack() {
        this.activity.host.onBackPressed();
    }
}
