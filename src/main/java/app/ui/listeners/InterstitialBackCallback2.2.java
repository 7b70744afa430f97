package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialBackCallback2 implements AdsManager.InterstitialAdCallBack {

    public final BackPressHost activityHost;

    @Override
    public final void onCallBack() {

        activityHost.activity.onBackPressed();
    }

    public InterstitialBackCallback2(BackPressHost activityHost) {
        this.activityHost = activityHost;
    }

}
