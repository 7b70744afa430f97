/*
 * Reacts to the Play Billing connection result for the premium screen. Once setup reports OK, it
 * asks the screen to load product details and then existing purchases.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingSetupListener implements BillingClientStateListener {
    public final PremiumActivity activity;

    public BillingSetupListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code skips both queries, so this setup leaves the screen without
        // product data.
        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
            PremiumActivity.queryProductDetails(activity);
            PremiumActivity.queryPurchases(activity);
        }
    }
}
