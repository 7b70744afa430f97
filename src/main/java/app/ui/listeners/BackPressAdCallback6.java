package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback6 implements AdsManager.InterstitialAdCallBack {
    public final ImagePreviewClickListener listener;

    public BackPressAdCallback6(ImagePreviewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.activity.onBackPressed();
    }
}
