/*
 * Runs on whichever thread the stream delivers on. An exception thrown from accept goes to the
 * stream's error handling instead of escaping to the caller.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

/**
 * RxJava consumer that passes each emitted bitmap to the crop-save listener for display.
 */
public final class CropSaveBitmapConsumer implements Consumer<Bitmap> {
    public final CropSaveClickListener cropSaveListener;

    public CropSaveBitmapConsumer(final CropSaveClickListener cropSaveListener) {
        this.cropSaveListener = cropSaveListener;
    }

    @Override
    public void accept(Bitmap resource) throws Exception {
        cropSaveListener.showCroppedImage(resource);
    }
}
