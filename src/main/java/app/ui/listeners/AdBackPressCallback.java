package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AdBackPressCallback implements AdsManager.InterstitialAdCallBack {

    public final BackPressAction holder;

    @Override
    public void onCallBack() {
        this.holder.activity.onBackPressed();
    }

    public AdBackPressCallback(BackPressAction owner) {
        this.holder = owner;
    }
}
