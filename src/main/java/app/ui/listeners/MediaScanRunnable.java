/*
 * Runnable that resets the storage screen after a file operation: it leaves selection mode, and
 * for a non-null path reloads the current folder, closes the progress dialog, shows a short toast
 * and asks the media scanner to index that file.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;

public final class MediaScanRunnable implements Runnable {
    public final StorageActivity activity;
    public final String filePath;

    public MediaScanRunnable(StorageActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // Selection mode is left even when the path is null.
        StorageActivity.exitSelectionMode(activity);
        if (filePath != null) {
            activity.fileList.clear();
            StorageActivity.loadFolder(activity, activity.currentPath);
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            Toast.makeText(activity, VideoModel.decryptString(""), Toast.LENGTH_SHORT).show();
            // Passing null MIME types lets the scanner infer the type from the file.
            MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, new MediaScanRunnableListener(this));
        }
    }
}
