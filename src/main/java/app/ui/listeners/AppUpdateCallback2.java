package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.tm.adsmanager.ManagerActivity;

// Splash goes on once the update check has ended, whichever way it ended.
public final class AppUpdateCallback2 implements ManagerActivity.AppUpdateListener, Runnable {
    public final SplashActivity activity;

    public AppUpdateCallback2(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public void proceed() {
        if (!activity.checkedUpdate) {
            activity.checkedUpdate = true;
            activity.runOnUiThread(this);
        }
    }

    @Override
    public void run() {
        activity.proceedAfterSplash();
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
        proceed();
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
    }

    @Override
    public void onInternetNotConnected() {
        proceed();
    }

    @Override
    public void onFailure() {
        proceed();
    }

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
