package app.ui.listeners;

public final class DeferredStarter implements Runnable {
    public final DeferredStartHolder activity;

    public DeferredStarter(DeferredStartHolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only the first run starts the deferred work.
        if (!activity.activity.deferredStarted) {
            activity.activity.deferredStarted = true;
            activity.activity.startDeferred();
        }
    }
}
