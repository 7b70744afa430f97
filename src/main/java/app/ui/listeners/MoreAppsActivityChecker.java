/*
 * Checks whether the screen view model knows an activity under a decoded name and, if so, stores
 * that activity's data in MoreAppsActivity's screenData. It then logs a decoded prefix followed by
 * the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;

public final class MoreAppsActivityChecker implements Runnable {
    public final MoreAppsActivity moreAppsActivity;

    public MoreAppsActivityChecker(final MoreAppsActivity moreAppsActivity) {
        super();
        this.moreAppsActivity = moreAppsActivity;
    }

    @Override
    public void run() {
        if (this.moreAppsActivity.screenViewModel.isActivityExist(DocumentFavouriteUpdateEvent.decodeEventName((Object) ""))) {
            this.moreAppsActivity.screenData = this.moreAppsActivity.screenViewModel.getActivityByName(RenameEvent.decode(""));
        }
        // This log line is written whether or not the lookup found an activity.
        Log.d(DocumentFavouriteUpdateEvent.decodeEventName((Object) ""), new StringBuilder().insert(0, RenameEvent.decode("")).append(System.currentTimeMillis()).toString());
    }
}
