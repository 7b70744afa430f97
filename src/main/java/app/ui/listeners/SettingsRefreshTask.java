/*
 * Runs as a task for SettingsActivity. Through screenViewModel, it checks whether a named activity
 * record exists and, if so, stores the record fetched by name in activityDBModel. It then logs a
 * debug line ending in the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;

public final class SettingsRefreshTask implements Runnable {
    public final SettingsActivity activity;

    public SettingsRefreshTask(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When no record exists, activityDBModel keeps whatever value it already had.
        if (this.activity.screenViewModel.isActivityExist(DocumentDeleteEvent.decodeString((Object) ""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(PhotoData.decodeString(""));
        }
        Log.d(DocumentDeleteEvent.decodeString((Object) ""), new StringBuilder().insert(0, PhotoData.decodeString("")).append(System.currentTimeMillis()).toString());
    }
}
