/*
 * Sleeps 500 ms on its own thread, then shows a banner on the UI thread through a lambda. The
 * lambda reads activityDBModel and finds ad_banner only when it runs, after the wait.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ViewContactsActivity;

/**
 * Waits a moment for the screen record looked up in the background, then shows the banner.
 */
public final class ViewContactsBannerDelayTask implements Runnable {
    public final ViewContactsActivity activity;

    public ViewContactsBannerDelayTask(ViewContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupt is only printed, and the banner is still shown.
            e.printStackTrace();
        }
        activity.runOnUiThread(() -> activity.showBannerAd(activity.activityDBModel, null, activity.findViewById(R.id.ad_banner)));
    }
}
