/*
 * Hides the chat list and shows a progress bar before the task's background step runs. Once that
 * step finishes, on the UI thread, it builds a ChatHistoryAdapter over the activity's chat
 * history, attaches it to the list, and swaps the progress bar back out for the list. All view and
 * adapter state lives on the activity and is reached through its static accessors.
 */
package app.ui.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistoryAdapter;

public final class ChatHistoryLoadTask
        extends AsyncTask {
    public final ChatHistoryPreviewActivity activity;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ChatHistoryPreviewActivity.getChatList(activity).setVisibility(View.GONE);
        ChatHistoryPreviewActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The adapter is created only after the background step ends, so it wraps whatever chat
        // history the activity holds at that moment.
        ChatHistoryPreviewActivity.setChatAdapter(activity, new ChatHistoryAdapter(
                activity.getApplicationContext(),
                ChatHistoryPreviewActivity.getChatHistory(activity)));
        ChatHistoryPreviewActivity.getChatList(activity).setAdapter(ChatHistoryPreviewActivity.getChatAdapter(activity));
        ChatHistoryPreviewActivity.getChatList(activity).setVisibility(View.VISIBLE);
        ChatHistoryPreviewActivity.getProgressBar(activity).setVisibility(View.GONE);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return null;
    }

    public ChatHistoryLoadTask(ChatHistoryPreviewActivity activity, ChatHistoryPreviewUpdater previewUpdater) {
        this(activity);
    }

    private ChatHistoryLoadTask(ChatHistoryPreviewActivity activity) {
        super();
        this.activity = activity;
    }
}
