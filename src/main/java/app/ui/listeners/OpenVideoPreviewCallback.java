/*
 * When the interstitial-ad callback fires, this opens VideoPreviewActivity from the stored
 * VideoActivity and passes the stored video path as an intent extra. The extra's key comes from
 * RenameEvent.decode, so the preview screen must read the path under that same key.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class OpenVideoPreviewCallback implements AdsManager.InterstitialAdCallBack {
   public final VideoActivity activity;
   public final String videoPath;

   @Override
   public void onCallBack() {
      Intent intent = new Intent(this.activity, VideoPreviewActivity.class);
      intent.putExtra(RenameEvent.decode(""), this.videoPath);
      startActivityLogged(this.activity, intent);
   }

   public OpenVideoPreviewCallback(VideoActivity activity, String videoPath) {
      this.activity = activity;
      this.videoPath = videoPath;
   }

   /**
    * Logs the call, then starts the activity; a null intent is ignored rather than passed to
    * startActivity.
    */
   public static void startActivityLogged(VideoActivity activity, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/VideoActivity;->startActivity(Landroid/content/Intent;)V");
      if(intent == null) {
         return;
      }

      activity.startActivity(intent);
   }
}
