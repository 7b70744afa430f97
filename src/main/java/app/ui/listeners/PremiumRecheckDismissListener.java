/*
 * Closes the premium screen's dialog and then calls onPremiumDismissed. Because the dialog is
 * dismissed first, the follow-up work runs with the dialog already gone.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumRecheckDismissListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumRecheckDismissListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.onPremiumDismissed();
    }
}
