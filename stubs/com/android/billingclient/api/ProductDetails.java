// Stand-in for Google Play Billing (com.android.billingclient:billing): answers unpaid, no products, no purchases.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    /** Test-only (see BillingClient.setTestProducts): one offer with one pricing phase. */
    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        offers = Collections.singletonList(new SubscriptionOfferDetails(productId, formattedPrice));
    }

    public String getProductId() { return productId; }

    /**
     * Never null, unlike Play for one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return offers; }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            // Offer token equals the product id here; Play issues its own opaque token for each
            // offer.
            this.offerToken = offerToken;
            phases = new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice)));
        }

        public String getOfferToken() { return offerToken; }

        public PricingPhases getPricingPhases() { return phases; }
    }

    public static class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) { this.list = list; }

        public List<PricingPhase> getPricingPhaseList() { return list; }
    }

    public static class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) { this.formattedPrice = formattedPrice; }

        public String getFormattedPrice() { return formattedPrice; }
    }
}
