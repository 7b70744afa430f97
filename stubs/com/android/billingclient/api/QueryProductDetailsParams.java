// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsParams {
    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        /**
         * Ignores the list, so the params name no products, unlike Play Billing.
         */
        public Builder setProductList(List<Product> list) { return this; }

        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(); }
    }

    public static class Product {
        public static Builder newBuilder() { return new Builder(); }

        public static class Builder {
            public Builder setProductId(String id) { return this; }

            public Builder setProductType(String type) { return this; }

            public Product build() { return new Product(); }
        }
    }
}
