/*
 * Handles a button on a storage permission dialog. It closes the dialog, then for SD card storage
 * sets pending action 1 and checks permission on the card path, showing a short toast when the
 * check returns 2. Every other outcome refreshes the activity's storage status.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

import java.io.File;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
  public final StorageActivity activity;

  public PermissionDialogClickListener(StorageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
    if (activity.isSdCard) {
      // Set before the check, so it stays set even when the check returns 2 and no refresh
      // follows.
      activity.pendingAction = 1;
      if (StorageUtils.checkFSDCardPermission(new File(activity.sdCardPath),
          activity) == 2) {
        Toast.makeText(activity, WebUtils.decodeString(""), Toast.LENGTH_SHORT).show();
      } else {
        StorageActivity.refreshStorageStatus(activity);
      }
    } else {
      StorageActivity.refreshStorageStatus(activity);
    }
  }
}
