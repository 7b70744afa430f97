/*
 * Handles a click on a search dialog. It dismisses the dialog and sets the activity's pending
 * action to 1. It then clears the results, unless a match exists and the storage permission check
 * returns 2, in which case it shows a short toast instead.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

import java.io.File;

public final class SearchDialogClickListener implements DialogInterface.OnClickListener {
    public final SearchActivity activity;

    public SearchDialogClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        di.dismiss();
        this.activity.pendingAction = 1;
        // Without a match, the permission check is skipped and the results are cleared directly.
        if (!this.activity.hasMatch) {
            SearchActivity.runClearResults(this.activity);
            return;
        }
        // Only a result of 2 stops the clearing.
        if (StorageUtils.checkFSDCardPermission(new File(this.activity.externalPath), this.activity) == 2) {
            Toast.makeText(this.activity, PreferencesManager.decodeString(""), Toast.LENGTH_SHORT).show();
            return;
        }
        SearchActivity.runClearResults(this.activity);
    }
}
