package app.ui.listeners;

public final class DeferredActionRunnable implements Runnable {
    public final DeferredActionTarget target;

    public DeferredActionRunnable(DeferredActionTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.helper.handle(
                target.key,
                target.entry,
                target.value
        );
    }
}
