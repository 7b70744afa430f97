/*
 * Closes the dialog it was built with on each click of its view, and stores the storage activity
 * alongside it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageDialogDismissListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    public StorageDialogDismissListener(StorageActivity storageActivity, Dialog dialog) {
        this.activity = storageActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing changes no state on the storage activity.
        this.dialog.dismiss();
    }
}
