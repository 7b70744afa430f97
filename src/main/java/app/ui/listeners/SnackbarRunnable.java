/*
 * Runs after the splash update check and picks one outcome from flags on the shared activity. If
 * an update is flagged, it shows a snackbar popup. Otherwise it moves past the splash, but only
 * once.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

public final class SnackbarRunnable implements Runnable {
    public final SplashAppUpdateCallback activityHolder;

    @Override
    public void run() {
        // When an update is available, this run never calls proceedAfterSplash.
        if (activityHolder.activity.isUpdateAvailable) {
            activityHolder.activity.openSnackBarPopup(InternalStorageFilesModel.decryptString(""), ChatMessage.decryptString(""), null);
        } else if (!activityHolder.activity.checkedUpdate) {
            // The flag is set before proceeding, so a later run skips this branch and does not
            // proceed twice.
            activityHolder.activity.checkedUpdate = true;
            activityHolder.activity.proceedAfterSplash();
        }
    }

    public SnackbarRunnable(SplashAppUpdateCallback activityHolder2) {
        this.activityHolder = activityHolder2;
    }
}
