package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class CropAdCallBack implements AdsManager.InterstitialAdCallBack {
    public final CropActivityHolder holder;

    public CropAdCallBack(CropActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCallBack() {
        holder.activity.onAdFinished();
    }
}
