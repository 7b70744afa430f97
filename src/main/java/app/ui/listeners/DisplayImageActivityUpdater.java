/*
 * Runnable that, when run, reloads DisplayImageActivity's activityDbModel from the screen view
 * model if the looked-up name exists, then logs a debug line. It changes no state other than that
 * one field on the activity it was built with.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;

public final class DisplayImageActivityUpdater implements Runnable {
    public final DisplayImageActivity activity;

    @Override
    public void run() {
        // When the existence check fails, the old activityDbModel stays in place rather than being
        // cleared.
        if (this.activity.screenViewModel.isActivityExist(ContactHelper.decryptString(""))) {
            this.activity.activityDbModel = this.activity.screenViewModel.getActivityByName(CacheUtils.decryptString(""));
        }
        String decryptString = ContactHelper.decryptString("");
        // The log message is the decoded prefix followed by System.currentTimeMillis().
        Log.d(decryptString, new StringBuilder().insert(0, CacheUtils.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public DisplayImageActivityUpdater(DisplayImageActivity activity) {
        this.activity = activity;
    }
}
