/*
 * Shows ChatHistoryModel rows in a plain RecyclerView adapter, each row taking its message text
 * and its date-time text from the model. The list is held by reference, so rows appear in the
 * list's order, and any change to the list needs a notify call before it shows.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;

import java.util.ArrayList;

/**
 * The messages of one conversation: text and date-time per row, oldest first.
 */
public final class ChatHistoryAdapter extends RecyclerView.Adapter<ChatHistoryAdapter.ViewHolder> {
    public Context context;
    public ArrayList<ChatHistoryModel> messages;

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public TextView msgText;
        public TextView dateText;

        public ViewHolder(View itemView) {
            super(itemView);
            msgText = itemView.findViewById(R.id.tv_msg);
            dateText = itemView.findViewById(R.id.tv_date);
        }
    }

    public ChatHistoryAdapter(Context context, ArrayList<ChatHistoryModel> messageList) {
        this.context = context;
        messages = messageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context without attaching; the RecyclerView adds the row
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatHistoryModel message = messages.get(position);
        // Both texts are set on every bind, so a recycled row keeps nothing from the message it
        // showed before.
        holder.msgText.setText(message.getTxtmsg());
        holder.dateText.setText(message.getDtTm());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; a null list would throw here.
        return messages.size();
    }
}
