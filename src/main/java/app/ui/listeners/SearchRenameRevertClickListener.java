/*
 * Reads the binding and file from a RenameConfirmListener, the same pair the apply button uses, so
 * the name field and the file it names come from one place.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class SearchRenameRevertClickListener implements View.OnClickListener {

    public final RenameConfirmListener listener;
    public final Dialog dialog;

    public SearchRenameRevertClickListener(RenameConfirmListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog, then puts the file's existing name back in the field, replacing any
        // typed text.
        dialog.dismiss();
        listener.binding.edtFileName.setText(listener.file.getName());
    }
}
