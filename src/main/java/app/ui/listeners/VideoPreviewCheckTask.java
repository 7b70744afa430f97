/*
 * Fills in the activity's activityDBModel from its screenViewModel when a named activity is
 * registered, then logs a timestamp. Whether activityDBModel is set depends on this task running,
 * so it is worth checking the field again after it runs.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;

public final class VideoPreviewCheckTask implements Runnable {
    public final VideoPreviewActivity activity;

    public VideoPreviewCheckTask(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Looks up the named activity if it is registered, then logs the time
        if (this.activity.screenViewModel.isActivityExist(DisplayDeleteEvent.decodeString(""))) {
            // The existence check and the lookup take names from different decoding helpers. The
            // field stays unchanged when the check fails.
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(CopyMoveEvent.decodeString(""));
        }
        // The message is a decoded prefix joined to the current epoch milliseconds.
        Log.d(DisplayDeleteEvent.decodeString(""), CopyMoveEvent.decodeString("") + System.currentTimeMillis());
    }
}
