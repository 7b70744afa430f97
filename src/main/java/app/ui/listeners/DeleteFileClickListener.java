/*
 * Handles a click that deletes one entry under the activity's extraction root. It records the
 * entry name on the activity, closes the prompting dialog, shows the activity's progress dialog
 * and deletes the file through StorageUtils. After a successful delete, the path goes to the media
 * scanner, which reports completion to a MediaScanListener built around this listener; after a
 * failed delete, the progress dialog is closed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class DeleteFileClickListener implements View.OnClickListener {
  public final OpenZipFileActivity activity;
  public final String secondValue;
  public final Dialog dialog;

  public DeleteFileClickListener(OpenZipFileActivity activity, String secondValue, Dialog dialog) {
    this.activity = activity;
    this.secondValue = secondValue;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    // Recorded before the delete runs, so it is set whichever branch follows.
    activity.pendingZipName = secondValue;
    File delFile = new File(activity.extractRoot + DocumentSelectEvent.decode("") + secondValue);
    dialog.dismiss();
    // Shown only when it exists and is not already visible, so a repeated click does not show it
    // twice.
    if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
      activity.progressDialog.setMessage(RxBus.decodeString(""));
      activity.progressDialog.show();
    }
    if (StorageUtils.deleteFile(delFile, activity)) {
      MediaScannerConnection.scanFile(activity, new String[] { delFile.getPath() }, null,
          new MediaScanListener(DeleteFileClickListener.this));
    } else {
      activity.progressDialog.dismiss();
    }
  }
}
