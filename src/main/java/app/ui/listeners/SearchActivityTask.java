/*
 * Runnable that looks up an activity record by a decoded name through the screen view model,
 * stores it on the activity when it exists, and logs the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.BuildConfig;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;

public final class SearchActivityTask implements Runnable {
    public final SearchActivity activity;

	public SearchActivityTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The existence check guards the lookup, so activityModel keeps its previous value when no
        // record is found.
        if (activity.screenViewModel.isActivityExist(BuildConfig.decode(""))) {
            activity.activityModel = activity.screenViewModel.getActivityByName(AppUtils.decode(""));
        }
        Log.d(BuildConfig.decode(""), AppUtils.decode("") + System.currentTimeMillis());
    }
}
