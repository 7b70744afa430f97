/*
 * Handles the interstitial ad callback. It builds an intent for ChatHistoryPreviewActivity that
 * carries the bitmap, title and path held by a ChatHistoryItemAdCallback, starts it, and then
 * finishes the current activity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ChatHistoryAdCallback implements AdsManager.InterstitialAdCallBack {
    public final ChatHistoryItemAdCallback chatHistoryAdCallback3;

    // Starts the activity only when an intent is given.
    public static void startChatHistoryActivity(ChatHistoryActivity chatHistoryActivity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        chatHistoryActivity.startActivity(intent);
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(chatHistoryAdCallback3.activity, ChatHistoryPreviewActivity.class);
        // Each extra key comes from WebUtils.decodeString, so the preview activity must read the
        // extras back under the same keys.
        intent.putExtra(WebUtils.decodeString(""), chatHistoryAdCallback3.bitmap);
        intent.putExtra(WebUtils.decodeString(""), chatHistoryAdCallback3.title);
        intent.putExtra(WebUtils.decodeString(""), chatHistoryAdCallback3.path);
        startChatHistoryActivity(chatHistoryAdCallback3.activity, intent);
        // The screen is finished after the preview is started, which removes it from the back
        // stack; pressing back in the preview does not return here.
        chatHistoryAdCallback3.activity.finish();
    }

    public ChatHistoryAdCallback(ChatHistoryItemAdCallback chatHistoryAdCallback3) {
        this.chatHistoryAdCallback3 = chatHistoryAdCallback3;
    }
}
