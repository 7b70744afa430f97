package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialHostActivity implements AdsManager.InterstitialAdCallBack {
    public final VideoAdClickListener listener;

	public InterstitialHostActivity(VideoAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.activity.showInterstitialAd(listener.activity.activityDBModel, null, new InterstitialCallbackImpl(this));
    }
}
