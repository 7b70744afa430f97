/*
 * Runnable that moves the splash screen onward at most once, using the checkedUpdate flag on the
 * activity reached through SplashAppUpdateCallback.
 */
package app.ui.listeners;

public final class DeferredStarter implements Runnable {
    public final SplashAppUpdateCallback activity;

    public DeferredStarter(SplashAppUpdateCallback activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only the first run starts the deferred work.
        if (!activity.activity.checkedUpdate) {
            // The flag is set before proceedAfterSplash is called, so a repeat run, even one
            // started from inside that call, finds it true and returns.
            activity.activity.checkedUpdate = true;
            activity.activity.proceedAfterSplash();
        }
    }
}
