/*
 * Runs a check for the splash screen: it asks the screen's view model whether a named activity
 * record exists and, only if it does, loads that record into the activity's activityDBModel field,
 * then writes a debug log line.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;

public final class SplashCheckTask implements Runnable {
    public final SplashActivity activity;

    public SplashCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The fetch happens only after the existence check passes, so when the check fails
        // activityDBModel keeps whatever value it held before.
        if (activity.screenViewModel.isActivityExist(NameModel.decryptString(""))) {
            activity.activityDBModel = activity.screenViewModel.getActivityByName(ImageDeleteEvent.decode((Object) ""));
        }

        // This logs in both cases, with System.currentTimeMillis appended to the message so each
        // run can be placed in time.
        Log.d(NameModel.decryptString(""), ImageDeleteEvent.decode((Object) "") + System.currentTimeMillis());
    }
}
