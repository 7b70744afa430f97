/*
 * Passes an error from an RxJava stream to the crop save listener's onCropError, so the listener
 * reports a failed save and the error does not end up unhandled in the stream.
 */
package app.ui.listeners;

import io.reactivex.functions.Consumer;

public final class CropSaveErrorConsumer implements Consumer {
    public final CropSaveClickListener listener;

    @Override
    public void accept(Object throwable) {
        // A non-Throwable argument causes a ClassCastException, which is caught here too. Nothing
        // from the handler escapes this consumer.
        try {
            listener.onCropError((Throwable) throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CropSaveErrorConsumer(CropSaveClickListener listener) {
        this.listener = listener;
    }
}
