package app.ui.listeners;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

public final class FilterResultConsumer
        implements Consumer {
    public final BitmapSaver listener;

    public FilterResultConsumer(
            final BitmapSaver listener) {
        this.listener = listener;
    }

    @Override
    public void accept(final Object value)
            throws Exception {
        listener.saveBitmap((Bitmap) value);
    }
}
