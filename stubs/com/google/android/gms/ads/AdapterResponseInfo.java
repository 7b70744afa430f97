// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
    public abstract String getAdSourceName();

    public abstract String getAdSourceId();

    public abstract String getAdSourceInstanceName();

    public abstract String getAdSourceInstanceId();
}
