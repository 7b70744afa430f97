/*
 * Handles the confirm tap of a create-folder dialog by reading the typed name and building a path
 * under the activity's current folder. If that path already exists it reports this; otherwise it
 * creates the folder. After creating, it reloads the activity's file list and refreshes its
 * adapter. It relies on the activity's currentPath, fileList and adapter being ready before the
 * click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.BuildConfig;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCreateFolderBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

import java.io.File;

public final class CreateFolderListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final DialogCreateFolderBinding binding;
    public final Dialog dialog;

    public CreateFolderListener(StorageActivity storageActivity, DialogCreateFolderBinding dialogCreateFolderBinding, Dialog dialog) {
        this.activity = storageActivity;
        this.binding = dialogCreateFolderBinding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A blank or whitespace-only name skips to the toast at the end; other names are trimmed,
        // so "  docs " becomes "docs".
        if (!this.binding.edtFileName.getText().toString().trim().isEmpty()) {
            String trim = this.binding.edtFileName.getText().toString().trim();
            // The path is currentPath, then the string from BuildConfig.decodeString, then the
            // name, joined by plain concatenation.
            File file = new File(this.activity.currentPath + BuildConfig.decodeString("") + trim);
            // An existing file or folder of that name closes the dialog and shows a long toast,
            // with no reload of the list.
            if (file.exists()) {
                dialog.dismiss();
                Toast.makeText(this.activity, AspectRatio.decodeString(""), Toast.LENGTH_LONG).show();
                return;
            }
            dialog.dismiss();
            if (!file.exists()) {
                file.mkdir();
            }
            // Reload the current folder so the new folder appears in the list
            this.activity.fileList.clear();
            // fileList is emptied first so the reload starts from no entries before loadFolder
            // reads currentPath again.
            StorageActivity.loadFolder(this.activity, this.activity.currentPath);
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        // Reached only when the trimmed name is empty; the dialog is not dismissed, so the user
        // can type again.
        Toast.makeText(this.activity, BuildConfig.decodeString(""), Toast.LENGTH_SHORT).show();
    }
}
