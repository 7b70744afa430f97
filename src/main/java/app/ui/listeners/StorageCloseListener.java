/*
 * Click handler that dismisses the dialog passed in at construction; it also keeps the storage
 * activity as a field, and onClick does nothing else.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageCloseListener implements View.OnClickListener {
    public final StorageActivity activity;

    public final Dialog dialog;

    public StorageCloseListener(StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
