/*
 * Handles item clicks for ZipStorageAdapter rows in OpenZipFileActivity. A tap flips the selected
 * flag of the matching fileModels entry, then redraws the list and refreshes the selection count.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipStorageAdapter.ClickListener;

public final class ZipStorageItemClickListener implements ClickListener {
    public final OpenZipFileActivity activity;

    public ZipStorageItemClickListener(OpenZipFileActivity openZipFileActivity) {
        this.activity = openZipFileActivity;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Toggles selection only while the checkboxes are shown.
        if (this.activity.fileModels.get(position).isCheckboxVisible()) {
            // position must index activity.fileModels, since List.get throws on an out-of-range value
            // before anything changes.
            if (this.activity.fileModels.get(position).isSelected()) {
                // Flips the flag, so a selected entry becomes unselected and an unselected one
                // becomes selected.
                this.activity.fileModels.get(position).setSelected(false);
            } else {
                this.activity.fileModels.get(position).setSelected(true);
            }
            // The list is redrawn before refreshSelection runs, so the activity reads the updated
            // selection flags.
            this.activity.adapter.notifyDataSetChanged();
            // Goes through the static accessRefreshSelectionCount with the activity as argument.
            // It runs only in the checkbox branch, so taps outside select mode change nothing
            // here.
            OpenZipFileActivity.accessRefreshSelectionCount(this.activity);
        }
    }
}
