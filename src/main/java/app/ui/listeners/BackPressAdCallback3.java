package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback3 implements AdsManager.InterstitialAdCallBack {
    public final BackClickListener3 listener;

	public BackPressAdCallback3(BackClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        listener.settingsActivity.onBackPressed();
    }
}
