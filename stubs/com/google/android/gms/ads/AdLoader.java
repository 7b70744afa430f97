// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener listener;

    AdLoader(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        // Posted to the main looper, not called inside loadAd; silent without an AdListener.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {}

        /**
         * Dropped; never called.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { return this; }

        public Builder withAdListener(AdListener l) { listener = l; return this; }

        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }

        public AdLoader build() { return new AdLoader(listener); }
    }
}
