/*
 * Base activity that shows the subscription sheet and talks to Google Play Billing for three
 * subscription plans. openPremium builds the sheet, wires the plan rows to selectPlan and the
 * buttons to listeners, draws the plans with showMenu and calls refresh, which connects the one
 * BillingClient that price and purchase queries also use. Premium state is read from
 * PremiumPreferences. premiumTaken records it when the sheet opens, and checkPremiumState compares
 * against it after the sheet closes, so subclasses get onPremiumStateChanged only on a real
 * change.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ActivityCheckTask;
import app.ui.listeners.PremiumDismissInterstitialListener;
import app.ui.listeners.BillingSetupListener;
import app.ui.listeners.FlipInTextRunnable;
import app.ui.listeners.PremiumClickListener;
import app.ui.listeners.PremiumCancelLinkClickListener;
import app.ui.listeners.PremiumCountDownTimer;
import app.ui.listeners.PremiumDialogDismissListener;
import app.ui.listeners.PremiumRecheckDismissListener;
import app.ui.listeners.PremiumProductListener;
import app.ui.listeners.PremiumPurchaseListener;
import app.ui.listeners.PremiumPurchaseTask;
import app.ui.listeners.PriceDetailsListener;
import app.ui.listeners.ProFeaturesAdapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogPremiumBinding;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.PremiumPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PremiumActivity extends PermissionManagerActivity implements PurchasesUpdatedListener {
    // Subscription ids of the plans: 0 weekly ("pro"), 1 monthly, 2 yearly.
    public static final String[] PLANS = {"weekly_plan", "monthly_plan", "yearly_plan"};

    public BillingClient billingClient;
    public Dialog dialog;
    public Dialog premiumDialog;
    public Dialog progressDialog;
    public TextView messageTextView;
    public TextView priceView;
    /**
     * Index into PLANS, kept between 0 and 2 by the three plan rows. startPurchase reads
     * PLANS[selectedPlan], so any other value would throw.
     */
    public int selectedPlan = 0;
    public ScreenViewModel navigator;
    /**
     * While this stays null, every openPremium call starts another ActivityCheckTask.
     */
    public ScreenDBModel.ActivityDBModel currentActivity = null;
    public DialogPremiumBinding premiumBinding;
    /**
     * Premium state as read when the sheet was opened; checkPremiumState compares the current
     * state against it.
     */
    public boolean premiumTaken;

    // Called when premium was bought or ended while the premium dialog was used.
    public void onPremiumStateChanged() {
    }

    public void openPremium() {
        // Closes premiumDialog if it is still on screen; the sheet built below is kept in dialog.
        if (premiumDialog != null && premiumDialog.isShowing()) {
            premiumDialog.dismiss();
        }
        // Read before the sheet opens, so a purchase made in it shows up as a change when the
        // sheet closes.
        premiumTaken = isPremiumTaken(this);
        if (currentActivity == null) {
            navigator = getScreenViewModel();
            new Thread(new ActivityCheckTask(this)).start();
        }
        premiumBinding = DialogPremiumBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this, R.style.SheetDialog);
        dialog.setContentView(premiumBinding.getRoot());
        // The sheet fills the whole window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ProFeaturesAdapter adapter = new ProFeaturesAdapter(this);
        adapter.setItems(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pro_features))));
        premiumBinding.rvProFeatures.setAdapter(adapter);
        premiumBinding.llPro.setOnClickListener(v -> selectPlan(0));
        premiumBinding.llMonth.setOnClickListener(v -> selectPlan(1));
        premiumBinding.llYear.setOnClickListener(v -> selectPlan(2));
        premiumBinding.txtContinue.setOnClickListener(new PremiumClickListener(this));
        premiumBinding.imgClose.setOnClickListener(new PremiumDialogDismissListener(this));
        premiumBinding.txtClosePremium.setOnClickListener(new PremiumRecheckDismissListener(this));
        premiumBinding.llCancelPremium.setOnClickListener(new PremiumCancelLinkClickListener(this));
        // The three headers are started 300, 600 and 900 ms later, so they appear one after
        // another.
        premiumBinding.txtHeader1.postDelayed(new FlipInTextRunnable(this, premiumBinding.txtHeader1), 300L);
        premiumBinding.txtHeader2.postDelayed(new FlipInTextRunnable(this, premiumBinding.txtHeader2), 600L);
        premiumBinding.txtHeader3.postDelayed(new FlipInTextRunnable(this, premiumBinding.txtHeader3), 900L);
        // Every dismissal, whether by a button, back or onCountdownFinished, goes through this
        // listener.
        dialog.setOnDismissListener(new PremiumDismissInterstitialListener(this));
        // showMenu draws the prices already stored in PremiumPreferences before the sheet shows;
        // refresh then reconnects billing asynchronously.
        showMenu();
        dialog.show();
        refresh();
    }

    public void selectPlan(int plan) {
        // Only moves the radio mark; nothing is bought until the continue button is tapped.
        selectedPlan = plan;
        showMenu();
    }

    // Draws the plans: prices, active subscriptions and the selected one.
    public void showMenu() {
        // On the main thread, runOnUiThread runs these price updates at once, so they are set
        // before the rest of showMenu continues.
        updateWeeklyPlanView(this);
        updateMonthlyPlanView(this);
        updateYearlyPlanView(this);
        // Active markers exist only for the monthly and yearly plans; a non-empty stored value
        // means that plan is active.
        premiumBinding.txtMonthActive.setVisibility(PremiumPreferences.getActiveMonthly(this).isEmpty() ? View.GONE : View.VISIBLE);
        premiumBinding.txtYearActive.setVisibility(PremiumPreferences.getActiveYearly(this).isEmpty() ? View.GONE : View.VISIBLE);
        premiumBinding.imgRadioPro.setImageResource(selectedPlan == 0 ? R.drawable.ic_radio_on : R.drawable.ic_radio_off);
        premiumBinding.imgRadioMonth.setImageResource(selectedPlan == 1 ? R.drawable.ic_radio_on : R.drawable.ic_radio_off);
        premiumBinding.imgRadioYear.setImageResource(selectedPlan == 2 ? R.drawable.ic_radio_on : R.drawable.ic_radio_off);
    }

    public boolean isPremiumTaken(Context context) {
        // Premium when any of the three stored values is non-empty; for example, an active yearly
        // value alone still gives true.
        return !PremiumPreferences.getActiveWeekly(context).isEmpty()
                || !PremiumPreferences.getActiveMonthly(context).isEmpty()
                || !PremiumPreferences.getActiveYearly(context).isEmpty();
    }

    private void checkPremiumState() {
        // Flipping the flag makes the callback fire once per change. If the flag was false and a
        // monthly plan is now stored, it becomes true and onPremiumStateChanged runs; a second
        // call finds the two equal and does nothing.
        if (isPremiumTaken(this) != premiumTaken) {
            premiumTaken = !premiumTaken;
            onPremiumStateChanged();
        }
    }

    // Connects to Play Billing again, which queries prices and purchases.
    public void refresh() {
        // The client is built once with this activity as its listener, so onPurchasesUpdated
        // receives new purchases. The billing library requires enablePendingPurchases before
        // build.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        }
        // startConnection is issued on every refresh, also on an existing client;
        // BillingSetupListener handles what follows the connection.
        billingClient.startConnection(new BillingSetupListener(this));
    }

    private void queryProducts(ProductDetailsResponseListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // One subscription product per plan id, all three sent in a single query.
        for (String plan : PLANS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(plan).setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), listener);
    }

    public void startPurchase() {
        // The listener gets the product id of the chosen plan, for example "yearly_plan" when
        // selectedPlan is 2.
        queryProducts(new PremiumProductListener(this, PLANS[selectedPlan]));
    }

    public static void startPurchase(PremiumActivity activity) {
        activity.startPurchase();
    }

    public static void queryProductDetails(PremiumActivity activity) {
        activity.queryProducts(new PriceDetailsListener(activity));
    }

    public static void queryPurchases(PremiumActivity activity) {
        activity.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PremiumPurchaseListener(activity));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK result is handled; a cancellation or an error leaves the state as it is.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                // Each purchase is posted to the main thread as its own PremiumPurchaseTask, which
                // receives the monthly id and the yearly id, each as a one-item list.
                runOnUiThread(new PremiumPurchaseTask(this, Collections.singletonList(PLANS[1]), purchase, Collections.singletonList(PLANS[2])));
            }
        }
    }

    public void onPurchaseActivated() {
        Toast.makeText(this, R.string.premium_activated, Toast.LENGTH_SHORT).show();
    }

    public static void refreshPremiumState(PremiumActivity activity) {
        activity.showMenu();
    }

    // Waits a moment on a progress dialog, then closes the premium dialog.
    public static void handlePurchaseCompleted(PremiumActivity activity) {
        // A spinner dialog that cannot be cancelled covers the sheet while PremiumCountDownTimer
        // runs for 2000 ms with 1000 ms ticks.
        activity.progressDialog = new Dialog(activity);
        activity.progressDialog.setContentView(new ProgressBar(activity));
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        new PremiumCountDownTimer(activity, 2000L, 1000L).start();
    }

    public void onCountdownFinished() {
        // dialog is assigned only in openPremium, so this relies on the sheet having been opened.
        dialog.dismiss();
    }

    // After the premium dialog closed (and its interstitial).
    public void onAdDismissed() {
        // Runs the same premium check as onPremiumDismissed.
        checkPremiumState();
    }

    public void onPremiumDismissed() {
        checkPremiumState();
    }

    // There are no tabs on the premium screens.
    public void selectApkTab() {
    }

    // Billing answers off the main thread.
    public static void onPricesLoaded(PremiumActivity activity) {
        activity.runOnUiThread(activity::showMenu);
    }

    public static void updateWeeklyPlanView(PremiumActivity activity) {
        // premiumBinding must already exist, so these updates work only after openPremium has
        // inflated the sheet.
        activity.runOnUiThread(() -> activity.premiumBinding.txtProPrice.setText(PremiumPreferences.getPriceWeekly(activity)));
    }

    public static void updateMonthlyPlanView(PremiumActivity activity) {
        activity.runOnUiThread(() -> activity.premiumBinding.txtMonthPrice.setText(PremiumPreferences.getPriceMonthly(activity)));
    }

    public static void updateYearlyPlanView(PremiumActivity activity) {
        activity.runOnUiThread(() -> activity.premiumBinding.txtYearPrice.setText(PremiumPreferences.getPriceYearly(activity)));
    }
}
