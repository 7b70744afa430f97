/*
 * Runnable that refreshes a DocumentsActivity's activityDBModel from its screenViewModel when a
 * named activity record exists, then writes a debug log line stamped with the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;

public final class ActivityRefresher implements Runnable {
    public final DocumentsActivity activity;

    public ActivityRefresher(DocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the lookup reports no such record, activityDBModel keeps whatever value it already
        // had.
        if (activity.screenViewModel.isActivityExist(ChatMessage.decryptString(""))) {
            activity.activityDBModel = activity.screenViewModel.getActivityByName(RecoveryAppsContact.decryptString(""));
        }
        // The message is the RecoveryAppsContact.decryptString result with the epoch milliseconds
        // appended directly, so a time of 1000 adds "1000" to the end.
        Log.d(ChatMessage.decryptString(""),String.valueOf(RecoveryAppsContact.decryptString("") +System.currentTimeMillis()));
    }
}
