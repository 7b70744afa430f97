/*
 * RxJava error consumer that passes each received throwable to the listener's showError.
 */
package app.ui.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final StickerSaveClickListener activity;

    @Override
    public void accept(Object o) throws Exception {
        // The item is cast without a check, so a non-Throwable value raises ClassCastException.
        activity.showError((Throwable)o);
    }

    public ErrorConsumer(StickerSaveClickListener activity) {
        this.activity = activity;
    }
}
