/*
 * Runnable that asks the activity held by a sticker banner delay task to show a banner ad. It
 * passes the activityDBModel, null as the second argument, and the view with id ad_banner.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ShowBannerAdRunnable
        implements Runnable {
    public final StickerBannerDelayTask callback;

    public ShowBannerAdRunnable(
            final StickerBannerDelayTask callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showBannerAd(callback.activity.activityDBModel,
                null,
                callback.activity.findViewById(R.id.ad_banner));
    }
}
