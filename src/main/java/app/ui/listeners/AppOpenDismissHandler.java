package app.ui.listeners;

import com.tm.adsmanager.AppOpenAdManager;

/**
 * Forwards app-open ad dismissal to the activity reached through the task's listener.
 */
public final class AppOpenDismissHandler
        implements AppOpenAdManager.OnAppOpenDismissListener {

    public final AdDisplayTask task;

    public AppOpenDismissHandler(AdDisplayTask task) {
        this.task = task;
    }

    @Override
    public void onAppOpenDismissed() {
        // Any null link in task, listener or activity throws here when the ad closes.
        task.splashRunnable.activity.navigateToNextScreen();
    }
}
