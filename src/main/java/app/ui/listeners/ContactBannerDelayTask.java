/*
 * Sleeps its thread for 500 ms, then posts ContactBannerAdLoader to the UI thread, so it has to
 * run off the UI thread.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner
 * through ContactBannerAdLoader.
 */
public final class ContactBannerDelayTask implements Runnable {
    public final ContactActivity activity;

    public ContactBannerDelayTask(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interruption only prints a stack trace; the loader is posted anyway.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new ContactBannerAdLoader(this));
    }
}
