/*
 * Holds the binding for one header row and turns a tap anywhere on the row's root view into
 * onItemClick, passing the holder's current adapter position. The listener is read from
 * HeaderListAdapter's static field at tap time, so setClickListener must be called before rows can
 * be tapped.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemHeaderListBinding;

public final class HeaderListAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemHeaderListBinding binding;
    public final HeaderListAdapter adapter;

    public HeaderListAdapter$ViewHolder(HeaderListAdapter adapter, ItemHeaderListBinding binding) {

        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        HeaderListAdapter.getClickListener().onItemClick(getAdapterPosition(), v);

    }
}
