/*
 * Receives each Bitmap emitted by an RxJava 2 stream and hands it unchanged to the sticker
 * listener's saveBitmap, one call per emission.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class BitmapConsumer implements Consumer<Bitmap> {
    public final StickerSaveClickListener stickerShareListener;

    public BitmapConsumer(StickerSaveClickListener stickerShareListener) {
        this.stickerShareListener = stickerShareListener;
    }

    @Override
    public void accept(Bitmap it) throws Exception {
        this.stickerShareListener.saveBitmap(it);
    }
}
