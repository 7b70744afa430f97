/*
 * Wraps a StickerActivity and a bitmap so composeBitmap can run as a Callable. Because it uses the
 * raw Callable type, callers get an untyped Object they must cast, and any exception from
 * composeBitmap propagates out of call.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;

import java.util.concurrent.Callable;

public final class StickerCallable implements Callable {

    public final StickerActivity stickerActivity;

    public final Bitmap bitmap;

    public StickerCallable(StickerActivity stickerActivity, Bitmap bitmap) {
        this.stickerActivity = stickerActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() throws Exception {
        return this.stickerActivity.composeBitmap(this.bitmap);
    }

}
