/*
 * Runnable that finishes zip loading on the activity. It hides the progress bar, loads the zip
 * models through the activity's static accessor, then builds the header list.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.OpenZipFileActivity;

public final class OpenZipFileTask implements Runnable {
    public final OpenZipFileActivity activity;

	public OpenZipFileTask(OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
        OpenZipFileActivity.accessLoadZipModels(activity);
        activity.initHeaderList();
    }
}
