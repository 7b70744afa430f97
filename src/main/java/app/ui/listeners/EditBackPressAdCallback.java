/*
 * Interstitial callback that completes a back press in the edit screen. The activity's
 * onBackPressed runs only after the ad flow reports back, so the screen closes after the ad.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class EditBackPressAdCallback implements AdsManager.InterstitialAdCallBack {

    public final EditBackClickListener editBackClickListener;

    @Override
    public void onCallBack() {
        this.editBackClickListener.activity.onBackPressed();
    }

    public EditBackPressAdCallback(EditBackClickListener editBackClickListener) {
        this.editBackClickListener = editBackClickListener;
    }
}
