/*
 * Background lookup for the contact screen. When screenViewModel reports that the screen record
 * exists, it is fetched into the activity's activityDBModel, and a timestamped debug line is
 * logged afterwards.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class InitScreenTask implements Runnable {

    public final ContactActivity contactActivity;

    @Override
    public void run() {
        if (contactActivity.screenViewModel.isActivityExist(AudioModel.decode(""))) {
            // When the check fails, activityDBModel is left untouched, so any earlier value stays.
            contactActivity.activityDBModel = contactActivity.screenViewModel.getActivityByName(AspectRatio.decodeString(""));
        }

        // Inserting at index 0 of an empty builder acts like append, so the message is the decoded
        // prefix followed by the current time in milliseconds.
        Log.d(AudioModel.decode(""), new StringBuilder().insert(0, AspectRatio.decodeString("")).append(System.currentTimeMillis()).toString());
    }

    public InitScreenTask(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
    }
}
