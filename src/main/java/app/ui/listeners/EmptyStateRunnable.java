package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DocumentsActivity;

public final class EmptyStateRunnable implements Runnable {
    public final DocumentsLoadTask task;

    public EmptyStateRunnable(DocumentsLoadTask documentsLoadTask) {
        this.task = documentsLoadTask;
    }

    @Override
    public void run() {
        DocumentsActivity.refreshDocuments(this.task.activity);
        this.task.activity.progressDialog.dismiss();
        // Show the empty-state animation only when nothing was found
        if (this.task.activity.documentList.size() == 0) {
            this.task.activity.binding.lottieEmpty.setVisibility(0);
        } else {
            this.task.activity.binding.lottieEmpty.setVisibility(8);
        }
    }
}
