/*
 * Runnable that, when run, conditionally refreshes MainActivity's activityDBModel through its
 * screen view model, then logs a timestamped debug line. The activity reference is fixed at
 * construction.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

public final class ScreenLoadRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void run() {
        // Keys come from WebUtils.decodeString here, not a decryptString method. A failed check
        // leaves activityDBModel unchanged.
        if (this.activity.screenViewModel.isActivityExist(WebUtils.decodeString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(AudioModel.decryptString(""));
        }
        String decryptString = WebUtils.decodeString("");
        // The message is the decoded prefix followed by the current time in milliseconds.
        Log.d(decryptString, new StringBuilder().insert(0, AudioModel.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public ScreenLoadRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
