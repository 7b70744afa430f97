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
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        if (billingResult.getResponseCode() == 0) {
            ProductDetails productDetails = null;
            if (list.get(0).getProductId().equals(this.productId)) {
                productDetails = list.get(0);
            } else if (list.get(1).getProductId().equals(this.productId)) {
                productDetails = list.get(1);
            } else if (list.get(2).getProductId().equals(this.productId)) {
                productDetails = list.get(2);
            }
            if (productDetails != null) {
                ArrayList arrayList = new ArrayList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(((ProductDetails.SubscriptionOfferDetails) Objects.requireNonNull(productDetails.getSubscriptionOfferDetails()).get(0)).getOfferToken()).build()));
                this.activity.billingClient.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(arrayList).build());
            }
        }
    }
}
