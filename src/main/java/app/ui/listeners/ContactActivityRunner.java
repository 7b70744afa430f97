package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class ContactActivityRunner implements Runnable {

    public final ContactActivity contactActivity;

    @Override
    public void run() {
        if (contactActivity.activityRegistry.isActivityExist(AudioModel.decode(""))) {
            contactActivity.adActivity = contactActivity.activityRegistry.getActivityByName(AspectRatio.decodeString(""));
        }

        Log.d(AudioModel.decode(""), new StringBuilder().insert(0, AspectRatio.decodeString("")).append(System.currentTimeMillis()).toString());
    }

    public ContactActivityRunner(ContactActivity contactActivity) {
        this.contactActivity = contactActivity;
    }
}
