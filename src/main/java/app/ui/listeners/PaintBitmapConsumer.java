/*
 * Wraps the paint screen's saveBitmap method in a raw RxJava Consumer and passes each emitted
 * bitmap to it.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import io.reactivex.functions.Consumer;

public final class PaintBitmapConsumer implements Consumer {
    public final PaintActivity activity;

    public PaintBitmapConsumer(PaintActivity paintActivity) {
        this.activity = paintActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // If any value other than a Bitmap arrives, this cast throws ClassCastException.
        this.activity.saveBitmap((Bitmap) obj);
    }
}
