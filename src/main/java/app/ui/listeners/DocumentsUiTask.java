/*
 * Runs on the UI thread after DocumentsLoadTask has filled documentFiles. It builds the adapter,
 * closes the loading dialog and shows or hides the empty animation by list size.
 */
package app.ui.listeners;

import android.view.View;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;

public final class DocumentsUiTask implements Runnable {
    public final DocumentsLoadTask task;

    public DocumentsUiTask(DocumentsLoadTask documentsLoadTask) {
        this.task = documentsLoadTask;
    }

    @Override
    public void run() {
        // Reads documentFiles, so this must be posted only after the load task has finished
        // filling that list.
        DocumentsActivity.setupAdapter(this.task.activity);
        this.task.activity.loadingDialog.dismiss();
        // Show the empty-state animation only when nothing was found
        if (this.task.activity.documentFiles.size() == 0) {
            this.task.activity.binding.lottieEmpty.setVisibility(View.VISIBLE);
        } else {
            this.task.activity.binding.lottieEmpty.setVisibility(View.GONE);
        }
    }
}
