/*
 * Handles a tap on a chat history row. Outside selection mode, it passes the row's name, a
 * drawing-cache bitmap of its message view and the adapter's keyword to the adapter's listener. In
 * the adapter's static selection mode, it toggles the row's position in the shared
 * selected-positions list and redraws the whole list.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ChatHistorySubAdapter$ProgrammingViewHolder;

public final class ChatHistoryItemClickListener implements View.OnClickListener {

    public final ChatHistorySubAdapter$ProgrammingViewHolder holder;
    public final ChatHistorySubAdapter adapter;

    public ChatHistoryItemClickListener(ChatHistorySubAdapter$ProgrammingViewHolder holder, ChatHistorySubAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = this.holder.getAdapterPosition();

        if (!ChatHistorySubAdapter.isSelectionMode()) {
            String name = this.holder.nameText.getText().toString();
            this.holder.msgText.setDrawingCacheEnabled(true);
            Bitmap drawingCache = this.holder.msgText.getDrawingCache();
            this.holder.adapter.listener.onItemClick(name, drawingCache, ChatHistorySubAdapter.getKeyword(this.holder.adapter));
            return;
        }
        if (ChatHistorySubAdapter.getSelectedPositions().contains(position)) {
            // The position is boxed so List.remove deletes the matching value, not the element at
            // that index.
            ChatHistorySubAdapter.getSelectedPositions().remove(Integer.valueOf(position));
            // Removing the last selected position ends selection mode, so the next tap opens the
            // item instead.
            if (ChatHistorySubAdapter.getSelectedPositions().size() <= 0) {
                ChatHistorySubAdapter.setSelectionMode(false);
            }
        } else {
            ChatHistorySubAdapter.getSelectedPositions().add(position);
        }
        this.holder.adapter.notifyDataSetChanged();
    }
}
