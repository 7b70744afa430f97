/*
 * Runs on the UI thread as the second step of the image viewer's delayed banner. It reaches the
 * activity through DisplayImageBannerTask and shows a banner ad in the ad_banner view using
 * activityDbModel.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DisplayImageBannerRunnable implements Runnable {

  public final DisplayImageBannerTask activity;

  public DisplayImageBannerRunnable(DisplayImageBannerTask activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.activity.showBannerAd(activity.activity.activityDbModel, null, activity.activity.findViewById(R.id.ad_banner));
  }
}
