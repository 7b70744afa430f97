// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    boolean isAdInvalidated();

    class LoadAdConfig {
        final Ad ad;
        final AdListener listener;

        LoadAdConfig(Ad ad, AdListener listener) { this.ad = ad; this.listener = listener; }

        /**
         * Posted to the main looper, not called inside loadAd; skipped without a listener.
         */
        void noFill() {
            if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, new AdError(1001, "No fill")));
        }
    }

    class LoadConfigBuilder {
        private final Ad ad;
        private AdListener listener;

        LoadConfigBuilder(Ad ad) { this.ad = ad; }

        public LoadConfigBuilder withAdListener(AdListener listener) { this.listener = listener; return this; }

        public LoadAdConfig build() { return new LoadAdConfig(ad, listener); }
    }
}
