/*
 * Runs on the UI thread after SplashAppUpdateCallback sees the internet connected. It logs the
 * update flag, then calls showNoInternetDialog(false) when an update is available, or otherwise
 * continues the splash, but only once.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;

public final class SplashUpdateStateRunnable
        implements Runnable {
    public final SplashAppUpdateCallback activity;

    @Override
    public void run() {
        Log.d(DocumentFiles.decryptString(""), ContactEntity.decryptString("") + activity.activity.isUpdateAvailable);

        if (activity.activity.isUpdateAvailable) {
            activity.activity.showNoInternetDialog(false);
            return;
        }
        // checkedUpdate is set before proceedAfterSplash, so a second run of this task does not
        // continue the splash again.
        if (!activity.activity.checkedUpdate) {
            activity.activity.checkedUpdate = true;
            activity.activity.proceedAfterSplash();
        }
    }

    public SplashUpdateStateRunnable(SplashAppUpdateCallback holder) {
        this.activity = holder;
    }
}
