/*
 * Toggles select-all on the zip-file activity with each click: it flips the activity's allSelected
 * flag, passes the new value to its selection mode and shows or hides the check-all icon to match.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class CheckAllClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public CheckAllClickListener(OpenZipFileActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read before it changes, so a click while everything is selected turns
        // selection off.
        if (this.activity.allSelected) {
            this.activity.allSelected = false;
            OpenZipFileActivity.accessSetSelectionMode(this.activity, false);
            this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
            return;
        }
        this.activity.allSelected = true;
        OpenZipFileActivity.accessSetSelectionMode(this.activity, true);
        this.activity.binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
    }
}
