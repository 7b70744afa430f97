/*
 * Starts a contact export when a view is clicked by creating a new ContactExportTask bound to the
 * share activity and executing it.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;

public final class ContactShareClickListener implements View.OnClickListener {
    public final ContactShareActivity activity;

    public ContactShareClickListener(ContactShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ContactExportTask contactExportTask = new ContactExportTask(activity);
        // Each click builds its own task, so repeated clicks start separate exports.
        contactExportTask.execute(new String[0]);
    }
}
