/*
 * When run, asks the activity held by the CropInitRunnable target to show a banner ad in the view
 * with id ad_banner, passing null as the second argument.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class CropImageBannerRunnable implements Runnable {
    public final CropInitRunnable target;

    public CropImageBannerRunnable(CropInitRunnable cropImageTarget) {
        this.target = cropImageTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The activity is read through the target at run time, not at construction.
        this.target.activity.showBannerAd(this.target.activity.activityModel,
                null,
                this.target.activity.findViewById(R.id.ad_banner));
    }
}
