/*
 * Runnable that, when run, asks the PremiumActivity's navigator whether a named activity exists
 * and, if it does, stores that activity as currentActivity; it then logs a debug line ending with
 * the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;

public final class ActivityCheckTask implements Runnable {
    public final PremiumActivity activity;

    @Override
    public void run() {
        // The lookup runs only when the existence check passes; otherwise currentActivity keeps
        // its earlier value.
        if (this.activity.navigator.isActivityExist(ViewUtils.decodeString(""))) {
            this.activity.currentActivity = this.activity.navigator.getActivityByName(ChatHistorySubModel.decodeString(""));
        }
        Log.d(ViewUtils.decodeString(""), ChatHistorySubModel.decodeString("") + System.currentTimeMillis());
    }

    public ActivityCheckTask(PremiumActivity activity) {
        this.activity = activity;
    }
}
