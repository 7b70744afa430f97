package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdShower implements Runnable {

    public final CropImageTarget activity;

    public BannerAdShower(CropImageTarget activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.showBannerAd(
                activity.activity.bannerAdId,
                null,
                (RelativeLayout) activity.activity.findViewById(R.id.ad_banner)
        );
    }
}
