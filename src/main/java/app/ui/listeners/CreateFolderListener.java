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
        StorageActivity storageActivity = this.activity;
        DialogCreateFolderBinding dialogCreateFolderBinding = this.binding;
        Dialog dialog = this.dialog;
        if (!dialogCreateFolderBinding.edtFileName.getText().toString().trim().isEmpty()) {
            String trim = dialogCreateFolderBinding.edtFileName.getText().toString().trim();
            File file = new File(storageActivity.currentPath + BuildConfig.decodeString("") + trim);
            if (file.exists()) {
                dialog.dismiss();
                Toast.makeText(storageActivity, AspectRatio.decodeString(""), Toast.LENGTH_LONG).show();
                return;
            }
            dialog.dismiss();
            if (!file.exists()) {
                file.mkdir();
            }
            // Reload the current folder so the new folder appears in the list
            storageActivity.fileList.clear();
            StorageActivity.loadFolder(storageActivity, storageActivity.currentPath);
            storageActivity.adapter.notifyDataSetChanged();
            return;
        }
        Toast.makeText(storageActivity, BuildConfig.decodeString(""), Toast.LENGTH_SHORT).show();
    }
}
