/*
 * Chooses how VideoActivity proceeds on click. Without internet it shows the no-internet dialog.
 * Online, it checks isRewardAdsEnabled for activityDBModel: if enabled, it calls
 * onRestoreWithAdClicked when a reward ad is ready and onRestoreUnlocked otherwise. If not
 * enabled, it shows an interstitial with a VideoRestoreAdCallback that wraps this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.tm.adsmanager.AdsManager;

/**
 * VideoActivity 的点击监听器：联网时按配置走激励广告或插屏广告，未联网时走离线处理
 */
public final class VideoRewardListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoRewardListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdsManager.isInternetConnected) {
            if (activity.isRewardAdsEnabled(activity.activityDBModel, null)) {
                if (VideoActivity.isRewardAdReady(activity)) {
                    activity.onRestoreWithAdClicked();
                } else {
                    activity.onRestoreUnlocked();
                }
            } else {
                activity.showInterstitialAdForFeature(activity.activityDBModel, null, new VideoRestoreAdCallback(this));
            }
        } else {
            activity.showNoInternetDialog(true);
        }
    }
}
