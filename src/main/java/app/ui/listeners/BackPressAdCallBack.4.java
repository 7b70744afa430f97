package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallBack implements AdsManager.InterstitialAdCallBack {
    public final ImageAdClickListener imageAdClickListener;

    public BackPressAdCallBack(ImageAdClickListener imageAdClickListener) {
        this.imageAdClickListener = imageAdClickListener;
    }

    @Override
    public void onCallBack() {
        imageAdClickListener.activity.continueAfterAd();
    }
}
