/*
 * UI-thread step posted by ContactRecoverBannerDelayTask. It shows the banner with the contact
 * recover screen's record, read when it runs rather than when the task was created.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ContactRecoverBannerAdRunnable implements Runnable {
    public final ContactRecoverBannerDelayTask activity;

    public ContactRecoverBannerAdRunnable(final ContactRecoverBannerDelayTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The banner goes into the ad_banner view; the cast requires that view to be a
        // RelativeLayout.
        this.activity.activity.showBannerAd(this.activity.activity.activityDBModel, null, this.activity.activity.findViewById(R.id.ad_banner));
    }
}
