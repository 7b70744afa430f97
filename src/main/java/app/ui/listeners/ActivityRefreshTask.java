/*
 * Runnable that, when run, refreshes the activity record held by a ContactShareActivity from its
 * screen view model, then writes a debug log entry ending with the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactShareActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;

public final class ActivityRefreshTask implements Runnable {

    public final ContactShareActivity activity;

    @Override
    public void run() {
        // The existence check guards the lookup, so activityDBModel keeps whatever value it
        // already had when the view model reports no such record.
        if (this.activity.screenViewModel.isActivityExist(ViewUtils.decode(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(PhotoData.decode(""));
        }
        // The message is the decoded prefix followed by the epoch milliseconds as text.
        Log.d(ViewUtils.decode(""), PhotoData.decode("").concat(String.valueOf(System.currentTimeMillis())));
    }

    public ActivityRefreshTask(ContactShareActivity contactShareActivity) {
        this.activity = contactShareActivity;
    }
}
