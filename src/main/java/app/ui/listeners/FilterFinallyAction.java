package app.ui.listeners;

import io.reactivex.functions.Action;

public final class FilterFinallyAction implements Action {
    public final FilterItemClickListener listener;

    public FilterFinallyAction(FilterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() throws Exception {
        this.listener.onFinally();
    }
}
