package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ReloadAdCallback implements AdsManager.InterstitialAdCallBack {
    public final AudioRewardClickListener activity;

    public ReloadAdCallback(AudioRewardClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        activity.activity.restoreSelectedDocuments();
    }
}
