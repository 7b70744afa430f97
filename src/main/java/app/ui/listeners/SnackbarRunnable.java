package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

public final class SnackbarRunnable implements Runnable {
    public final AppUpdateCallback2 activityHolder;

    @Override
    public void run() {
        if (activityHolder.activity.isUpdateAvailable) {
            activityHolder.activity.openSnackBarPopup(InternalStorageFilesModel.decryptString(""), ChatMessage.decryptString(""), null);
        } else if (!activityHolder.activity.checkedUpdate) {
            activityHolder.activity.checkedUpdate = true;
            activityHolder.activity.proceedAfterSplash();
        }
    }

    public SnackbarRunnable(AppUpdateCallback2 activityHolder2) {
        this.activityHolder = activityHolder2;
    }
}
