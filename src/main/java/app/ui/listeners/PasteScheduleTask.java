/*
 * Defers a paste step: run posts a new PasteTask built from this task, which carries the storage
 * activity and both file lists.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

import java.util.ArrayList;

public final class PasteScheduleTask implements Runnable {

    public final StorageActivity activity;
    public final ArrayList files;
    public final ArrayList selectedFiles;

    @Override
    public void run() {
        // This uses the calling thread's looper, so run must be called on a thread that has one,
        // and the step waits 30 ms.
        new Handler(Looper.myLooper()).postDelayed(new PasteTask(this), 30);
    }

    public PasteScheduleTask(StorageActivity storageActivity, ArrayList fileList, ArrayList selectedFileList) {
        this.activity = storageActivity;
        this.files = fileList;
        this.selectedFiles = selectedFileList;
    }
}
