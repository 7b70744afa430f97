// Stand-in for Meta Audience Network SDK (com.facebook.android:audience-network-sdk): every load reports an error.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores both ad and layout.
     */
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) { super(context); }
}
