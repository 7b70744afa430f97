/*
 * A runnable that calls the activity's checkForAppUpdate with the key, container and progress bar
 * held by an AppUpdateCallback, reading them only when run executes.
 */
package app.ui.listeners;

public final class DeferredActionRunnable implements Runnable {
    public final AppUpdateCallback target;

    public DeferredActionRunnable(AppUpdateCallback target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.activity.checkForAppUpdate(
                target.key,
                target.container,
                target.progressBar
        );
    }
}
