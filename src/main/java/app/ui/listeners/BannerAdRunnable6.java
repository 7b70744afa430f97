package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdRunnable6 implements Runnable {
    public final BannerAdHolder activity;

    public BannerAdRunnable6(BannerAdHolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.owner.showBannerAd(this.activity.owner.activity, null, (RelativeLayout) this.activity.owner.findViewById(R.id.ad_banner));
    }
}
