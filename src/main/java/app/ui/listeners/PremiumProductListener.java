/*
 * Handles the billing library's reply to a product-details query. When the query succeeded and one
 * of the first three returned products has the stored product id, it builds purchase parameters
 * for that product and launches the billing flow. The flow goes through the premium activity's
 * billing client, with the activity as the host screen.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PremiumProductListener implements ProductDetailsResponseListener {
    public final PremiumActivity activity;
    public final String productId;

    public PremiumProductListener(PremiumActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Response code 0 is the billing library's OK code; any other result ends here and
        // launches nothing.
        if (billingResult.getResponseCode() == 0) {
            ProductDetails productDetails = null;
            // Indices 0 to 2 are checked in order and the first match wins. The list needs an
            // entry at every index checked before the match, and a product placed after index 2 is
            // never found.
            if (productDetailsList.get(0).getProductId().equals(this.productId)) {
                productDetails = productDetailsList.get(0);
            } else if (productDetailsList.get(1).getProductId().equals(this.productId)) {
                productDetails = productDetailsList.get(1);
            } else if (productDetailsList.get(2).getProductId().equals(this.productId)) {
                productDetails = productDetailsList.get(2);
            }
            if (productDetails != null) {
                // The first subscription offer's token is used. requireNonNull throws if the
                // product carries no subscription offers.
                ArrayList productParamsList = new ArrayList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(((ProductDetails.SubscriptionOfferDetails) Objects.requireNonNull(productDetails.getSubscriptionOfferDetails()).get(0)).getOfferToken()).build()));
                this.activity.billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList).build());
            }
        }
    }
}
