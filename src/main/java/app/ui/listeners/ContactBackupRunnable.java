/*
 * Runnable that, when run, looks up an activity by name through the given ContactBackupActivity's
 * screenViewModel, stores it on that activity, then logs the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactBackupActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;

public final class ContactBackupRunnable implements Runnable {
    public final ContactBackupActivity backupActivity;

    public ContactBackupRunnable(ContactBackupActivity activity) {
        this.backupActivity = activity;
    }

    @Override
    public void run() {
        // The lookup result is assigned only when isActivityExist reports the name present;
        // otherwise backupActivity.activity keeps its earlier value.
        if (backupActivity.screenViewModel.isActivityExist(ExcelUtitlity.IIIIIiIiii(""))) {
            backupActivity.activity = backupActivity.screenViewModel.getActivityByName(IOUtils.IIIIIiIiii(""));
        }
        // Logs on every run, whether or not the assignment happened, with System.currentTimeMillis
        // appended to the message.
        Log.d(ExcelUtitlity.IIIIIiIiii(""), IOUtils.IIIIIiIiii("") + System.currentTimeMillis());
    }
}
