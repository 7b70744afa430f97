/*
 * Applies a billing purchase to the stored premium state. It compares the purchase's product list
 * with the monthly and yearly lists and records the matching plan in PremiumPreferences. After
 * that it always refreshes the ad flags and the premium screen, so all three branches reach the
 * same follow-up calls.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.android.billingclient.api.Purchase;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.PremiumPreferences;

import java.util.List;

public final class PremiumPurchaseTask
        implements Runnable {

    public final PremiumActivity activity;

    public final List monthlyProducts;

    public final Purchase purchase;

    public final List yearlyProducts;

    public PremiumPurchaseTask(PremiumActivity activity, List monthlyProducts, Purchase purchase, List yearlyProducts) {
        this.activity = activity;
        this.monthlyProducts = monthlyProducts;
        this.purchase = purchase;
        this.yearlyProducts = yearlyProducts;
    }

    @Override
    public void run() {
        // List.equals needs the same products in the same order, so a purchase holding both plans,
        // or extra products, matches neither branch.
        if (this.monthlyProducts.equals(this.purchase.getProducts())) {
            PremiumPreferences.setActiveMonthly(this.activity, DecodeUtils
                    .decodeString(""));
            // The activation callback runs only when a plan matched, not in the clearing branch.
            this.activity.onPurchaseActivated();
        } else if (this.yearlyProducts.equals(this.purchase.getProducts())) {
            PremiumPreferences.setActiveYearly(this.activity, ChatHistorySubModel
                    .decodeValue(""));
            this.activity.onPurchaseActivated();
        } else {
            // Purchase matches neither plan: clear both subscriptions
            PremiumPreferences.setActiveMonthly(this.activity, "");
            PremiumPreferences.setActiveYearly(this.activity, "");
        }
        // This runs after the preferences are written in every branch, so the ad flags are
        // recomputed once the plan state has changed.
        AdsManager.setAdsVariables(this.activity);
        PremiumActivity.refreshPremiumState(this.activity);
        PremiumActivity.handlePurchaseCompleted(this.activity);
    }

}
