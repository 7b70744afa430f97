package app.ui.listeners;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class BitmapConsumer implements Consumer<Bitmap> {
    public final StickerShareListener stickerShareListener;

    public BitmapConsumer(StickerShareListener stickerShareListener) {
        this.stickerShareListener = stickerShareListener;
    }

    @Override
    public void accept(Bitmap it) throws Exception {
        this.stickerShareListener.saveBitmap(it);
    }
}
