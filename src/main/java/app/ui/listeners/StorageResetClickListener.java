/*
 * Returns the storage browser to its root by resetting the current path to the external storage
 * path and rebuilding the path list around it. It then reloads the file list and the path views.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

public final class StorageResetClickListener implements View.OnClickListener {
  public final StorageActivity activity;

  public StorageResetClickListener(StorageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.storagePath = Utils.getExternalStoragePath(activity, true);
    // Cleared and refilled with only the root, so the list holds exactly one entry before the
    // views redraw.
    StorageActivity.getPathList(activity).clear();
    StorageActivity.getPathList(activity).add(activity.storagePath);
    StorageActivity.refreshFileList(activity);
    StorageActivity.refreshPathViews(activity);
  }
}
