// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) { this.responseCode = responseCode; }

    public int getResponseCode() { return responseCode; }
}
