/*
 * Contract for producing a bitmap from a context and an integer argument.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.helper.reelhelper;

import android.content.Context;
import android.graphics.Bitmap;

public interface ScrollingImageViewBitmapLoader {
    Bitmap loadDrawable(Context context, int i);
}
