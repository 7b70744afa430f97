package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdRunnable3 implements Runnable {
    public final BannerAdLoader loader;

    public BannerAdRunnable3(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.activity.showBannerAd(loader.activity.adId, null, (RelativeLayout) loader.activity.findViewById(R.id.ad_banner));
    }
}
