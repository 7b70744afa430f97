/*
 * Checks the name typed into a rename dialog and then renames the file or folder through
 * StorageActivity.renameFile. A blank name shows a toast, and a name equal to the current one,
 * ignoring case, shows the dialog again. Directories are renamed at once. For files, the text is
 * split on a decoded separator and the last part is compared with the current extension. A
 * mismatch opens a confirmation dialog whose two buttons get listeners that hold this listener and
 * that dialog; otherwise the rename goes ahead.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameValidationBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.RectUtil;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;

public final class RenameClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final File file;
    public final DialogRenameBinding binding;
    public final Dialog dialog;

    public RenameClickListener(StorageActivity activity, File file, DialogRenameBinding binding, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The current extension is computed before the branches but is only used in the file
        // branch.
        String ext = Utils.getFilenameExtension(this.file.getName());
        String[] split;
        // Every check and the rename itself use the trimmed text, so surrounding spaces never
        // count as a change or become part of the new name.
        if (this.binding.edtFileName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this.activity, RectUtil.decryptString(""), Toast.LENGTH_SHORT).show();
        } else if (this.binding.edtFileName.getText().toString().trim().equalsIgnoreCase(this.file.getName())) {
            this.dialog.show();
        } else if (!this.file.isDirectory()) {
            // If the separator does not occur, split returns the whole name as its only element,
            // and that element is then compared with the extension.
            split = this.binding.edtFileName.getText().toString().trim().split(ContactHelper.decryptString(""));
            // A changed extension needs confirmation before renaming
            if (!split[split.length - 1].equalsIgnoreCase(ext)) {
                Dialog alertDialog = new Dialog(this.activity, R.style.WideDialog);
                DialogRenameValidationBinding validationBinding = DialogRenameValidationBinding.inflate(this.activity.getLayoutInflater());
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
                // setContentView.
                alertDialog.requestWindowFeature(1);
                alertDialog.setCancelable(true);
                alertDialog.setContentView(validationBinding.getRoot());
                alertDialog.setCanceledOnTouchOutside(true);
                // Color 0 is fully transparent, so only the inflated layout's own background is
                // visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                alertDialog.getWindow().setGravity(Gravity.CENTER);
                validationBinding.btnCancel.setOnClickListener(new StorageRenameRevertClickListener(this, alertDialog));
                validationBinding.btnOk.setOnClickListener(new FileNameDialogClickListener(this, alertDialog));
                alertDialog.show();
            } else {
                Log.e("", RectUtil.decryptString(""));
                // The rename dialog is dismissed before the rename starts, both here and in the
                // directory branch.
                this.dialog.dismiss();
                StorageActivity.renameFile(this.activity, this.file, this.binding.edtFileName.getText().toString().trim());
            }

        } else {
            this.dialog.dismiss();
            StorageActivity.renameFile(this.activity, this.file, this.binding.edtFileName.getText().toString().trim());
        }
    }
}
