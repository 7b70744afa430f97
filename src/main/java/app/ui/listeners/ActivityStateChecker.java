/*
 * As a Runnable, checks through the audio activity's screen view model whether a record under a
 * decoded name exists, and only then loads a record into the activity's activityDBModel field. It
 * then writes a debug log entry ending with the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;

public final class ActivityStateChecker implements Runnable {
    public final AudioActivity activity;
    
    public ActivityStateChecker(AudioActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // When the check fails, activityDBModel keeps whatever value it already held.
        if (activity.screenViewModel.isActivityExist(DocumentSelectEvent.decode((Object) ""))) {
            activity.activityDBModel = activity.screenViewModel.getActivityByName(Matrix3.decodeString(""));
        }
        Log.d(DocumentSelectEvent.decode((Object) ""), new StringBuilder().insert(0, Matrix3.decodeString(""))
                .append(System.currentTimeMillis()).toString());
    }
}
