/*
 * When run, asks the host's activity to show a banner ad in its ad_banner view, passing the
 * activity's own model and null.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

/**
 * Shows the banner ad in the host activity's banner container.
 */
public final class BannerAdRunnable implements Runnable {
    public final BeautyBannerDelayTask host;

    public BannerAdRunnable(BeautyBannerDelayTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The banner container is looked up at run time, so the activity's layout must be set
        // before this runs.
        this.host.activity.showBannerAd(this.host.activity.activityModel, null, this.host.activity.findViewById(R.id.ad_banner));
    }
}
