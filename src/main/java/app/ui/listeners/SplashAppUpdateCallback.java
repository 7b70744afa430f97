/*
 * Receives app update check events for the splash screen and turns them into UI-thread work on
 * SplashActivity. Most outcomes, including failure, no internet, cancellation and no update, go
 * through proceed, which posts a DeferredStarter. A restored connection posts
 * SplashUpdateStateRunnable instead, and the download and install stage events do nothing.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.tm.adsmanager.ManagerActivity;

// Splash goes on once the update check has ended; a declined update shows the store snackbar instead.
public final class SplashAppUpdateCallback implements ManagerActivity.AppUpdateListener {
    public final SplashActivity activity;

    public SplashAppUpdateCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Whatever thread a callback arrives on, the DeferredStarter runs on the activity's UI thread.
     */
    public void proceed() {
        activity.runOnUiThread(new DeferredStarter(this));
    }

    @Override
    public void onStatusUnknownFound() {
        proceed();
    }

    @Override
    public void onUpdateNotAvailable() {
        proceed();
    }

    @Override
    public void onResultOkFound() {
        proceed();
    }

    @Override
    public void onResultNotOkFound() {
        activity.runOnUiThread(new SnackbarRunnable(this));
    }

    @Override
    public void onStatusCancelled() {
        proceed();
    }

    @Override
    public void onStatusDownloading() {
    }

    @Override
    public void onStatusDownloaded() {
    }

    @Override
    public void onStatusInstalling() {
    }

    @Override
    public void onStatusInstalled() {
    }

    @Override
    public void onStatusFailed() {
        proceed();
    }

    @Override
    public void onInternetConnected() {
        // SplashUpdateStateRunnable checks isUpdateAvailable and checkedUpdate before the splash
        // continues.
        activity.runOnUiThread(new SplashUpdateStateRunnable(this));
    }

    @Override
    public void onInternetNotConnected() {
        proceed();
    }

    @Override
    public void onFailure() {
        proceed();
    }

    /**
     * Success, pending and the download and install stages post nothing, so the splash waits for
     * another event.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onStatusPending() {
    }

    @Override
    public void onNoNeedToCheckForAppUpdateFound() {
        proceed();
    }

    @Override
    public void askForAppUpdateAgain() {
        proceed();
    }
}
