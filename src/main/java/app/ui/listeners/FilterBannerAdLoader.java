/*
 * UI-thread half of the filter screen's delayed banner. It reaches the activity and its
 * activityDbModel through FilterBannerDelayRunnable and shows a banner ad in the ad_banner view.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class FilterBannerAdLoader implements Runnable {
    public final FilterBannerDelayRunnable host;

    public FilterBannerAdLoader(FilterBannerDelayRunnable host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.showBannerAd(host.activity.activityDbModel,
                null,
                host.activity.findViewById(R.id.ad_banner));
    }
}
