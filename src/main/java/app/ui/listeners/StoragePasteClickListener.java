/*
 * Starts the paste of StorageActivity's pasteList. Internal storage goes straight to
 * startFileOperation, while an SD card destination first passes a write-access check through
 * StorageUtils.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public final class StoragePasteClickListener implements View.OnClickListener{
    public final StorageActivity activity;

    public StoragePasteClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<File> selectedFiles = activity.pasteList;
        // A null or empty pasteList leaves the click with no effect.
        if (selectedFiles == null || selectedFiles.size() == 0) {
            return;
        }
        if (!activity.isSdCard) {
            activity.startFileOperation();
            return;
        }
        // Recorded before the check, so pendingAction is 2 even when the check below stops the
        // paste.
        activity.pendingAction = 2;
        int permission = StorageUtils.checkFSDCardPermission(new File(activity.storagePath), activity);
        // Only a result of 2 stops the paste with a short toast; every other result falls through
        // to startFileOperation.
        if (permission == 2) {
            String errorMsg = InternalStorageFilesModel.decryptString("");
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startFileOperation();
    }
}
