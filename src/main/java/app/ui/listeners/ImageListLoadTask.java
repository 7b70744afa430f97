/*
 * Background task that loads images into the activity's items. It then posts two UI-thread steps
 * in order: EmptyStateUpdater first, then the banner.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;

public final class ImageListLoadTask implements Runnable {

    public final ImageActivity activity;

    public ImageListLoadTask(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // items is written off the UI thread, so UI code may rely on it only from the steps posted
        // after this assignment.
        activity.items = activity.loadImage();

        // Hand the result back to the UI thread
        this.activity.runOnUiThread(new EmptyStateUpdater(this));
        this.activity.runOnUiThread(new ImageBannerRunnable(this));
    }
}
