package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class InterstitialAdCallback3 implements AdsManager.InterstitialAdCallBack {
    public final DocumentsClickListener listener;

    @Override
    public void onCallBack() {
        // Documents open only once the interstitial ad callback fires.
        this.listener.activity.restoreSelectedDocuments();
    }

    public InterstitialAdCallback3(final DocumentsClickListener listener) {
        this.listener = listener;
    }
}
