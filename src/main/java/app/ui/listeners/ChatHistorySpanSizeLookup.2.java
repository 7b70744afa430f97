package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;

public final class ChatHistorySpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {
    public final ChatHistoryReceiver adapter;

    public ChatHistorySpanSizeLookup(ChatHistoryReceiver adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        int itemViewType = ChatHistoryActivity.adapter.getItemViewType(position);
        ChatHistorySubAdapter adapter = ChatHistoryActivity.adapter;
        // view type 1 spans the full row
        if (itemViewType == 1) {
            return 2;
        }
        return 1;
    }
}
