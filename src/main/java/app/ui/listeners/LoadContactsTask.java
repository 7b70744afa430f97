package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner
 * through ContactBannerAdLoader.
 */
public final class LoadContactsTask implements Runnable {
    public final ContactActivity activity;

    public LoadContactsTask(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new ContactBannerAdLoader(this));
    }
}
