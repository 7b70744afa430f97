/*
 * Runnable that looks up an activity record through the filter activity's screen view model and
 * stores it on the activity when it exists, then writes a debug log line.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;

public final class FilterActivityChecker implements Runnable {
    public final FilterActivity activity;

    public FilterActivityChecker(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The existence check guards getActivityByName, so activityDbModel keeps its previous
        // value when no record is found.
        if (activity.screenViewModel.isActivityExist(AppLanguage.decryptString(""))) {
            activity.activityDbModel = activity.screenViewModel.getActivityByName(DecodeUtils.decryptString(""));
        }
        // This log runs whether or not a record was found and appends the current time in
        // milliseconds.
        Log.d(AppLanguage.decryptString(""),DecodeUtils.decryptString("")+System.currentTimeMillis());
    }
}
