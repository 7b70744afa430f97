/*
 * Starts a purchase from the premium screen with no plan chosen, then shows the activity's menu.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumClickListener4 implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumClickListener4(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        // The plan is cleared to -1 before startPurchase is called with this activity.
        this.activity.selectedPlan = -1;
        PremiumActivity.startPurchase(this.activity);
        this.activity.showMenu();
    }
}
