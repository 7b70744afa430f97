/*
 * Handles a purchase query result for PremiumActivity. On an OK response it collects the first
 * product ID of each purchase. For each of the weekly, monthly and yearly plans, it stores a
 * decoded value in PremiumPreferences if the plan is present, or an empty string if not. It then
 * calls AdsManager.setAdsVariables. Any other response code leaves the stored values and ad
 * settings untouched.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.preferences.PremiumPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * PremiumActivity 的购买查询回调，按已购商品更新各订阅状态
 */
public final class PremiumPurchaseListener implements PurchasesResponseListener {

    public final PremiumActivity activity;

    public PremiumPurchaseListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            List<String> purchaseItems = new ArrayList<>();
            // Only the first product of each purchase is read, so a purchase that bundles several
            // products counts as its first one; an empty list clears all three slots.
            for (Purchase purchase : list) {
                purchaseItems.add(purchase.getProducts().get(0));
            }
            if (purchaseItems.contains("weekly_plan")) {
                PremiumPreferences.setActiveWeekly(activity, AudioModel.decryptString(""));
            } else {
                PremiumPreferences.setActiveWeekly(activity, "");
            }
            if (purchaseItems.contains("monthly_plan")) {
                PremiumPreferences.setActiveMonthly(activity, ChatModel.decryptString(""));
            } else {
                PremiumPreferences.setActiveMonthly(activity, "");
            }
            if (purchaseItems.contains("yearly_plan")) {
                PremiumPreferences.setActiveYearly(activity, AudioModel.decryptString(""));
            } else {
                PremiumPreferences.setActiveYearly(activity, "");
            }
            // Called once all three plan slots have been written, and only on an OK response.
            AdsManager.setAdsVariables(activity);
        }
    }
}
