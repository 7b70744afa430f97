/*
 * Confirm button of the storage screen's name dialog. It validates the typed name, stores it in
 * the activity as newFileName, closes the dialog and opens storage. An empty name, or a name
 * already present in the current folder, shows a toast and keeps the dialog open. On an SD card
 * the card permission is checked first.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class StorageExtractDialogClickListener
        implements View.OnClickListener {

    public final StorageActivity activity;
    public final DialogCompressBinding binding;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        if (!binding.edtFileName.getText().toString().trim().isEmpty()) {
            String fileName = binding.edtFileName.getText().toString().trim();
            // The candidate path is currentPath, a decoded separator and the name; File.exists is
            // also true for folders, so any existing entry with that name blocks it.
            if (new File(activity.currentPath + MediaUtils.decodeString("") + fileName).exists()) {
                Toast.makeText(activity, PhotoHeader.decryptString(""), Toast.LENGTH_SHORT).show();
                return;
            }
            activity.newFileName = fileName;
            dialog.dismiss();
            if (activity.isSdCard) {
                // pendingAction is set to 4 before the permission check, so it is already in place
                // whichever branch follows.
                activity.pendingAction = 4;
                // A result of 2 shows a toast and stops without opening storage; any other result
                // opens it.
                if (StorageUtils.checkFSDCardPermission(new File(activity.sdCardPath), activity) == 2) {
                    Toast.makeText(activity, MediaUtils.decodeString(""), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    StorageActivity.openStorage(activity);
                    return;
                }
            }
            StorageActivity.openStorage(activity);
            return;
        }
        // Reached only when the trimmed name is empty, so a name of only spaces is rejected here.
        Toast.makeText(activity, activity.getResources().getString(R.string.extract_validation), Toast.LENGTH_SHORT).show();
    }

    public StorageExtractDialogClickListener(StorageActivity activity, DialogCompressBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
}
