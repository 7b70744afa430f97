/*
 * Cancels a rename from its dialog. The dialog is dismissed, then the file-name field in the
 * RenameClickListener's binding is reset to the file's current name, discarding any typed text.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class StorageRenameRevertClickListener
        implements View.OnClickListener {
    public final RenameClickListener renameHost;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        renameHost.binding.edtFileName.setText(renameHost.file.getName());
    }

    public StorageRenameRevertClickListener(RenameClickListener renameHost, Dialog dialog) {
        this.renameHost = renameHost;
        this.dialog = dialog;
    }
}
