/*
 * Confirms the compress dialog. It validates the typed archive name, rejects a name whose archive
 * already exists in sourceFolder, records the name on the activity, closes the dialog and starts
 * the media scan step. When the activity has a match, it first sets pendingAction to 3 and stops
 * if the storage permission check returns 2.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class SearchCompressDialogClickListener implements View.OnClickListener {
    public final Dialog compressDialog;
    public final DialogCompressBinding binding;
    public final SearchActivity activity;

    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as empty and falls through to the zip_validation toast in
        // the else branch.
        if (!binding.edtFileName.getText().toString().trim().isEmpty()) {
            // Only the first piece of the split is kept as the archive name.
            String filename = binding.edtFileName.getText().toString().trim().split(DisplayFavoriteEvent.IIIIIiIiii((Object) ""))[0];
            // Refuse a name whose archive already exists
            File destfile = new File(activity.sourceFolder + ExcelUtitlity.IIIIIiIiii("") + filename + DisplayFavoriteEvent.IIIIIiIiii((Object) ""));
            if (destfile.exists()) {
                Toast.makeText(activity, ExcelUtitlity.IIIIIiIiii(""), Toast.LENGTH_SHORT).show();
                return;
            }
            // Set only after the name has passed both checks, so a rejected name never reaches
            // activity.archiveName.
            activity.archiveName = filename;

            compressDialog.dismiss();

            // Both branches end in runMediaScan; only the match branch adds the pendingAction
            // marker and the permission gate.
            if (activity.hasMatch) {
                activity.pendingAction = 3;

                // A result of 2 ends the click after a toast. By then pendingAction is already 3
                // and the dialog is already closed.
                if (StorageUtils.checkFSDCardPermission(new File(activity.externalPath), activity) == 2) {
                    Toast.makeText(activity, DisplayFavoriteEvent.IIIIIiIiii((Object) ""), Toast.LENGTH_SHORT).show();
                    return;
                }

                SearchActivity.runMediaScan(activity);
            } else {
                SearchActivity.runMediaScan(activity);
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
        }
    }
    public SearchCompressDialogClickListener(SearchActivity searchActivity, DialogCompressBinding dialogCompressBinding, Dialog dialog2) {
        this.activity = searchActivity;
        this.binding = dialogCompressBinding;
        this.compressDialog= dialog2;
    }
}
