/*
 * Refreshes a BeautyActivity's activityModel from its screenViewModel, but only when an entry
 * named "BeautyActivity" is registered there.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;

// Looks up the tracked "BeautyActivity" instance and logs the current time.
public final class BeautyActivityRunnable implements Runnable {

    public final BeautyActivity activity;

    public BeautyActivityRunnable(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The existence check means activityModel keeps its previous value when no such entry
        // exists.
        if (activity.screenViewModel.isActivityExist("BeautyActivity")) {
            activity.activityModel = activity.screenViewModel.getActivityByName("BeautyActivity");
        }
        // Appending System.currentTimeMillis gives each run's log line its own epoch-millisecond
        // stamp.
        Log.d(DocumentSelectEvent.decode((Object) ""), DocumentSortEvent.decode("") + System.currentTimeMillis());
    }
}
