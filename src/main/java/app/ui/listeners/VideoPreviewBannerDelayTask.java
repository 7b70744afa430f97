/*
 * Blocks the calling thread for 500 ms, then posts VideoPreviewBannerAdRunnable to the UI thread.
 * Started on the UI thread, it would freeze the screen for that half second, so it needs its own
 * thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class VideoPreviewBannerDelayTask implements Runnable {
    public final VideoPreviewActivity activity;

    public VideoPreviewBannerDelayTask(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new VideoPreviewBannerAdRunnable(this));
    }
}
