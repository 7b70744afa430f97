/*
 * Dialog button listener for the storage screen: whichever button is pressed, the dialog passed to
 * onClick is dismissed and nothing else changes.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageDialogCancelListener implements DialogInterface.OnClickListener {
    public final StorageActivity activity;

    public StorageDialogCancelListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
