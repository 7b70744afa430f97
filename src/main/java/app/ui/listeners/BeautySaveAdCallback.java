/*
 * Interstitial callback that calls saveBitmapAndFinish on the activity of the given
 * BeautyAdClickListener once the ad flow ends.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BeautySaveAdCallback implements AdsManager.InterstitialAdCallBack {
    public final BeautyAdClickListener holder;

    public BeautySaveAdCallback(BeautyAdClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCallBack() {
        holder.activity.saveBitmapAndFinish();
    }
}
