/*
 * Wraps the paint activity's matrix rendering of one bitmap in a Callable, so it can run wherever
 * a Callable is accepted.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

import java.util.concurrent.Callable;

/**
 * Callable is raw, so call returns Object and callers must cast the result.
 */
public final class PaintBitmapTask implements Callable {

    public final PaintActivity activity;
    public final Bitmap bitmap;

    public PaintBitmapTask(PaintActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Object call() throws Exception {
        return activity.renderBitmapWithMatrix(bitmap);
    }
}
