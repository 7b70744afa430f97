// Stand-in for Google Mobile Ads SDK (com.google.android.gms:play-services-ads): no ad ever fills.
package com.google.android.gms.ads.rewarded;

/**
 * Empty here, while the SDK's RewardItem gives the reward's getAmount and getType.
 */
public interface RewardItem {}
