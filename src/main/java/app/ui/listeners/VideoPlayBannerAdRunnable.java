/*
 * UI-thread half of the delayed banner. It shows a banner for the activity's activityModel in the
 * ad_banner view, reaching the activity through the VideoPlayBannerDelayTask that posted it.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class VideoPlayBannerAdRunnable implements Runnable {
    public final VideoPlayBannerDelayTask task;

    public VideoPlayBannerAdRunnable(VideoPlayBannerDelayTask viewInitTask) {
        this.task = viewInitTask;
    }

    @Override
    public void run() {
        this.task.activity.showBannerAd(this.task.activity.activityModel, null, this.task.activity.findViewById(R.id.ad_banner));
    }
}
