/*
 * UI-thread step of the contact screen banner, posted by ContactBannerDelayTask. It reads the
 * screen's record when run and places the banner in the ad_banner view.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ContactBannerAdLoader implements Runnable {
    public final ContactBannerDelayTask activity;

    public ContactBannerAdLoader(ContactBannerDelayTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.activity.showBannerAd(
            activity.activity.activityDBModel,
            null,
            activity.activity.findViewById(R.id.ad_banner)
        );
    }
}
