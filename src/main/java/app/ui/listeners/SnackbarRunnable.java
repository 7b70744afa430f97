package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

public final class SnackbarRunnable implements Runnable {
    public final ActivityHolder2 activityHolder;

    @Override
    public void run() {
        if (activityHolder.activity.isSnackbarPending) {
            activityHolder.activity.openSnackBarPopup(InternalStorageFilesModel.decryptString(""), ChatMessage.decryptString(""), null);
        } else if (!activityHolder.activity.isSnackbarShown) {
            activityHolder.activity.isSnackbarShown = true;
            activityHolder.activity.showSnackbar();
        }
    }

    public SnackbarRunnable(ActivityHolder2 activityHolder2) {
        this.activityHolder = activityHolder2;
    }
}
