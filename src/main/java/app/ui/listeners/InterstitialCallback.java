/*
 * Links the ads manager's interstitial callback to StorageActivity, so that storage opens for the
 * wrapped listener's activity once the ad flow calls back.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.tm.adsmanager.AdsManager;

public final class InterstitialCallback implements AdsManager.InterstitialAdCallBack {
   public final StorageSdCardAdClickListener listener;

   public InterstitialCallback(StorageSdCardAdClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onCallBack() {
      // The activity comes from the listener, not from a field of this class.
      StorageActivity.openStorageAfterAd(listener.activity);
   }
}
