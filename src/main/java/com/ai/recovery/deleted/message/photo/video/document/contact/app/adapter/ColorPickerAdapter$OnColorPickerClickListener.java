/*
 * Callback that hands the tapped color value to the picker's owner.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

public interface ColorPickerAdapter$OnColorPickerClickListener {
    void onColorPickerClickListener(int i);
}
