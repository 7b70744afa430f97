package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

/**
 * Sets up the view pager once the interstitial ad has finished.
 */
public final class ViewPagerAdCallback implements AdsManager.InterstitialAdCallBack {
    public final PaintAdClickListener listener;

    public ViewPagerAdCallback(PaintAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The pager is set up inside the ad callback, so it waits until the ads manager invokes
        // onCallBack.
        listener.activity.setupViewPager();
    }
}
