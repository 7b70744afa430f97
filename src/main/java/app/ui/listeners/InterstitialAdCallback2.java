package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialAdCallback2 implements AdsManager.InterstitialAdCallBack {
    public final VideoRewardListener videoRewardListener;

    public InterstitialAdCallback2(VideoRewardListener videoRewardListener) {
        this.videoRewardListener = videoRewardListener;
    }

    @Override
    public void onCallBack() {
        videoRewardListener.activity.restoreSelectedDocuments();
    }
}
