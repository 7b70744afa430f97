/*
 * Relays status callbacks from the ads manager's app-update flow back to a settings screen. It
 * holds the screen, a container view, a key string and a progress bar, and passes those same
 * values to checkForAppUpdate when the flow reports an unknown status or a failure, or asks to
 * check again, so each retry uses the same views. A not-OK result shows a snackbar in the
 * container, but only while the screen flags an update as available. A restored internet
 * connection posts a DeferredActionRunnable to the UI thread, and the other callbacks do nothing.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.tm.adsmanager.ManagerActivity;

public final class AppUpdateCallback implements ManagerActivity.AppUpdateListener {
    public final SettingsActivity activity;
    public final ViewGroup container;
    /**
     * Stored only to be handed back unchanged to every checkForAppUpdate call.
     */
    public final String key;
    public final ProgressBar progressBar;

    public AppUpdateCallback(SettingsActivity settingsActivity, ViewGroup viewGroup, String message, ProgressBar bar) {
        this.activity = settingsActivity;
        this.container = viewGroup;
        this.key = message;
        this.progressBar = bar;
    }

    @Override
    public void onStatusUnknownFound() {
        this.activity.checkForAppUpdate(this.key, this.container, this.progressBar);
    }

    @Override
    public void onUpdateNotAvailable() {
    }

    @Override
    public void onResultOkFound() {
    }

    @Override
    public void onResultNotOkFound() {
        // Without this flag the not-OK result is ignored silently, so no snackbar appears when no
        // update was found.
        if (this.activity.isUpdateAvailable) {
            this.activity.openSnackBarPopup(DocumentCloseEvent.decode((Object) ""), PreferencesManager.decode(""), this.container);
        }
    }

    @Override
    public void onStatusCancelled() {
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
        this.activity.checkForAppUpdate(this.key, this.container, this.progressBar);
    }

    @Override
    public void onInternetConnected() {
        // The runnable gets this callback, so it can reach the same activity and views once it
        // runs on the main thread.
        this.activity.runOnUiThread(new DeferredActionRunnable(this));
    }

    @Override
    public void onInternetNotConnected() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onStatusPending() {
    }

    @Override
    public void onNoNeedToCheckForAppUpdateFound() {
    }

    @Override
    public void askForAppUpdateAgain() {
        this.activity.checkForAppUpdate(this.key, this.container, this.progressBar);
    }
}
