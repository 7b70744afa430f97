/*
 * UI-thread step of the chat history banner, posted after ChatHistoryBannerDelayTask has waited.
 * It reads the screen's record only when run and shows the banner in the ad_banner view.
 */
package app.ui.listeners;

import android.widget.RelativeLayout;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ChatHistoryBannerAdLoader implements Runnable {

    public final ChatHistoryBannerDelayTask host;

    public ChatHistoryBannerAdLoader(ChatHistoryBannerDelayTask host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.activity.showBannerAd(this.host.activity.activityDBModel, null, this.host.activity.findViewById(R.id.ad_banner));
    }
}
