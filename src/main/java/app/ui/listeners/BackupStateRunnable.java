package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;

public final class BackupStateRunnable
        implements Runnable {
    public final ActivityHolder2 activity;

    @Override
    public void run() {
        Log.d(DocumentFiles.decryptString(""), ContactEntity.decryptString("") + activity.activity.isBackupRunning);

        if (activity.activity.isBackupRunning) {
            activity.activity.setLoading(false);
            return;
        }
        if (!activity.activity.isBackupPending) {
            activity.activity.isBackupPending = true;
            activity.activity.startBackup();
        }
    }

    public BackupStateRunnable(ActivityHolder2 holder) {
        this.activity = holder;
    }
}
