package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.tm.adsmanager.AdsManager;

public final class PreviewAdCallback implements AdsManager.InterstitialAdCallBack {
   public final PaintClickListener listener;

   @Override
   public void onCallBack() {
      PaintActivity.finishWith(this.listener.activity, PaintActivity.hasEditedResult(this.listener.activity)?PaintActivity.getEditedResult(this.listener.activity):PaintActivity.getDefaultResult(this.listener.activity));
   }

   public PreviewAdCallback(PaintClickListener listener) {
      this.listener = listener;
   }
}
