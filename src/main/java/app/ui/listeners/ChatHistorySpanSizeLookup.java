/*
 * Sets the grid span sizes for the chat history list: items of view type 1 fill two spans and
 * every other item fills one.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity$LoadChatHistoryData;

public final class ChatHistorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ChatHistoryActivity$LoadChatHistoryData activity;

    public ChatHistorySpanSizeLookup(ChatHistoryActivity$LoadChatHistoryData activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Reads the adapter from a static field, so that field must be set before layout runs; if
        // position 3 has view type 1, this returns 2.
        return ChatHistoryActivity.chatHistoryAdapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
