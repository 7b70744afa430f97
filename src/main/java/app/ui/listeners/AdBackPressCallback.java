/*
 * Once an interstitial ad finishes, the callback forwards the back press to the activity held by
 * the owning listener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class AdBackPressCallback implements AdsManager.InterstitialAdCallBack {

    public final MyFilesBackClickListener holder;

    @Override
    public void onCallBack() {
        this.holder.activity.onBackPressed();
    }

    public AdBackPressCallback(MyFilesBackClickListener owner) {
        this.holder = owner;
    }
}
