package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class BackPressAdCallback4 implements AdsManager.InterstitialAdCallBack {
    public final ChatHistoryClickListener activity;

    public BackPressAdCallback4(ChatHistoryClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        activity.activity.onBackPressed();
    }
}
