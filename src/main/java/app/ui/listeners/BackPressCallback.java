package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressCallback implements AdsManager.InterstitialAdCallBack {
    public final ContactRecoverClickListener2 clickListener;

    public BackPressCallback(ContactRecoverClickListener2 clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onCallBack() {
        clickListener.activity.onBackPressed();
    }
}
