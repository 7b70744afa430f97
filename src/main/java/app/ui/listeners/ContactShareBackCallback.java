package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ContactShareBackCallback
        implements AdsManager.InterstitialAdCallBack {
    public final ActivityHost host;

    @Override
    public void onCallBack() {
        host.activity.onBackPressed();
    }

    public ContactShareBackCallback(ActivityHost host) {
        this.host = host;
    }
}
