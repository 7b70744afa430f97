/*
 * Runnable that looks up an activity record through the screen view model and stores it on the
 * ImageActivity. It then logs a timestamp.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;

public final class ImageActivityChecker implements Runnable {
    public final ImageActivity activity;
    public ImageActivityChecker(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void run() {
        // The lookup runs only if the existence check passes. Otherwise activityDBModel keeps
        // whatever value it held before. The two names come from different decoders, so the check
        // and the lookup may use different keys.
        if (this.activity.screenViewModel.isActivityExist(IOUtils.decodeString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(DecodeUtils.decodeString(""));
        }
        // The timestamp is appended as epoch milliseconds.
        Log.d(IOUtils.decodeString(""), DecodeUtils.decodeString("") + System.currentTimeMillis());
    }
}
