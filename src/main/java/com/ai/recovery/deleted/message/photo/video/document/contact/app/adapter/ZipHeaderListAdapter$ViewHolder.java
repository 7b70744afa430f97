/*
 * Holds one header row's view binding and passes a tap anywhere on the row to the adapter's static
 * click listener, along with the row's current position.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemHeaderListBinding;

public final class ZipHeaderListAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemHeaderListBinding binding;

    public ZipHeaderListAdapter$ViewHolder(ItemHeaderListBinding itemHeaderListBinding) {
        super(itemHeaderListBinding.getRoot());
        this.binding = itemHeaderListBinding;
        itemHeaderListBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener is read directly, so it must be set before any tap; getAdapterPosition
        // returns -1 if the row was removed before the tap was handled.
        ZipHeaderListAdapter.getClickListener().onItemClick(this.getAdapterPosition(), view);
    }
}
