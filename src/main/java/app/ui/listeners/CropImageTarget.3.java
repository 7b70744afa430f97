package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class CropImageTarget implements Runnable {
    public CropImageTarget(StorageActivity activity) {
        this.activity = activity;
    }

    public final StorageActivity activity;

    @Override
    public void run() {
        this.activity.runPendingAction();
    }
}
