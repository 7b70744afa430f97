/*
 * Handles a click in the rename dialog: it closes the dialog, then renames the file through
 * StorageActivity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class FileNameDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Supplies the activity, the target file and the binding whose file-name field holds the new
     * name.
     */
    public final RenameClickListener renameDialog;

    public FileNameDialogClickListener(RenameClickListener renameClickListener, Dialog dialog) {
        this.renameDialog = renameClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.dismiss();
        // Applies the name entered in the dialog
        StorageActivity.renameFile(this.renameDialog.activity, this.renameDialog.file, this.renameDialog.binding.edtFileName.getText().toString().trim());
    }
}
