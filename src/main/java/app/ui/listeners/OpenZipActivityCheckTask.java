/*
 * Looks up a named screen record for OpenZipFileActivity. If the view model reports that the
 * record exists, it is loaded into activityModel, and a timestamped debug line is logged either
 * way.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumVideo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;

public final class OpenZipActivityCheckTask implements Runnable {

    public final OpenZipFileActivity activity;

    public OpenZipActivityCheckTask(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checking existence first leaves activityModel unchanged when no such record exists.
        if (this.activity.screenViewModel.isActivityExist(ChatMessage.decryptString(""))) {
            activity.activityModel = activity.screenViewModel.getActivityByName(AlbumVideo.decryptString(""));
        }

        // System.currentTimeMillis is appended, so the log shows when the lookup finished.
        Log.d(ChatMessage.decryptString(""), new StringBuilder().insert(0, AlbumVideo.decryptString("")).append(System.currentTimeMillis()).toString());
    }
}
