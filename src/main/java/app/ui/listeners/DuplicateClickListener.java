package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;

/**
 * Duplicate Recover Click Listener
 */
public final class DuplicateClickListener implements View.OnClickListener {
    public final ContactDuplicateActivity activity;

    public DuplicateClickListener(ContactDuplicateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDeleteDialog();
    }
}
