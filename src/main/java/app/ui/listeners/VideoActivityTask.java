/*
 * Runnable that, on run, sets the held VideoActivity's activityDBModel from its screenViewModel
 * when an existence check passes, then logs a timestamp.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

public final class VideoActivityTask implements Runnable {
    public final VideoActivity videoActivity;

    public VideoActivityTask(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public final void run() {
        // The check guards the lookup, so activityDBModel keeps its previous value when no match
        // is reported.
        if (this.videoActivity.screenViewModel.isActivityExist(AppLanguage.decodeString(""))) {
            this.videoActivity.activityDBModel = this.videoActivity.screenViewModel.getActivityByName(WebUtils.decodeString(""));
        }
        // Message is a decoded prefix followed by the current epoch milliseconds.
        Log.d(AppLanguage.decodeString(""), new StringBuilder().insert(0, WebUtils.decodeString("")).append(System.currentTimeMillis()).toString());
    }
}
