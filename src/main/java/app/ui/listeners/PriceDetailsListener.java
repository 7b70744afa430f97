/*
 * Receives the Play Billing product-details reply for the premium screen and saves each plan's
 * formatted price in PremiumPreferences, then tells the activity to refresh its loading state and
 * the weekly, monthly and yearly plan views; a failed reply only shows a toast.
 */
package app.ui.listeners;

import android.os.Looper;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.tm.adsmanager.preferences.PremiumPreferences;

import java.util.List;
import java.util.Objects;

public final class PriceDetailsListener implements ProductDetailsResponseListener {

    public final PremiumActivity activity;

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Zero is the billing library's OK response; any other code skips the price loop entirely.
        if (billingResult.getResponseCode() == 0) {
            for (int i = 0; i < productDetailsList.size(); i++) {
                // Only the first offer's first pricing phase is read; null offer details throw
                // NullPointerException, and an empty offer or phase list throws
                // IndexOutOfBoundsException.
                String formattedPrice = ((ProductDetails.PricingPhase) ((ProductDetails.SubscriptionOfferDetails) Objects.requireNonNull(productDetailsList.get(i).getSubscriptionOfferDetails()).get(0)).getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                String productId = productDetailsList.get(i).getProductId();
                int strHashCode = productId.hashCode();
                int anInt = -1;
                // The hash test picks a candidate and equals confirms it, so anInt ends as 0, 1 or
                // 2 for the three known plan ids and stays -1 for any other id, whose price is
                // dropped.
                if (strHashCode != -1502548953) {
                    if (strHashCode != 1424143387) {
                        if (strHashCode == 1448136638 && productId.equals("yearly_plan")) {
                            anInt = 2;
                        }
                    } else if (productId.equals("monthly_plan")) {
                        anInt = 1;
                    }
                } else if (productId.equals("weekly_plan")) {
                    anInt = 0;
                }
                if (anInt != 0) {
                    if (anInt != 1) {
                        if (anInt == 2) {
                            PremiumPreferences.setPriceYearly(activity, formattedPrice);
                        }
                    } else {
                        PremiumPreferences.setPriceMonthly(activity, formattedPrice);
                    }
                } else {
                    PremiumPreferences.setPriceWeekly(activity, formattedPrice);
                }
            }
            // These refreshes run after every price is saved, so each plan view reads the stored
            // values.
            PremiumActivity.onPricesLoaded(activity);
            PremiumActivity.updateWeeklyPlanView(activity);
            PremiumActivity.updateMonthlyPlanView(activity);
            PremiumActivity.updateYearlyPlanView(activity);
            return;
        }
        // Toast needs a Looper on the calling thread, and this callback may run on one without it.
        Looper.prepare();
        Toast.makeText(activity, DocumentSortEvent.decode(""), Toast.LENGTH_LONG).show();
    }

    public PriceDetailsListener(PremiumActivity activity) {
        this.activity = activity;
    }
}
