// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();

    public abstract String getCurrencyCode();

    public abstract int getPrecisionType();
}
