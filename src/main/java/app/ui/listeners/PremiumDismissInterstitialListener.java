/*
 * When a premium-screen dialog is dismissed, shows an interstitial ad and passes
 * PremiumAdDismissCallback, which then calls back into the activity. The two classes form one
 * dismiss-then-ad chain.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumDismissInterstitialListener implements DialogInterface.OnDismissListener {

    public final PremiumActivity activity;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.showInterstitialAd(activity.currentActivity, null,
                new PremiumAdDismissCallback(this));
    }

    public PremiumDismissInterstitialListener(PremiumActivity activity) {
        this.activity = activity;
    }
}
