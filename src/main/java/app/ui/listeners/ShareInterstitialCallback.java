package app.ui.listeners;

import com.tm.adsmanager.AdsManager;

public final class ShareInterstitialCallback implements AdsManager.InterstitialAdCallBack {
   public final SearchActivityHolder holder;

   @Override
   public void onCallBack() {
      this.holder.activity.continueAfterAd();
   }

   public ShareInterstitialCallback(SearchActivityHolder holder) {
      this.holder = holder;
   }
}
