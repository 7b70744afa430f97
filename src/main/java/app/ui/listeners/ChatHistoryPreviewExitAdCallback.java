/*
 * Moves from the chat history preview to the chat history screen after an interstitial. onCallBack
 * builds the intent, hands it to the static start helper, then finishes the preview.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

/**
 * Interstitial ad callback: once the ad flow ends, opens the chat history screen and closes the
 * preview.
 */
public final class ChatHistoryPreviewExitAdCallback implements AdsManager.InterstitialAdCallBack {
  
  public final ChatHistoryPreviewActivity previewActivity;
  
  public ChatHistoryPreviewExitAdCallback(ChatHistoryPreviewActivity previewActivity) {
    this.previewActivity = previewActivity;
  }
  
  @Override
  public void onCallBack() {
    // The intent built here is never null, so on this path the start always happens.
    startActivitySafely(previewActivity, new Intent(previewActivity, ChatHistoryActivity.class));
    // Finishing after the start removes the preview from the back stack, so Back skips it.
    previewActivity.finish();
  }
  
  // Logs the call and starts the activity only when an intent is given.
  public static void startActivitySafely(ChatHistoryPreviewActivity activity, Intent intent) {
    // Logs before the null check, so a skipped start is still logged.
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ChatHistoryPreviewActivity;->startActivity(Landroid/content/Intent;)V");
    // A null intent returns quietly instead of reaching startActivity.
    if (intent == null) {
      return;
    }
    // The start is made from the activity that was passed in, so the new screen goes onto that
    // activity's task.
    activity.startActivity(intent);
  }
}
