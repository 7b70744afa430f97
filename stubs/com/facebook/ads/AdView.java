// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    /**
     * Ignores placement id and size; the view stays empty.
     */
    public AdView(Context context, String placementId, AdSize size) { super(context); }

    @Override
    public boolean isAdInvalidated() { return false; }

    public LoadConfigBuilder buildLoadAdConfig() { return new LoadConfigBuilder(this); }

    public void loadAd(LoadAdConfig config) { config.noFill(); }
}
