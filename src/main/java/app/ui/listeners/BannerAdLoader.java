package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdLoader implements Runnable {
    public final ActivityHolder activity;

    public BannerAdLoader(ActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.showBannerAd(activity.activity.bannerAdUnitId, null, (RelativeLayout) activity.activity.findViewById(R.id.ad_banner));
    }
}
