package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialBackCallback4 implements AdsManager.InterstitialAdCallBack {
    public final ImageBackClickListener listener;

    public InterstitialBackCallback4(ImageBackClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onCallBack() {
        listener.activity.onBackPressed();
    }
}
