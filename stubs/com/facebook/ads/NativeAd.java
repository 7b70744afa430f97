// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {}

    public String getAdBodyText() { return null; }

    /**
     * Does nothing; no clicks are tracked.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickableViews) {}
}
