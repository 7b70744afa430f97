/*
 * UI-thread step posted by VideoPreviewBannerDelayTask. It shows a banner for the activity's
 * activityDBModel in ad_banner, reading that field when it runs, after the delay, rather than when
 * it was created.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class VideoPreviewBannerAdRunnable implements Runnable {
    public final VideoPreviewBannerDelayTask owner;

    public VideoPreviewBannerAdRunnable(VideoPreviewBannerDelayTask adHost) {
        this.owner = adHost;
    }

    @Override
    public void run() {
        // The banner container is looked up on every run; the cast throws if that view is not a
        // RelativeLayout.
        this.owner.activity.showBannerAd(
                this.owner.activity.activityDBModel,
                null,
                this.owner.activity.findViewById(R.id.ad_banner)
        );
    }
}
