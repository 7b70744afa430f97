package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class ImageLoadTask3 implements Runnable {
    public final EditActivity activity;

    public ImageLoadTask3(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new BannerAdLoader(this));
    }
}
