/*
 * Must not run on the main thread, because it sleeps for 500 ms. It then posts
 * MyFilesBannerAdRunnable to the UI thread, which makes the banner call.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class MyFilesBannerDelayTask implements Runnable {
    public final MyFilesActivity activity;

    public MyFilesBannerDelayTask(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new MyFilesBannerAdRunnable(this));
    }
}
