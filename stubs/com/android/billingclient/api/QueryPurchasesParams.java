// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        /**
         * Ignores the type Play filters by.
         */
        public Builder setProductType(String type) { return this; }

        public QueryPurchasesParams build() { return new QueryPurchasesParams(); }
    }
}
