/*
 * Interstitial callback for the documents click listener. It resumes the restore by calling the
 * activity's restoreSelectedDocuments only after the ad flow reports back.
 */
package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class DocumentsRestoreAdCallback implements AdsManager.InterstitialAdCallBack {
    public final DocumentsClickListener listener;

    @Override
    public void onCallBack() {
        // Documents open only once the interstitial ad callback fires.
        this.listener.activity.restoreSelectedDocuments();
    }

    public DocumentsRestoreAdCallback(final DocumentsClickListener listener) {
        this.listener = listener;
    }
}
