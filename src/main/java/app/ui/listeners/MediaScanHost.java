/*
 * Runs after a copy or move in the storage screen: it leaves selection mode, asks the media
 * scanner to index the new path and posts a CopyMoveEvent on the RxBus. When the activity's
 * operationType is not 1, it deletes the source file and, if one was given, the target file, and
 * rescans each path whose delete reported success. It then clears and reloads the current folder,
 * dismisses the progress dialog if it is showing and shows a short toast. When path is null, only
 * the exit from selection mode happens.
 */
package app.ui.listeners;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class MediaScanHost implements Runnable {
    public final StorageActivity activity;
    public final String path;
    public final File sourceFile;
    public final File targetFile;

    public MediaScanHost(
            StorageActivity activity, String scanPath, File source, File target) {
        this.activity = activity;
        this.path = scanPath;
        this.sourceFile = source;
        this.targetFile = target;
    }

    @Override
    public void run() {
        // This runs before the null check, so selection mode ends even when no path was given.
        StorageActivity.exitSelectionMode(this.activity);

        if (this.path != null) {
            MediaScannerConnection.scanFile(this.activity, new String[]{this.path}, null, new MediaScanHostListener(this));
            RxBus.getInstance().post(new CopyMoveEvent(this.path));

            // Any operation other than type 1 also deletes the originals and rescans their paths
            if (this.activity.operationType != 1) {
                // The result is kept so the source path is rescanned only when its delete reported
                // success.
                boolean deleteFile = StorageUtils.deleteFile(this.sourceFile, this.activity);

                // The && short-circuits, so deleteFile is never called with a null target.
                if (this.targetFile != null && StorageUtils.deleteFile(this.targetFile, this.activity)) {
                    MediaScannerConnection.scanFile(this.activity, new String[]{this.targetFile.getPath()}, null, new StorageDeletedTargetScanListener(this));
                }

                if (deleteFile) {
                    MediaScannerConnection.scanFile(this.activity, new String[]{this.sourceFile.getPath()}, null, new MediaScanHostCompletedListener(this));
                }

            }

            // The list is cleared first so it holds only what loadFolder loads for currentPath.
            this.activity.fileList.clear();
            StorageActivity.loadFolder(this.activity, this.activity.currentPath);

            // Dismiss is guarded so it is called only while the dialog is still shown.
            if (this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.dismiss();
            }

            Toast.makeText(this.activity, RecoveryAppsContact.decryptString(""), Toast.LENGTH_SHORT).show();
        }
    }
}
