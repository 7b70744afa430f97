/*
 * Click listener for a dialog shown by SplashActivity: a click dismisses the dialog and then ends
 * the process.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // System.exit(0) stops the process with status 0, so no code after it runs.
        System.exit(0);
    }

    public ExitDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
