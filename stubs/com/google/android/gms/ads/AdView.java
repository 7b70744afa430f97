// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String id) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) {}

    public ResponseInfo getResponseInfo() { return null; }

    /**
     * Skips the SDK's check that ad size and unit id are set.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
