/*
 * Interstitial callback that, once the ad flow ends, sends a Back press to the activity held by
 * the given AdClickListener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AdClickCallBack implements AdsManager.InterstitialAdCallBack {
    public final AdClickListener holder;

    public AdClickCallBack(AdClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCallBack() {
        holder.activity.onBackPressed();
    }
}
