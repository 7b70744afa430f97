/*
 * Looks up a named screen record for apkActivity and stores it in activityDBModel only when the
 * view model reports that it exists. It then logs a debug line ending in the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.apkActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

public final class ScreenModelLoader implements Runnable {

    public final apkActivity activity;

    @Override
    public final void run() {

        // When no record is found, the existence check leaves any earlier activityDBModel in
        // place.
        if (activity.screenViewModel.isActivityExist(WebUtils.decodeString(""))) {
            activity.activityDBModel = activity.screenViewModel.getActivityByName(MediaUtils.resolveName(""));
        }

        // Debug Report
        Log.d(WebUtils.decodeString(""), "" + MediaUtils.resolveName("") + System.currentTimeMillis());
    }

    public ScreenModelLoader(apkActivity activity) {
        this.activity = activity;
    }

}
