package app.ui.listeners;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableConsumer2 implements Consumer<Disposable> {
    public final FilterItemClickListener owner;

    public DisposableConsumer2(FilterItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Disposable value) throws Exception {
        this.owner.showLoading(value);
    }
}
