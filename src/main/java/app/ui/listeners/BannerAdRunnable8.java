package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdRunnable8 implements Runnable {
    public final BannerAdLoader loader;

    @Override
    public void run() {
        // The banner container is looked up each time this runs, so the activity's current layout
        // must contain ad_banner.
        loader.activity.showBannerAd(loader.activity.bannerAdId, null,
                (RelativeLayout) loader.activity.findViewById(R.id.ad_banner));
    }

    public BannerAdRunnable8(BannerAdLoader loader) {
        this.loader = loader;
    }
}
