package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdRunnable implements Runnable {
    public final ImageLoadTask activity;

    public BannerAdRunnable(ImageLoadTask imageLoadTask) {
        this.activity = imageLoadTask;
    }

    @Override
    public void run() {
        this.activity.activity.showBannerAd(this.activity.activity.adUnitId, null,
                (RelativeLayout) this.activity.activity.findViewById(R.id.ad_banner));
    }
}
