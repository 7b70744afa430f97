/*
 * UI-thread step of the image preview's delayed banner. It shows a banner ad in the ad_banner
 * view, passing the preview activity's activity field, which the background lookup sets.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ImagePreviewBannerAdRunnable implements Runnable {
    public final ImagePreviewBannerDelayTask activity;

    public ImagePreviewBannerAdRunnable(ImagePreviewBannerDelayTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.activity.showBannerAd(this.activity.activity.activity, null, this.activity.activity.findViewById(R.id.ad_banner));
    }
}
