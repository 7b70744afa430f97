/*
 * Looks up a record through the activity's screenViewModel, stores it on the activity when it
 * exists, then logs a timestamped debug line.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactDuplicateActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;

public final class ContactDuplicateRunnable implements Runnable {
    public final ContactDuplicateActivity duplicateActivity;

    public ContactDuplicateRunnable(ContactDuplicateActivity activity) {
        this.duplicateActivity = activity;
    }

    @Override
    public void run() {
        // activityDBModel is replaced only when isActivityExist returns true; otherwise it keeps
        // its earlier value.
        if (duplicateActivity.screenViewModel.isActivityExist(ExcelUtitlity.IIIIIiIiii(""))) {
            duplicateActivity.activityDBModel = duplicateActivity.screenViewModel.getActivityByName(PreferencesManager.IIIIIiIiii(""));
        }
        // The log message ends with the epoch-millisecond time of this run.
        Log.d(ExcelUtitlity.IIIIIiIiii(""), PreferencesManager.IIIIIiIiii("") + System.currentTimeMillis());
    }
}
