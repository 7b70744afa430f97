/*
 * Closes the dialog it was built with whenever the attached view is clicked, whichever view fires
 * the click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    public DismissDialogListener(SplashActivity splashActivity, Dialog dialog) {
        this.activity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
