/*
 * When the view model reports that a stored activity record exists, copies it into the contacts
 * screen. Then it writes a debug log line ending in the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ViewContactsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;

public final class ContactsActivityTask
        implements Runnable {
    public final ViewContactsActivity activity;

    @Override
    public void run() {
        // The existence check and the fetch use separately decoded keys. When the check fails,
        // activityDBModel keeps whatever value it already held.
        if (activity.screenViewModel.isActivityExist(DisplayFavoriteEvent.decode((Object) ""))) {
            activity.activityDBModel = activity.screenViewModel.getActivityByName(ContactHelper.decode(""));
        }
        Log.d(DisplayFavoriteEvent.decode((Object) ""),
                new StringBuilder()
                .insert(0, ContactHelper.decode(""))
                .append(System.currentTimeMillis()).toString());
    }

    public ContactsActivityTask(ViewContactsActivity activity) {
        this.activity = activity;
    }
}
