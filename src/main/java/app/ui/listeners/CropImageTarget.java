package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class CropImageTarget implements Runnable {
    public final BannerAdHost host;

    public CropImageTarget(BannerAdHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.activity.showBannerAd(this.host.activity.bannerAdUnitId, null, (RelativeLayout) this.host.activity.findViewById(R.id.ad_banner));
    }
}
