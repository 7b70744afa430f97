/*
 * Task that looks up an activity record for the storage screen. When the router reports that a
 * named activity exists, it stores the router's record for a name in the activity's model field,
 * then logs the current time. Both names are decoded strings.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.IOUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;

public final class StorageActivityCheckTask implements Runnable {
    public final StorageActivity activity;

    public StorageActivityCheckTask(StorageActivity storageActivity) {
        activity = storageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.activity.router.isActivityExist(NameModel.decryptString(""))) {
            this.activity.model = this.activity.router.getActivityByName(IOUtils.decodeString(""));
        }
        Log.d(NameModel.decryptString(""), IOUtils.decodeString("") + System.currentTimeMillis());
    }
}
