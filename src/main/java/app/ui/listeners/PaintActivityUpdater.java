/*
 * Runnable that, when run, asks PaintActivity's screen view model whether a named activity record
 * exists and, if so, stores it in activityModel. It then writes a debug log line stamped with the
 * current time in milliseconds. The activity reference is fixed at construction.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;

public final class PaintActivityUpdater implements Runnable {
    public final PaintActivity activity;

    @Override
    public void run() {
        // The (Object) cast selects the decryptString overload that takes an Object. If the check
        // is false, activityModel is not touched.
        if (this.activity.screenViewModel.isActivityExist(DocumentFavouriteUpdateEvent.decryptString((Object) ""))) {
            this.activity.activityModel = this.activity.screenViewModel.getActivityByName(NameModel.decryptString(""));
        }
        String decryptString = DocumentFavouriteUpdateEvent.decryptString((Object) "");
        // The tag comes from the same decoder used for the existence check. The message is a
        // second decoded prefix plus the millisecond timestamp.
        Log.d(decryptString, new StringBuilder().insert(0, NameModel.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public PaintActivityUpdater(PaintActivity activity) {
        this.activity = activity;
    }
}
