package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback5 implements AdsManager.InterstitialAdCallBack {

    public final EditBackClickListener editBackClickListener;

    @Override
    public void onCallBack() {
        this.editBackClickListener.activity.onBackPressed();
    }

    public BackPressAdCallback5(EditBackClickListener editBackClickListener) {
        this.editBackClickListener = editBackClickListener;
    }
}
