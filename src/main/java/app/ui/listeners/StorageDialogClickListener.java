/*
 * Click listener that only dismisses the dialog given to its constructor; the stored activity
 * reference is not read in onClick.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageDialogClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

    public StorageDialogClickListener(StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
