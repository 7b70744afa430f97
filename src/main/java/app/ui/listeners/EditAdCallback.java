/*
 * Runs after an interstitial ad on the edit screen and opens PaintActivity for the current file,
 * waiting for a result. It reads the file path and name from the EditActivity held by the click
 * listener.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.SharedPrefs;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class EditAdCallback implements AdsManager.InterstitialAdCallBack {
   /**
    * Holds the click listener only so that its activity can serve as the intent's context and as
    * the source of the file path and name.
    */
   public final EditPaintClickListener activityHolder;

   public EditAdCallback(EditPaintClickListener holder) {
      this.activityHolder = holder;
   }

   // Logs, then starts the activity only when an intent is given.
   public static void startEditActivityForResult(EditActivity activity, Intent intent, int requestCode) {
      Logger.d("");
      if(intent == null) {
         return;
      }

      // A null intent returns before this point, so no activity starts.
      activity.startActivityForResult(intent, requestCode);
   }

   @Override
   public void onCallBack() {
      // Both extras are read from the same EditActivity at the moment the callback fires, so they
      // reflect the file it holds then.
      Intent intent = new Intent(this.activityHolder.activity, PaintActivity.class);
      intent.putExtra(ChatHistorySubModel.decodeString(""), EditActivity.getFilePath(this.activityHolder.activity));
      intent.putExtra(SharedPrefs.decodeString(""), EditActivity.getFileName(this.activityHolder.activity));
      // The paint screen's result comes back to EditActivity's onActivityResult under request code
      // 400, which is how that result is told apart from others.
      startEditActivityForResult(this.activityHolder.activity, intent, 400);
   }
}
