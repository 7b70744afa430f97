package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

import java.io.File;

/**
 * Dialog button on the zip screen; dismisses the dialog, extracts the given entry, stores the
 * resulting file name on the activity and notifies it that the file is ready.
 */
public final class OpenZipFileClickListener implements View.OnClickListener {

    public final OpenZipFileActivity activity;
    public final Dialog dialog;
    public final String zipPath;

    public OpenZipFileClickListener(OpenZipFileActivity activity,
                                    Dialog dialog,
                                    String zipPath) {
        this.activity = activity;
        this.dialog = dialog;
        this.zipPath = zipPath;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before extraction, which then runs synchronously inside this click
        // on the UI thread.
        dialog.dismiss();
        File extracted = OpenZipFileActivity.accessCreateDir(activity, zipPath, activity.extractRoot);
        // Only the extracted file's name is kept, not its full path.
        activity.pendingZipName = extracted.getName();
        // Called after fileName is set, so the activity sees the new name.
        OpenZipFileActivity.accessShowProgressAndLoad(activity);
    }
}
