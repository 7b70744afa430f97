package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallBack implements AdsManager.InterstitialAdCallBack {
    public final BackPressActivityHolder holder;

    public BackPressAdCallBack(BackPressActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCallBack() {
        holder.activity.onBackPressed();
    }
}
