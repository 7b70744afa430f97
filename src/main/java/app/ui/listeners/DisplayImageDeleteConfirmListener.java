/*
 * Confirm handler for deleting the photo shown in the viewer pager. It closes the dialog, then
 * deletes the current file, unless the file lies under the external storage path and that path's
 * permission check returns 2.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;

public final class DisplayImageDeleteConfirmListener implements DialogInterface.OnClickListener {

  public final DisplayImageActivity activity;

  public DisplayImageDeleteConfirmListener(DisplayImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // A null or empty storage path means there is no card to check, so the current file is deleted
    // at once.
    String sdcard = Utils.getExternalStoragePath(activity, true);
    if (sdcard == null || sdcard.equalsIgnoreCase("")) {
      activity.deleteCurrentFile();
      return;
    }
    // The photo is chosen by the pager's current item. A path that does not contain the storage
    // path needs no permission check: with a storage path of /storage/ABCD, a photo under
    // /storage/emulated/0 is deleted directly.
    if (!activity.photos.get(activity.activityBinding.viewPager.getCurrentItem()).getFilePath().contains(sdcard)) {
      activity.deleteCurrentFile();
      return;
    }

    // Files on the external card need its permission state checked first
    int isSDCardWritable = StorageUtils.checkFSDCardPermission(new File(sdcard), activity);
    // Only a result of 2 stops the delete and shows a short toast instead; every other result lets
    // deleteCurrentFile run.
    if (isSDCardWritable == 2) {
      Toast.makeText(activity, Common.decode(""),
          Toast.LENGTH_SHORT).show();
    } else {
      activity.deleteCurrentFile();
    }
  }
}
