package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialBackCallback3
        implements AdsManager.InterstitialAdCallBack {
    public final ActivityHost host;

    @Override
    public void onCallBack() {
        host.activity.onBackPressed();
    }

    public InterstitialBackCallback3(ActivityHost host) {
        this.host = host;
    }
}
