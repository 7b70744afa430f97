/*
 * Click handler that dismisses the dialog it was constructed with; it keeps the main activity as a
 * field, and onClick does nothing besides the dismiss.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainDismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
