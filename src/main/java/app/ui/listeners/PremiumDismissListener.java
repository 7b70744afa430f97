/*
 * On click, closes the premium dialog and then tells the premium activity that it was dismissed.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumDismissListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumDismissListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so the activity's dismissal handling runs with it already
        // closed.
        this.activity.premiumDialog.dismiss();
        this.activity.onPremiumDismissed();
    }
}
