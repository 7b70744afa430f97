/*
 * Span size rule for a grid of chat history items; it reads view types from the static adapter
 * held by ChatHistoryActivity.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;

public final class ChatHistoryReceiverSpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {
    public final ChatHistoryReceiver adapter;

    public ChatHistoryReceiverSpanSizeLookup(ChatHistoryReceiver adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // The static adapter must be set before the layout asks for sizes. For example, an item of
        // view type 1 gets 2 spans and any other type gets 1.
        int itemViewType = ChatHistoryActivity.chatHistoryAdapter.getItemViewType(position);
        ChatHistorySubAdapter adapter = ChatHistoryActivity.chatHistoryAdapter;
        // view type 1 spans the full row
        if (itemViewType == 1) {
            return 2;
        }
        return 1;
    }
}
