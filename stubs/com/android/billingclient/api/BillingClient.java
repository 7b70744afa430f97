// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static List<ProductDetails> testProducts = new ArrayList<>();
    private static List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Test-only: what product queries answer. The app never calls this. */
    public static void setTestProducts(List<ProductDetails> products) { testProducts = new ArrayList<>(products); }

    /** Test-only: what purchase queries (and a purchase flow) answer. The app never calls this. */
    public static void setTestPurchases(List<Purchase> purchases) { testPurchases = new ArrayList<>(purchases); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)); }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(testProducts));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(testPurchases));
    }

    /** No purchase UI: the flow ends as cancelled by the user, unless a test set purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(testPurchases.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        List<Purchase> purchases = testPurchases.isEmpty() ? null : new ArrayList<>(testPurchases);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(result, purchases));
        return result;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() { return new BillingClient(listener); }
    }

    public interface BillingResponseCode {
        int OK = 0, USER_CANCELED = 1;
    }

    public interface ProductType {
        String SUBS = "subs";
    }
}
