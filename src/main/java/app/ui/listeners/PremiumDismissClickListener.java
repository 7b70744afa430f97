/*
 * Handles a click in PremiumActivity: it closes the activity's dialog, then switches the screen to
 * its APK tab.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;

public final class PremiumDismissClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumDismissClickListener(PremiumActivity premium) {
        this.activity = premium;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.dialog.dismiss();
        // Runs only after the dismiss call, so the tab changes once the dialog is closed.
        this.activity.selectApkTab();
    }
}
