// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Does nothing here, while the SDK registers the ad with this view so that its clicks and
     * impressions are tracked.
     */
    public void setNativeAd(NativeAd ad) {}

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView v) { mediaView = v; }

    public View getHeadlineView() { return headline; }

    public void setHeadlineView(View v) { headline = v; }

    public View getBodyView() { return body; }

    public void setBodyView(View v) { body = v; }

    public View getCallToActionView() { return callToAction; }

    public void setCallToActionView(View v) { callToAction = v; }

    public View getIconView() { return icon; }

    public void setIconView(View v) { icon = v; }

    public View getPriceView() { return price; }

    public void setPriceView(View v) { price = v; }

    public View getStarRatingView() { return starRating; }

    public void setStarRatingView(View v) { starRating = v; }

    public View getStoreView() { return store; }

    public void setStoreView(View v) { store = v; }

    public View getAdvertiserView() { return advertiser; }

    public void setAdvertiserView(View v) { advertiser = v; }
}
