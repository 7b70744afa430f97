// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
