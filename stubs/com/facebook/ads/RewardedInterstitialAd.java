// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.content.Context;

public class RewardedInterstitialAd implements Ad {
    public RewardedInterstitialAd(Context context, String placementId) {}

    public boolean isAdLoaded() { return false; }

    @Override
    public boolean isAdInvalidated() { return false; }

    /**
     * Always false; nothing is shown and no reward completes.
     */
    public boolean show() { return false; }

    public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(this); }

    public void loadAd(LoadAdConfig config) { config.noFill(); }
}
