/*
 * Click listener that, when the ContactRecoverActivity holds at least one contact, shows progress
 * and schedules a ContactRecoverDelayTask to run 500 ms later.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;

public final class ContactRecoverClickListener implements View.OnClickListener {
    public final ContactRecoverActivity activity;

    @Override
    public void onClick(View v) {
        // A null or empty contact list makes the click do nothing, so no progress is shown and
        // nothing is scheduled.
        if (this.activity.contactList != null && this.activity.contactList.size() > 0) {
            this.activity.showProgress();
            new Handler().postDelayed(new ContactRecoverDelayTask(this), 500);
        }
    }

    public ContactRecoverClickListener(ContactRecoverActivity activity) {
        this.activity = activity;
    }
}
