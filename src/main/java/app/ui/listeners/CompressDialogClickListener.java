/*
 * Confirms the compress dialog: it checks the typed archive name, refuses a name whose target file
 * already exists in the storage activity's current folder, then stores the name on the activity,
 * closes the dialog and reloads files. On SD card storage, a permission check that returns 2 stops
 * before the reload.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class CompressDialogClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public final DialogCompressBinding binding;

    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        // Blank or whitespace-only input shows a toast and keeps the dialog open.
        if (binding.edtFileName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            return;
        }
        // split takes a regular expression, and only the text before its first match is kept.
        String upperCase = binding.edtFileName.getText().toString().
                trim().split(BitmapUtils.getText(""))[0];
        // The path is the current folder, a joining string, the name and a suffix; if that file
        // exists, the dialog stays open.
        if (new File(activity.currentPath + ContactHelper
                .getText("") + upperCase + BitmapUtils.getText(""))
                .exists()) {
            Toast.makeText(activity, ContactHelper.getText(""), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.pendingFileName = upperCase;
        dialog.dismiss();
        if (activity.isSdCard) {
            // This is set before the permission check, so it stays set even when the check stops
            // the reload.
            activity.pendingAction = 3;
            if (StorageUtils.checkFSDCardPermission(new File(activity.currentPath), activity)
                    == 2) {
                Toast.makeText(activity, BitmapUtils.getText(""),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            StorageActivity.reloadFiles(activity);
            return;
        }
        StorageActivity.reloadFiles(activity);
    }

    public CompressDialogClickListener(StorageActivity activity, DialogCompressBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }
}
