/*
 * Meant for a background thread: it sleeps half a second, then posts ShowBannerAdRunnable to the
 * sticker activity's UI thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class StickerBannerDelayTask implements Runnable {
    public final StickerActivity activity;

    public StickerBannerDelayTask(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted sleep only prints the trace, and the banner is still posted.
            e.printStackTrace();
        }
        activity.runOnUiThread(new ShowBannerAdRunnable(this));
    }
}
