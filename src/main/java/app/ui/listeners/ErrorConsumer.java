package app.ui.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final StickerShareListener activity;

    @Override
    public void accept(Object o) throws Exception {
        activity.showError((Throwable)o);
    }

    public ErrorConsumer(StickerShareListener activity) {
        this.activity = activity;
    }
}
