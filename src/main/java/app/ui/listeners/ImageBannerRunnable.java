/*
 * UI-thread step posted by ImageListLoadTask after the images are loaded. It shows a banner ad in
 * the ad_banner view using the image activity's activityDBModel.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ImageBannerRunnable implements Runnable {
    public final ImageListLoadTask activity;

    public ImageBannerRunnable(ImageListLoadTask task) {
        this.activity = task;
    }

    @Override
    public void run() {
        this.activity.activity.showBannerAd(this.activity.activity.activityDBModel, null,
                this.activity.activity.findViewById(R.id.ad_banner));
    }
}
