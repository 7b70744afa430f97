// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public boolean isAdLoaded() { return false; }

    @Override
    public boolean isAdInvalidated() { return false; }

    public void unregisterView() {}

    /**
     * All text getters give null, as no ad is ever loaded.
     */
    public String getAdvertiserName() { return null; }

    public String getAdSocialContext() { return null; }

    public boolean hasCallToAction() { return false; }

    public String getAdCallToAction() { return null; }

    public String getSponsoredTranslation() { return null; }

    public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(this); }

    public void loadAd(LoadAdConfig config) { config.noFill(); }
}
