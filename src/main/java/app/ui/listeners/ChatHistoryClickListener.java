package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;

/**
 * Listens for click events within the chat history preview activity.
 */
public final class ChatHistoryClickListener implements View.OnClickListener {
    /**
     * The parent activity.
     */
    public final ChatHistoryPreviewActivity activity;

    public ChatHistoryClickListener(ChatHistoryPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback method that is called when a view is clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Show an interstitial ad and continue in the callback once it is done.
        activity.showInterstitialAd(activity.activityDBModel, null, new ChatHistoryPreviewBackPressAdCallback(this));
    }
}
