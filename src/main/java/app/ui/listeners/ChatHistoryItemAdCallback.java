/*
 * Interstitial callback for a chat history item. When the first ad flow ends, it starts a second
 * interstitial whose callback is ChatHistoryAdCallback.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.tm.adsmanager.AdsManager;

public final class ChatHistoryItemAdCallback implements AdsManager.InterstitialAdCallBack {

    public final ChatHistoryActivity activity;
    /**
     * The title, bitmap and path are kept only to be passed on, with this object, to
     * ChatHistoryAdCallback; onCallBack itself does not read them.
     */
    public final String title;
    public final Bitmap bitmap;
    public final String path;

    @Override
    public void onCallBack() {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ChatHistoryAdCallback(this));
    }

    public ChatHistoryItemAdCallback(ChatHistoryActivity chatHistoryActivity, String title, Bitmap bitmap, String path) {
        this.activity = chatHistoryActivity;
        this.title = title;
        this.bitmap = bitmap;
        this.path = path;
    }
}
