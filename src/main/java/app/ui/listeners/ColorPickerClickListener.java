/*
 * Forwards a click on a color-picker item to the view holder this listener was built with, passing
 * the clicked view through unchanged; the adapter given alongside is only kept in a public field.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ColorPickerAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ColorPickerAdapter$ViewHolder;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final ColorPickerAdapter$ViewHolder viewHolder;
    public final ColorPickerAdapter adapter;

    public ColorPickerClickListener(
            ColorPickerAdapter$ViewHolder viewHolder,
            ColorPickerAdapter adapter
    ) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // No work happens here, so the click's effect lives entirely in the holder's onItemClick.
        this.viewHolder.onItemClick(view);
    }
}
