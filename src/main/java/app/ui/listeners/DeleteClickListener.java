/*
 * Click handler that only opens the delete dialog of the duplicate-contacts screen. The dialog
 * decides what happens next, and this class keeps nothing but the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;

/**
 * Duplicate Recover Click Listener
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final ContactDuplicateActivity activity;

    public DeleteClickListener(ContactDuplicateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteDialog();
    }
}
