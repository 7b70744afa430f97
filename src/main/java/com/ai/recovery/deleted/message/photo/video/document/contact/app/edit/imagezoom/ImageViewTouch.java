/*
 * Adds no behaviour of its own; all image placement comes from ImageViewTouchBase.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
