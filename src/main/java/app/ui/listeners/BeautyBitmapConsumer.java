/*
 * Passes each value the RxJava stream emits to the beauty screen as a Bitmap.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

import io.reactivex.functions.Consumer;

public final class BeautyBitmapConsumer implements Consumer {
    public final BeautyActivity activity;

    public BeautyBitmapConsumer(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The cast throws ClassCastException if the stream emits a non-Bitmap; a null value passes
        // the cast unchanged.
        this.activity.onBeautyResult((Bitmap) value);
    }
}
