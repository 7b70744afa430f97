/*
 * Consumer that forwards each Disposable it receives to FilterItemClickListener.showLoading. The
 * listener gets the subscription handle together with its cue to show loading.
 */
package app.ui.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FilterShowLoadingConsumer implements Consumer<Disposable> {
    public final FilterItemClickListener owner;

    public FilterShowLoadingConsumer(FilterItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable value) throws Exception {
        this.owner.showLoading(value);
    }
}
