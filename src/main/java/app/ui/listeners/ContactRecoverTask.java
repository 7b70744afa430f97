/*
 * A Runnable that loads an activity record from the activity's screen view model into its
 * activityDBModel field, then writes a debug log line that ends with the current time in
 * milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactRecoverActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaUtils;

public final class ContactRecoverTask implements Runnable {
    public final ContactRecoverActivity activity;

    @Override
    public final void run() {
        // The record is fetched only when the existence check passes; if it fails, activityDBModel
        // keeps its earlier value.
        if (this.activity.screenViewModel.isActivityExist(MediaUtils.decode(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(DocumentFavouriteEvent.decode((Object) ""));
        }
        Log.d(MediaUtils.decode(""), DocumentFavouriteEvent.decode((Object) "") + System.currentTimeMillis());

    }

    public ContactRecoverTask(ContactRecoverActivity activity) {
        this.activity = activity;
    }
}
