/*
 * Rx Action that forwards its single run call to hideProgress on the held sticker save listener,
 * so it can serve wherever an Action callback is expected.
 */
package app.ui.listeners;

import io.reactivex.functions.Action;

public final class HideProgressAction
        implements Action {
    public final StickerSaveClickListener listener;

    public HideProgressAction(
            final StickerSaveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run()
            throws Exception {
        listener.hideProgress();
    }
}
