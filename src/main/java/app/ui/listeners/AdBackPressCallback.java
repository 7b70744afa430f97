package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AdBackPressCallback implements AdsManager.InterstitialAdCallBack {

    public final TabAdClickListener holder;

    @Override
    public void onCallBack() {
        this.holder.activity.onBackPressed();
    }

    public AdBackPressCallback(TabAdClickListener owner) {
        this.holder = owner;
    }
}
