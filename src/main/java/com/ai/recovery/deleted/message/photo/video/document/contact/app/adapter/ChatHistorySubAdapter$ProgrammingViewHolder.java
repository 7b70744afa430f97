/*
 * Holds the views of one chat row: a card, a profile image, and name, message and date texts found
 * in the inflated item layout. A tap on the row is handled by a ChatHistoryItemClickListener built
 * from this holder and its adapter.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.ChatHistoryItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ChatHistorySubAdapter$ProgrammingViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView msgText;
    public TextView dateText;
    public ImageView profileImage;
    public CardView cardView;
    /**
     * The adapter that created this holder, also given to the row's click listener.
     */
    public final ChatHistorySubAdapter adapter;

    public ChatHistorySubAdapter$ProgrammingViewHolder(ChatHistorySubAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        cardView = view.findViewById(R.id.cv_chat);
        profileImage = view.findViewById(R.id.iv_profile);
        nameText = view.findViewById(R.id.tv_name);
        msgText = view.findViewById(R.id.tv_msg);
        dateText = view.findViewById(R.id.tv_date);
        // The listener is set on the root view, so a tap anywhere in the row counts, not only on
        // the card.
        view.setOnClickListener(new ChatHistoryItemClickListener(this, adapter));
    }
}
