package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

/**
 * Exit-confirmation button on the main screen; dismisses the dialog, finishes the task's
 * activities and terminates the process.
 */
public final class MainExitClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public MainExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The task's activities are finished first; then System.exit(0) ends the whole process, so
        // nothing in this handler runs afterwards.
        activity.finishAffinity();
        System.exit(0);
    }
}
