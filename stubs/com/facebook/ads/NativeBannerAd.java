// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {}

    /**
     * Does nothing; no clicks are tracked.
     */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickableViews) {}
}
