package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialCallbackImpl implements AdsManager.InterstitialAdCallBack {
    public final InterstitialHostActivity host;

    public InterstitialCallbackImpl(InterstitialHostActivity host) {
        this.host = host;
    }

    @Override
    public void onCallBack() {
        this.host.listener.activity.onBackPressed();
    }
}
