/*
 * Loads and shows a single AdMob app-open ad, holding at most one loaded ad and running at most
 * one load at a time. loadAd fetches an ad for the unit id stored under "admob-app_open-id" and
 * keeps it in appOpenAd. The two show methods use that ad and clear it when it is dismissed or
 * fails to show. The splash variant reports the end of the ad, or its absence, through
 * OnAppOpenDismissListener, while showAdmobAppOpenAd instead starts a fresh load after each ad.
 * Dismissal also resets the interstitial timer and counter in AdsManager, and paid events are only
 * written to the log.
 */
package com.tm.adsmanager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.util.Date;

public class AppOpenAdManager {

    private static final String LOG_TAG = "AppOpenAdManager";

    /**
     * Set before an ad is shown and cleared in its dismiss or failure callback; while true, both
     * show methods return without doing anything.
     */
    public boolean isShowingAd = false;
    /**
     * The loaded ad waiting to be shown; null means none is ready, which is what isAdAvailable
     * tests and what loadAd checks before fetching.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * True from the start of a request until either load callback runs, so repeated loadAd calls
     * do not start a second request.
     */
    private boolean isLoadingAd = false;
    /**
     * Wall-clock time in milliseconds at which the current ad finished loading; stays 0 until the
     * first load succeeds.
     */
    private long loadTime = 0;

    // ========================================================
    // 1. Admob AppOpen
    // ========================================================
    public void loadAd(Context context) {
        // Skips the request if one is already running or an ad is already held, so at most one ad
        // is loaded at a time.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }

        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from preferences on each call under this key, and the stored
        // value is passed to the SDK unchanged.
        String AD_UNIT_ID = FirebasePreferences.getString(context, "admob-app_open-id");
        AppOpenAd.load(
                context,
                AD_UNIT_ID,
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Records when the ad arrived, which wasLoadTimeLessThanNHoursAgo measures
                        // against.
                        loadTime = (new Date()).getTime();
                        Log.d(LOG_TAG, "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the loading flag is cleared and no retry is scheduled, so the next
                        // loadAd call is what retries.
                        isLoadingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Age of the loaded ad in milliseconds. Example: numHours 4 gives a limit of 14,400,000
        // ms, so an ad loaded 3 hours (10,800,000 ms) ago passes and one loaded 5 hours ago does
        // not.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    private boolean isAdAvailable() {
        // Availability means only that an ad is held; its age from loadTime is not part of this
        // test.
        return appOpenAd != null;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdmobAppOpenAdInSplash(Activity activity, OnAppOpenDismissListener onAppOpenDismissListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            // Returns without calling the listener, so a caller waiting on onAppOpenDismissed gets
            // no callback in this case.
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        if (appOpenAd != null) {
            // Marked as showing before the callbacks are set and show is called, so a second call
            // during the display returns early.
            isShowingAd = true;
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal restarts the interstitial timing in AdsManager: the time
                            // becomes now and the counter goes back to zero.
                            AdsManager.interstitialTime = System.currentTimeMillis();
                            AdsManager.interstitialCount = 0;
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");

                            // Called after the ad and flag are cleared; unlike showAdmobAppOpenAd,
                            // this path starts no new load.
                            onAppOpenDismissListener.onAppOpenDismissed();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show also drops the ad, but leaves the interstitial time
                            // and count in AdsManager unchanged.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                            onAppOpenDismissListener.onAppOpenDismissed();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    });
            // Paid events only log the value in micros, currency, precision, ad unit, and the ad
            // source and mediation details from the response info.
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@androidx.annotation.NonNull AdValue adValue) {
                    Log.d("--paid_open--", "valueMicros: " + adValue.getValueMicros());
                    Log.d("--paid_open--", "currencyCode: " + adValue.getCurrencyCode());
                    Log.d("--paid_open--", "precision: " + adValue.getPrecisionType());
                    Log.d("--paid_open--", "adUnitId: " + appOpenAd.getAdUnitId());

                    AdapterResponseInfo responseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
                    // The loaded adapter response info may be null, so its source fields are
                    // logged only when present.
                    if (responseInfo != null) {
                        Log.d("--paid_open--", "adSourceName: " + responseInfo.getAdSourceName());
                        Log.d("--paid_open--", "adSourceId: " + responseInfo.getAdSourceId());
                        Log.d("--paid_open--", "adSourceInstanceName: " + responseInfo.getAdSourceInstanceName());
                        Log.d("--paid_open--", "adSourceInstanceId: " + responseInfo.getAdSourceInstanceId());
                    }
                    Bundle extras = appOpenAd.getResponseInfo().getResponseExtras();
                    Log.d("--paid_open--", "mediationGroupName: " + extras.getString("mediation_group_name"));
                    Log.d("--paid_open--", "mediationABTestName: " + extras.getString("mediation_ab_test_name"));
                    Log.d("--paid_open--", "mediationABTestVariant: " + extras.getString("mediation_ab_test_variant"));
                    Log.d("--paid_open--", "====================================================================");
                }
            });
            appOpenAd.show(activity);
        } else {
            // With no ad held, the listener is told at once so the caller can continue; no load is
            // started here.
            onAppOpenDismissListener.onAppOpenDismissed();
        }
    }

    public void showAdmobAppOpenAd(Activity currentActivity) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }
        // If the app open ad is not available yet, load the ad.
        if (!isAdAvailable()) {
            // Asking to show before an ad is ready only starts a load and returns; the ad appears
            // on a later call once loading has finished.
            Log.d(LOG_TAG, "The app open ad is not ready yet.");
            loadAd(currentActivity);
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");

                        // After dismissal a replacement is requested, using the same activity as
                        // context, so an ad can be ready for the next show.
                        loadAd(currentActivity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                        // A failed show also requests a replacement, without touching the
                        // interstitial state in AdsManager.
                        loadAd(currentActivity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                    }
                });
        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@androidx.annotation.NonNull AdValue adValue) {
                Log.d("--paid_open--", "valueMicros: " + adValue.getValueMicros());
                Log.d("--paid_open--", "currencyCode: " + adValue.getCurrencyCode());
                Log.d("--paid_open--", "precision: " + adValue.getPrecisionType());
                Log.d("--paid_open--", "adUnitId: " + appOpenAd.getAdUnitId());

                AdapterResponseInfo responseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
                if (responseInfo != null) {
                    Log.d("--paid_open--", "adSourceName: " + responseInfo.getAdSourceName());
                    Log.d("--paid_open--", "adSourceId: " + responseInfo.getAdSourceId());
                    Log.d("--paid_open--", "adSourceInstanceName: " + responseInfo.getAdSourceInstanceName());
                    Log.d("--paid_open--", "adSourceInstanceId: " + responseInfo.getAdSourceInstanceId());
                }

                Bundle extras = appOpenAd.getResponseInfo().getResponseExtras();
                Log.d("--paid_open--", "mediationGroupName: " + extras.getString("mediation_group_name"));
                Log.d("--paid_open--", "mediationABTestName: " + extras.getString("mediation_ab_test_name"));
                Log.d("--paid_open--", "mediationABTestVariant: " + extras.getString("mediation_ab_test_variant"));
                Log.d("--paid_open--", "====================================================================");
            }
        });
        // Set right before show so the guard above blocks a second show while this ad is on
        // screen.
        isShowingAd = true;
        appOpenAd.show(currentActivity);
    }

    /**
     * Tells the splash caller that the app-open step is over: after dismissal, after a failed
     * show, or when no ad was held.
     */
    public interface OnAppOpenDismissListener {
        void onAppOpenDismissed();
    }
}
