/*
 * Runnable that looks up an activity and a fragment by decoded name through the photo fragment's
 * adapterManager, stores any match in the fragment's targetActivity and targetFragment fields,
 * then writes a debug log line ending with the current time in milliseconds.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.PhotoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;

public final class FragmentRefreshTask implements Runnable {
    public final PhotoFragment fragment;

    public FragmentRefreshTask(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Each lookup is guarded by an existence check, so a field keeps its earlier value when
        // nothing by that name is found.
        if (this.fragment.adapterManager.isActivityExist(DocumentDeleteEvent.decryptString((Object) ""))) {
            this.fragment.targetActivity = this.fragment.adapterManager.getActivityByName(ChatHistorySubModel.decryptString(""));
        }
        if (this.fragment.adapterManager.isFragmentExist(DocumentDeleteEvent.decryptString((Object) ""))) {
            this.fragment.targetFragment = this.fragment.adapterManager.getFragmentByName(ChatHistorySubModel.decryptString(""));
        }
        String tag = DocumentDeleteEvent.decryptString((Object) "");
        Log.d(tag, new StringBuilder(0).append(ChatHistorySubModel.decryptString("")).append(System.currentTimeMillis()).toString());
    }
}
