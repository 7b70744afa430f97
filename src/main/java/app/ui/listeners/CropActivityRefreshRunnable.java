/*
 * A Runnable that reloads the CropActivity's activity model from its screen view model, then
 * writes a debug log line stamped with the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;

public final  class CropActivityRefreshRunnable implements Runnable {

    public final CropActivity activity;

    public CropActivityRefreshRunnable(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The existence check leaves the current activityModel untouched when no entry named
        // CropActivity is registered, rather than replacing it.
        if (activity.screenViewModel.isActivityExist("CropActivity")) {
            activity.activityModel = activity.screenViewModel.getActivityByName("CropActivity");
        }
        // The appended currentTimeMillis records when this refresh ran.
        Log.d(ZipArchive.decodeString(""), PhotoHeader.decryptString("") + System.currentTimeMillis());
    }


}
