/*
 * Starts the restore by calling restoreSelectedDocuments on the activity held by
 * VideoRewardListener. Nothing is restored until the ad manager calls back.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class VideoRestoreAdCallback implements AdsManager.InterstitialAdCallBack {
    public final VideoRewardListener videoRewardListener;

    public VideoRestoreAdCallback(VideoRewardListener videoRewardListener) {
        this.videoRewardListener = videoRewardListener;
    }

    @Override
    public void onCallBack() {
        videoRewardListener.activity.restoreSelectedDocuments();
    }
}
