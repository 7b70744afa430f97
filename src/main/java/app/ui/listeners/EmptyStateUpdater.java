/*
 * Runnable that finishes an image-list load: it tells the activity the load ended, closes its
 * loading dialog, then shows or hides the empty-state animation by item count.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;

/**
 * Closes the loading dialog and shows the empty-state animation when no images were found.
 */
public final class EmptyStateUpdater implements Runnable {
    public final ImageListLoadTask task;

    public EmptyStateUpdater(ImageListLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ImageActivity.onLoadFinished(task.activity);
        task.activity.dialog.dismiss();

        // A size of zero shows the animation; any other size hides it, so a reload that finds
        // items clears an earlier empty state.
        if (task.activity.items.size() == 0) {
            task.activity.binding.lottieEmpty.setVisibility(View.VISIBLE);
        } else {
            task.activity.binding.lottieEmpty.setVisibility(View.GONE);
        }
    }
}
