/*
 * Sleeps its thread for 500 ms, then posts ChatHistoryBannerAdLoader to the UI thread; run on the
 * UI thread itself, the sleep would freeze the screen for that time.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner
 * through ChatHistoryBannerAdLoader.
 */
public final class ChatHistoryBannerDelayTask implements Runnable {
    public final ChatHistoryActivity activity;

    public ChatHistoryBannerDelayTask(ChatHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interrupted sleep only prints the stack trace; the banner is still posted.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new ChatHistoryBannerAdLoader(this));
    }
}
