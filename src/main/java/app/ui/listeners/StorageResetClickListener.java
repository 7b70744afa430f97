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
    activity.rootPath = Utils.getExternalStoragePath(activity, true);
    StorageActivity.getFileList(activity).clear();
    StorageActivity.getFileList(activity).add(activity.rootPath);
    StorageActivity.updateStoragePath(activity);
    StorageActivity.refreshView(activity);
  }
}
