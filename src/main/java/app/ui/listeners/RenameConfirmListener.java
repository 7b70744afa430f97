/*
 * Checks the name typed into a rename dialog and moves the file to that name through
 * SearchActivity.moveFileTo. For a non-directory file whose typed name ends in another extension,
 * no move happens here; a validation dialog opens instead, and its buttons get
 * SearchRenameRevertClickListener and SearchRenameApplyListener, each holding this listener and
 * that dialog. Directories skip the extension check.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameValidationBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;

import java.io.File;

public final class RenameConfirmListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final File file;
    public final DialogRenameBinding binding;
    public final Dialog dialog;

    public RenameConfirmListener(SearchActivity activity, File file, DialogRenameBinding binding, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.binding = binding;
        this.dialog = dialog;
    }
    @Override public void onClick(View v) {
        // The extension is read before branching but is only compared in the non-directory branch.
        final String fileExt = Utils.getFilenameExtension(file.getName());
        // The text is trimmed before every check and before the move, so leading or trailing
        // spaces never reach the new name.
        if (binding.edtFileName.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, ViewUtils.decodeString(""), Toast.LENGTH_SHORT).show();
        } else if (binding.edtFileName.getText().toString().trim().equalsIgnoreCase(file.getName())) {
            // A name equal to the current one, ignoring case, leaves the rename dialog showing and
            // moves nothing.
            dialog.show();
        } else if (!file.isDirectory()) {
            // the last part of the typed name must match the original extension
            final String[] split = binding.edtFileName.getText().toString().trim().split(DocumentFavouriteEvent.decode((Object) ""));
            // The comparison ignores case, and a name with no separator is compared whole, since
            // split then returns the full name as its only element.
            if (!split[split.length - 1].equalsIgnoreCase(fileExt)) {
                final Dialog dialog1 = new Dialog(activity, R.style.WideDialog);
                DialogRenameValidationBinding validationBinding = DialogRenameValidationBinding.inflate(activity.getLayoutInflater());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog1.requestWindowFeature(1);
                dialog1.setCancelable(true);
                dialog1.setContentView(validationBinding.getRoot());
                dialog1.setCanceledOnTouchOutside(true);
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background is visible.
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.getWindow().setGravity(Gravity.CENTER);
                validationBinding.btnCancel.setOnClickListener(new SearchRenameRevertClickListener(this, dialog1));
                validationBinding.btnOk.setOnClickListener(new SearchRenameApplyListener(this, dialog1));
                dialog1.show();
            } else {
                Log.e("", ViewUtils.decodeString(""));
                // The rename dialog is dismissed before the move is started.
                dialog.dismiss();
                SearchActivity.moveFileTo(activity, file, binding.edtFileName.getText().toString().trim());
            }
        } else {
            // Directories are moved to the trimmed name with no extension check.
            dialog.dismiss();
            SearchActivity.moveFileTo(activity, file, binding.edtFileName.getText().toString().trim());
        }
    }
}
