/*
 * An RxJava Consumer that casts each value it receives to Disposable and passes it to showProgress
 * on the held StickerSaveClickListener.
 */
package app.ui.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer implements Consumer {
    public final StickerSaveClickListener stickerShareListener;

    @Override
    public final void accept(Object obj) throws Exception {
        // Any value that is not a Disposable makes this cast throw a ClassCastException.
        stickerShareListener.showProgress((Disposable) obj);
    }

    public DisposableConsumer(StickerSaveClickListener stickerShareListener) {
        this.stickerShareListener = stickerShareListener;
    }
}
