/*
 * Row holder for the color picker list. It keeps the inflated item binding and its adapter, and
 * registers a click listener on the row built from both. onItemClick turns a tap into the listener
 * callback, passing the color stored at this row's position.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ColorPickerClickListener;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ColorPickerItemListBinding;

public final class ColorPickerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public final ColorPickerAdapter adapter;
    public ColorPickerItemListBinding binding;

    public ColorPickerAdapter$ViewHolder(ColorPickerAdapter adapter, ColorPickerItemListBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ColorPickerClickListener(this, adapter));
    }

    public void onItemClick(View view) {
        // No listener may be set, and in that case the tap does nothing.
        if (ColorPickerAdapter.getListener(this.adapter) != null) {
            // The current adapter position is read at tap time, so a recycled holder reports its
            // present row's color.
            ColorPickerAdapter.getListener(this.adapter).onColorPickerClickListener((Integer) ColorPickerAdapter.getColors(this.adapter).get(this.getAdapterPosition()));
        }
    }
}
