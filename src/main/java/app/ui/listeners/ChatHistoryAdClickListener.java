/*
 * Click listener for a ChatHistoryActivity: each click asks the activity to show an interstitial
 * ad for its activityDBModel, passing a ChatHistoryBackCallback built around this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;

public final class ChatHistoryAdClickListener implements View.OnClickListener {
    public final ChatHistoryActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ChatHistoryBackCallback(this));
    }

    public ChatHistoryAdClickListener(ChatHistoryActivity activity) {
        this.activity = activity;
    }
}
