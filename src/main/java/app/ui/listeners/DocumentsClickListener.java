/*
 * Handles the documents restore button. Without a connection it shows the no-internet dialog.
 * Otherwise it uses the activity's activityDBModel to choose among the rewarded-ad restore, a
 * direct unlock when ads cannot be displayed, or an interstitial whose callback wraps this
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;
import com.tm.adsmanager.AdsManager;

public final class DocumentsClickListener implements View.OnClickListener {
    public final DocumentsActivity activity;

    public DocumentsClickListener(DocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View item) {
        if (AdsManager.isInternetConnected) {
            DocumentsActivity documentsActivity = activity;
            // The rewarded path takes priority, and the interstitial runs only when reward ads are
            // off for this model.
            if (documentsActivity.isRewardAdsEnabled(documentsActivity.activityDBModel, null)) {
                if (DocumentsActivity.canDisplayAds(activity)) {
                    activity.onRestoreWithAdClicked();
                    return;
                } else {
                    activity.onRestoreUnlocked();
                    return;
                }
            }
            DocumentsActivity documentsActivity3 = activity;
            documentsActivity3.showInterstitialAdForFeature(documentsActivity3.activityDBModel, null, new DocumentsRestoreAdCallback(this));
            return;
        }
        // The true argument is passed straight to the activity's no-internet dialog.
        activity.showNoInternetDialog(true);
    }
}
