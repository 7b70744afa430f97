package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class BannerAdRunnable implements Runnable {

  public final BannerAdHolder activity;

  public BannerAdRunnable(BannerAdHolder activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.owner.showBannerAd(activity.owner.bannerActivity, null, (RelativeLayout) activity.owner.findViewById(R.id.ad_banner));
  }
}
