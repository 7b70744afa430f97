/*
 * Handles the confirm button of a delete dialog on the chat preview screen. A click deletes the
 * stored text for the preview's search key and chat title, shows a short toast, and opens
 * ChatHistoryActivity. It then finishes the preview and dismisses the dialog. The constructor
 * binds the activity and dialog that the click acts on.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ChatHistoryPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.safedk.android.utils.Logger;

public final class ChatHistoryDeleteClickListener implements View.OnClickListener {
   public final ChatHistoryPreviewActivity activity;
   public final Dialog dialog;

   @Override
   public void onClick(View view) {
      // Deletion is requested before any navigation, so it happens before the history screen is
      // started.
      ChatHistoryPreviewActivity.getHistoryDb(this.activity)
              .deleteAllTxt(ChatHistoryPreviewActivity.getSearchKey(this.activity),
                      ChatHistoryPreviewActivity.getChatTitle(this.activity));
      Toast.makeText(this.activity, DisplayDeleteEvent.resolveMessage(""), Toast.LENGTH_SHORT).show();
      safedkStartActivity(this.activity, new Intent(this.activity.getApplicationContext(), ChatHistoryActivity.class));
      // Finishing the preview stops it from staying in the back stack under the history screen.
      this.activity.finish();
      // The dialog belongs to the finishing activity and is dismissed last.
      this.dialog.dismiss();
   }

   public ChatHistoryDeleteClickListener(ChatHistoryPreviewActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   // Logs the call through SafeDK, then starts the activity unless the intent is null.
   public static void safedkStartActivity(ChatHistoryPreviewActivity activity, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/ChatHistoryPreviewActivity;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      activity.startActivity(intent);
   }
}
