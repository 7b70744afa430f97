/*
 * Runnable that, when run, refreshes the ChatHistoryPreviewActivity's stored activity record from
 * its screen view model, then logs a debug line. It keeps the activity given at construction and
 * reads and writes that activity's public fields directly.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.RectUtil;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;

public final class ChatHistoryPreviewUpdater implements Runnable {
    public final ChatHistoryPreviewActivity activity;

    @Override
    public void run() {
        // The lookup happens only if the name exists. Otherwise activityDBModel keeps whatever
        // value it already had.
        if (this.activity.screenViewModel.isActivityExist(RectUtil.decryptString(""))) {
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(ChatMessage.decryptString(""));
        }
        String decryptString = RectUtil.decryptString("");
        // insert(0, ...) on an empty builder puts the decoded prefix first. The current time in
        // milliseconds is appended after it.
        Log.d(decryptString, new StringBuilder().insert(0, ChatMessage.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public ChatHistoryPreviewUpdater(ChatHistoryPreviewActivity activity) {
        this.activity = activity;
    }
}
