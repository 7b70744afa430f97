package app.ui.listeners;

import io.reactivex.functions.Consumer;

/**
 * An error consumer that forwards errors to a {@link FilterItemClickListener}.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    /**
     * A reference to the filter item click listener.
     */
    public final FilterItemClickListener listener;

    public ErrorConsumer(FilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Pass the error on to the listener.
        try {
            listener.showError(throwable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
