package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class CropAdCallBack implements AdsManager.InterstitialAdCallBack {
    public final BeautyAdClickListener holder;

    public CropAdCallBack(BeautyAdClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCallBack() {
        holder.activity.saveBitmapAndFinish();
    }
}
