/*
 * Runnable that, when a named activity exists in the screen view model, stores that activity on
 * the MyFilesActivity, then writes a debug log line tagged with the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

public final class ActivityLookupTask implements Runnable {
    public final MyFilesActivity activity;

    @Override
    public void run() {
        // The existence check and the lookup use names decoded by different helpers, so the field
        // is only replaced when the first check passes; otherwise it keeps its earlier value.
        if (this.activity.screenViewModel.isActivityExist((AppUtils.decode(""))))
            this.activity.activity = this.activity.screenViewModel.getActivityByName(StorageUtils.decode(""));
        // Logs on every run, whether or not the lookup happened, with the current epoch
        // milliseconds appended to a decoded prefix.
        Log.d((AppUtils.decode("")), (new StringBuilder()).insert(0, (StorageUtils.decode("")))
                                                          .append(System.currentTimeMillis())
                                                          .toString());
    }

    public ActivityLookupTask(MyFilesActivity activity) {
        this.activity = activity;
    }
}
