/*
 * Singleton RxJava mapping step that casts each value to Bitmap, passes it to
 * PaintActivity.toSingleOrError and returns that result.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import io.reactivex.functions.Function;

public final class PaintBitmapFunction implements Function {
    public static final PaintBitmapFunction INSTANCE = new PaintBitmapFunction();

    @Override
    public Object apply(Object o) {
        try {
            return PaintActivity.toSingleOrError((Bitmap) o);
        } catch (Exception e) {
            // If that call throws, the stack trace is printed and the input is returned unchanged
            // instead of an error.
            e.printStackTrace();
            return o;
        }
    }

    private PaintBitmapFunction() {}
}
