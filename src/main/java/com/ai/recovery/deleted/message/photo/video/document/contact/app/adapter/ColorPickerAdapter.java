/*
 * Shows a fixed palette of colors as list rows and reports which one was tapped. The constructor
 * resolves every color once from named resources into a list. Binding paints each row's view with
 * its entry. The static accessors let the view holder read the listener and the list when a row is
 * clicked.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ColorPickerItemListBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter$ViewHolder> {

    /**
     * Null until setListener is called, and the holder checks for that before each callback.
     */
    private ColorPickerAdapter$OnColorPickerClickListener listener;
    private List<Integer> colors;
    private LayoutInflater layoutInflater;

    public ColorPickerAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // The palette is filled once here and never changes afterwards, so the item count stays
        // constant.
        colors = loadColors(context);
    }

    // Resolves the numbered color resources 1..22 by name.
    private List<Integer> loadColors(Context context) {
        Resources resources = context.getResources();
        List<Integer> colorOptions = new ArrayList<>();
        // The loop runs for i from 0 to 21, which gives 22 entries whose name suffixes run from 1
        // to 22.
        for (int i = 0; i <= 21; i++) {
            // The name is a decoded prefix plus i + 1, looked up in the app's own package. For
            // example, i = 0 appends 1.
            int colorID = resources.getIdentifier(RxBus.decodeString("") + (i + 1), RecoveryAppsContact.decryptString(""), context.getPackageName());
            // If no resource matches the name, getIdentifier returns 0 and getColor throws
            // Resources.NotFoundException, so the adapter cannot be built.
            colorOptions.add(resources.getColor(colorID));
        }
        return colorOptions;
    }

    @Override
    public ColorPickerAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorPickerItemListBinding binding = ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorPickerAdapter$ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(ColorPickerAdapter$ViewHolder holder, int position) {
        // Position indexes directly into the palette, so row n shows the (n+1)th color.
        holder.binding.colorPickerView.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setListener(ColorPickerAdapter$OnColorPickerClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is static so the view holder can reach the private listener through its adapter.
     */
    public static ColorPickerAdapter$OnColorPickerClickListener getListener(ColorPickerAdapter adapter) {
        return adapter.listener;
    }

    public static List getColors(ColorPickerAdapter adapter) {
        return adapter.colors;
    }
}
