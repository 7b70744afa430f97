/*
 * Fills in the fragment's activity and namedFragment fields from its activityHelper when run. This
 * is the state it shares with VideoFragment, and code reading those fields sees null or earlier
 * values until this task has run. The existence checks and the lookups pass names built by two
 * different decoding helpers.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.VideoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;

public final class FragmentCheckTask implements Runnable {
    public final VideoFragment fragment;

    public FragmentCheckTask(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Looks up the named activity and fragment if they are registered, then logs the time
        if (this.fragment.activityHelper.isActivityExist(ExcelUtitlity.decodeString(""))) {
            // The fragment's field is only overwritten when the existence check passes. Otherwise
            // it keeps its previous value.
            this.fragment.activity = this.fragment.activityHelper.getActivityByName(ZipArchive.decodeString(""));
        }
        if (this.fragment.activityHelper.isFragmentExist(ExcelUtitlity.decodeString(""))) {
            this.fragment.namedFragment = this.fragment.activityHelper.getFragmentByName(ZipArchive.decodeString(""));
        }
        // The log message is a decoded prefix followed by the current epoch time in milliseconds.
        Log.d(ExcelUtitlity.decodeString(""), ZipArchive.decodeString("") + System.currentTimeMillis());
    }
}
