// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    private final List<String> products;

    /** Test-only (see BillingClient.setTestPurchases): a purchased subscription. */
    public Purchase(String productId) { products = Collections.singletonList(productId); }

    /**
     * Holds one product; Play may list several.
     */
    public List<String> getProducts() { return products; }
}
