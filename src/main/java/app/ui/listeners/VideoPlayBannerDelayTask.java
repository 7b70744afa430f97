/*
 * Sleeps 500 ms on the thread that runs it, then passes VideoPlayBannerAdRunnable to
 * runOnUiThread. It belongs on a worker thread, because on the UI thread the sleep would stall the
 * screen.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class VideoPlayBannerDelayTask implements Runnable {
    public final VideoPlayActivity activity;

    public VideoPlayBannerDelayTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new VideoPlayBannerAdRunnable(this));
    }
}
