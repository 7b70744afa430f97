/*
 * A runnable that refreshes an AudioFragment's cached activity and fragment references through the
 * fragment's navigator, then writes a debug log line stamped with the current time. The activity
 * is looked up before the fragment, and each reference is replaced only when the navigator reports
 * that its target exists.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.AudioFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.SharedPrefs;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;

public final class AudioFragmentRefresher implements Runnable {
    public final AudioFragment fragment;

    public AudioFragmentRefresher(AudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // If this check fails, activityRef keeps whatever value it held before this run rather
        // than being cleared.
        if (fragment.navigator.isActivityExist(RecoveryAppsContact.decryptString(""))) {
            fragment.activityRef =
                    fragment.navigator.getActivityByName(
                            SharedPrefs.decryptString("")
                    );
        }

        // Same rule as above: fragmentRef is left untouched when the navigator reports no such
        // fragment.
        if (fragment.navigator.isFragmentExist(RecoveryAppsContact.decryptString(""))) {
            fragment.fragmentRef =
                    fragment.navigator.getFragmentByName(
                            SharedPrefs.decryptString("")
                    );
        }
        // The message ends with the epoch-millisecond time of this run, so repeated refreshes can
        // be told apart in the log.
        Log.d(
                RecoveryAppsContact.decryptString(""),
                SharedPrefs.decryptString("") + System.currentTimeMillis()
        );
    }
}
