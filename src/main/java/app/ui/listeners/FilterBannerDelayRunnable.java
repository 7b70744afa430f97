/*
 * Background half of the filter screen's delayed banner. It waits and then posts
 * FilterBannerAdLoader to the UI thread, because the banner view may only be changed there.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.FilterActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class FilterBannerDelayRunnable implements Runnable {
    public final FilterActivity activity;

    public FilterBannerDelayRunnable(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Sleeps 500 ms, so this must never run on the main thread.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupt only shortens the wait; the banner is still requested.
            e.printStackTrace();
        }
        activity.runOnUiThread(new FilterBannerAdLoader(this));
    }
}
