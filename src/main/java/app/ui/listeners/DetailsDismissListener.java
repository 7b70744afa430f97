/*
 * Click handler that dismisses the one dialog passed at construction, whichever view it is
 * attached to.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class DetailsDismissListener implements View.OnClickListener {
    public final DisplayImageActivity activity;
    public final Dialog dialog;

    public DetailsDismissListener(DisplayImageActivity activity2, Dialog dialog2) {
        this.activity = activity2;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Dismissing only closes the dialog and changes nothing on the activity, so any cleanup
        // has to come from the dialog's own listeners.
        this.dialog.dismiss();
    }
}
