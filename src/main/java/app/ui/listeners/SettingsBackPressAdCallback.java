/*
 * Ad callback that, once the interstitial flow finishes, calls onBackPressed on the settings
 * activity held by the originating SettingsBackClickListener.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class SettingsBackPressAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SettingsBackClickListener listener;

	public SettingsBackPressAdCallback(SettingsBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.settingsActivity.onBackPressed();
    }
}
