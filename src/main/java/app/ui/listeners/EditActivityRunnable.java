/*
 * Looks up an activity record by name through the screen view model and keeps it on the edit
 * activity. It then writes a debug log line that ends with the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;

public final class EditActivityRunnable implements Runnable {
    public final EditActivity activity;

    public EditActivityRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The lookup runs only when this existence check passes; otherwise activityDBModel keeps
        // its previous value. The check and the lookup decode their names through two different
        // BitmapUtils classes.
        if (this.activity.screenViewModel.isActivityExist(BitmapUtils.decodeString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils.decodeString(""));
        }

        StringBuilder message = new StringBuilder();
        // Inserting at index 0 of an empty builder has the same effect as appending.
        message = message.insert(0, com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils.decodeString(""));
        long now = System.currentTimeMillis();
        Log.d(BitmapUtils.decodeString(""), message.append(now).toString());
    }
}
