/*
 * Holds the process-wide ad state in static fields and keeps it in step with remote settings.
 * setAdsVariables copies the stored switches into its own fields and into the per-network switches
 * of AdmobAds, MetaAds and LocalAds. manageAdsData fetches a fresh JSON document once the stored
 * interval has passed, saves its settings and table rows with storeAdsData, then reruns
 * setAdsVariables and notifies the activity. Interstitial pacing and a one-shot interstitial
 * callback live here, so every screen shares the same counters. setAdsVariables must run before
 * the pacing and feature checks, since they read the context and gaps it sets.
 */
package com.tm.adsmanager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.custom.CustomAdsDao;
import com.tm.adsmanager.database.custom.CustomAdsDatabase;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDao;
import com.tm.adsmanager.database.moreapps.MoreAppsDatabase;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenDatabase;

import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.preferences.PremiumPreferences;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.MetaAds;
import com.tm.adsmanager.publishers.localAds.LocalAds;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

/**
 * Process-wide ad switches and state. The switches are read from the stored settings by
 * setAdsVariables, under keys equal to the field names; while nothing is stored every switch is
 * off and no ad loads or shows.
 */
public class AdsManager {

    /**
     * Derived in setAdsVariables from any non-empty active weekly, monthly or yearly plan. While
     * it is true, loadAds and every show call skip ads.
     */
    public static boolean isPremiumTaken;
    /**
     * Seeded in ManagerActivity.onCreate, then written by the network receiver's callback on a
     * worker thread. Show calls read it without further checks.
     */
    public static boolean isInternetConnected;
    public static boolean isDisplayFullScreenAds;

    /**
     * Master switch: when false, nothing loads and no show call picks a network, whatever the
     * format switches say.
     */
    public static boolean displayAds;
    public static boolean displayBannerAds;
    public static boolean displayInterstitialAds;
    public static boolean displayNativeAds;
    public static boolean displayBigNativeAds;
    public static boolean displaySmallNativeAds;
    public static boolean displayRewardedAds;
    public static boolean displayRewardedVideoAds;
    public static boolean displayRewardedInterstitialAds;
    public static boolean displayOpenAppAds;
    /**
     * A network is chosen only when its switch here and its format switch in AdmobAds, MetaAds or
     * LocalAds are both on.
     */
    public static boolean displayAdMobAds;
    public static boolean displayMetaAds;
    public static boolean displayLocalAds;

    // Pacing of normal interstitials: time of the last dismissal and interstitials asked since.
    public static long interstitialTime;
    public static int interstitialCount;
    /**
     * Both gaps are read in setAdsVariables; while they are 0, isInterstitial is true from the
     * start.
     */
    static long interstitialTimeGap;
    static int interstitialCountGap;

    /**
     * Application context, so the static checks can read preferences without holding a screen. It
     * is null until setAdsVariables runs, and isInterstitialAvailableForFeature depends on it.
     */
    static Context context;
    /**
     * Stops overlapping fetches. volatile makes the worker's reset in finally visible to the next
     * caller.
     */
    static volatile boolean isSyncing;

    /**
     * Pending callback for the interstitial on screen; interstitialCallBack consumes it.
     */
    public static InterstitialAdCallBack interstitialAdCallBack;

    public interface InterstitialAdCallBack {
        void onCallBack();
    }

    /**
     * ManagerActivity.showRewardedAd itself calls noInternetConnection when offline and
     * onAdsDisabled when no network is usable.
     */
    public interface RewardedAdCallBack {
        void onAdDismissedFullScreenContent();

        void onAdFailedToShowFullScreenContent();

        void onNonAvailabilityOfAd();

        void onAdsDisabled();

        void noInternetConnection();

        void needsToReloadAd();

        void onUserEarnedReward();
    }

    /**
     * Runs the stored callback once: it is cleared before it runs, so a second call does nothing.
     */
    public static void interstitialCallBack() {
        // Clearing before the call matters when the callback starts another interstitial that
        // stores its own callback: that new callback is not wiped afterwards.
        InterstitialAdCallBack callBack = interstitialAdCallBack;
        interstitialAdCallBack = null;
        if (callBack != null) {
            callBack.onCallBack();
        }
    }

    /**
     * True once enough interstitials were asked for and enough time passed since the last one.
     */
    public static boolean isInterstitial() {
        // Example with a count gap of 3 and a time gap of 30000 ms: a count of 2 gives false
        // however old the last dismissal is. A count of 3 with 31000 ms since interstitialTime
        // gives true.
        return interstitialCount >= interstitialCountGap && System.currentTimeMillis() - interstitialTime >= interstitialTimeGap;
    }

    /**
     * True while no rewarded ad has unlocked the features, or its unlock time has run out.
     */
    public static boolean isInterstitialAvailableForFeature() {
        // The stored value is an epoch-millisecond text, empty when no reward was ever earned.
        // With featureUnlockTime 3600000, the result turns true again one hour after that time.
        String lastRewardTime = FirebasePreferences.getLastDisplayTimeForFeatureAds(context);
        return lastRewardTime.isEmpty() || System.currentTimeMillis() - Long.parseLong(lastRewardTime) >= FirebasePreferences.getLong(context, "featureUnlockTime");
    }

    public static void setAdsVariables(Context context) {
        // The application context outlives every screen, so keeping it in a static field does not
        // hold an activity in memory.
        AdsManager.context = context.getApplicationContext();
        isPremiumTaken = !PremiumPreferences.getActiveWeekly(context).isEmpty() || !PremiumPreferences.getActiveMonthly(context).isEmpty() || !PremiumPreferences.getActiveYearly(context).isEmpty();
        interstitialTimeGap = FirebasePreferences.getLong(context, "interstitialTimeGap");
        // The count gap is stored as a long and narrowed to int here.
        interstitialCountGap = (int) FirebasePreferences.getLong(context, "interstitialCountGap");

        displayAds = FirebasePreferences.getBoolean(context, "displayAds");
        displayBannerAds = FirebasePreferences.getBoolean(context, "displayBannerAds");
        displayInterstitialAds = FirebasePreferences.getBoolean(context, "displayInterstitialAds");
        displayNativeAds = FirebasePreferences.getBoolean(context, "displayNativeAds");
        displayBigNativeAds = FirebasePreferences.getBoolean(context, "displayBigNativeAds");
        displaySmallNativeAds = FirebasePreferences.getBoolean(context, "displaySmallNativeAds");
        displayRewardedAds = FirebasePreferences.getBoolean(context, "displayRewardedAds");
        displayRewardedVideoAds = FirebasePreferences.getBoolean(context, "displayRewardedVideoAds");
        displayRewardedInterstitialAds = FirebasePreferences.getBoolean(context, "displayRewardedInterstitialAds");
        displayOpenAppAds = FirebasePreferences.getBoolean(context, "displayOpenAppAds");
        displayAdMobAds = FirebasePreferences.getBoolean(context, "displayAdMobAds");
        displayMetaAds = FirebasePreferences.getBoolean(context, "displayMetaAds");
        displayLocalAds = FirebasePreferences.getBoolean(context, "displayLocalAds");

        // The network classes' switches are set here too, so their values are only current after
        // this method has run.
        AdmobAds.displayBannerAdmobAds = FirebasePreferences.getBoolean(context, "displayBannerAdmobAds");
        AdmobAds.displayInterstitialAdmobAds = FirebasePreferences.getBoolean(context, "displayInterstitialAdmobAds");
        AdmobAds.displayNativeAdmobAds = FirebasePreferences.getBoolean(context, "displayNativeAdmobAds");
        AdmobAds.displaySmallNativeAdmobAds = FirebasePreferences.getBoolean(context, "displaySmallNativeAdmobAds");
        AdmobAds.displayBigNativeAdmobAds = FirebasePreferences.getBoolean(context, "displayBigNativeAdmobAds");
        AdmobAds.displayRewardedAdmobAds = FirebasePreferences.getBoolean(context, "displayRewardedAdmobAds");
        AdmobAds.displayRewardedVideoAdmobAds = FirebasePreferences.getBoolean(context, "displayRewardedVideoAdmobAds");
        AdmobAds.displayRewardedInterstitialAdmobAds = FirebasePreferences.getBoolean(context, "displayRewardedInterstitialAdmobAds");
        AdmobAds.displayOpenAppAdmobAds = FirebasePreferences.getBoolean(context, "displayOpenAppAdmobAds");

        MetaAds.displayBannerMetaAds = FirebasePreferences.getBoolean(context, "displayBannerMetaAds");
        MetaAds.displayNativeMetaAds = FirebasePreferences.getBoolean(context, "displayNativeMetaAds");
        MetaAds.displaySmallNativeMetaAds = FirebasePreferences.getBoolean(context, "displaySmallNativeMetaAds");
        MetaAds.displayBigNativeMetaAds = FirebasePreferences.getBoolean(context, "displayBigNativeMetaAds");
        MetaAds.displayInterstitialMetaAds = FirebasePreferences.getBoolean(context, "displayInterstitialMetaAds");
        MetaAds.displayRewardedVideoMetaAds = FirebasePreferences.getBoolean(context, "displayRewardedVideoMetaAds");
        MetaAds.displayRewardedMetaAds = FirebasePreferences.getBoolean(context, "displayRewardedMetaAds");
        MetaAds.displayRewardedInterstitialMetaAds = FirebasePreferences.getBoolean(context, "displayRewardedInterstitialMetaAds");

        LocalAds.displayBannerLocalAds = FirebasePreferences.getBoolean(context, "displayBannerLocalAds");
        LocalAds.displayNativeLocalAds = FirebasePreferences.getBoolean(context, "displayNativeLocalAds");
        LocalAds.displaySmallNativeLocalAds = FirebasePreferences.getBoolean(context, "displaySmallNativeLocalAds");
        LocalAds.displayBigNativeLocalAds = FirebasePreferences.getBoolean(context, "displayBigNativeLocalAds");
        LocalAds.displayOpenAppLocalAds = FirebasePreferences.getBoolean(context, "displayOpenAppLocalAds");
        LocalAds.displayInterstitialLocalAds = FirebasePreferences.getBoolean(context, "displayInterstitialLocalAds");
        LocalAds.displayRewardedLocalAds = FirebasePreferences.getBoolean(context, "displayRewardedLocalAds");
        LocalAds.displayRewardedInterstitialLocalAds = FirebasePreferences.getBoolean(context, "displayRewardedInterstitialLocalAds");
        LocalAds.displayRewardedVideoLocalAds = FirebasePreferences.getBoolean(context, "displayRewardedVideoLocalAds");
    }

    /**
     * When the stored interval since the last response has passed, fetches "adsData" under the base
     * URL on a worker thread and stores it; then the switches are read again and the activity is
     * told on its main thread. A failed fetch stores nothing, so the switches stay as they were.
     */
    public static void manageAdsData(ManagerActivity activity) {
        Context appContext = activity.getApplicationContext();
        // Both stored times are millisecond texts. With the last response at 1000 and an interval
        // of 3600000, nothing is fetched before the clock reads 3601000. A fetch already running
        // also makes this return.
        if (isSyncing || System.currentTimeMillis() - Long.parseLong(FirebasePreferences.getLastAdsResponseTime(appContext))
                < Long.parseLong(FirebasePreferences.getTimeIntervalToManageAdsData(appContext))) {
            return;
        }
        // Set on the calling thread before the worker starts, so a second call made right after
        // already sees it.
        isSyncing = true;
        new Thread(() -> {
            try {
                // Network, HTTP and JSON errors all land in the catch below. In that case the
                // switches are not reread and the activity is not notified.
                storeAdsData(appContext, new JSONObject(fetch(FirebasePreferences.getBaseUrl(appContext) + "adsData")));
                setAdsVariables(appContext);
                // Posted to the activity's main thread, where screens' overrides of these methods
                // can touch views.
                activity.runOnUiThread(() -> {
                    activity.loadAds();
                    activity.firebaseDataLoaded(true);
                });
            } catch (Exception e) {
                Log.d("--ads_data--", "manageAdsData: " + e);
            } finally {
                isSyncing = false;
            }
        }).start();
    }

    private static String fetch(String url) throws Exception {
        // The 5-second connect and read limits stop a dead server from holding the worker thread,
        // and isSyncing, for long.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // getInputStream throws for HTTP error statuses, which ends the attempt in manageAdsData's
        // catch.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The whole body is collected first and decoded once as UTF-8, so a multi-byte
            // character split across two reads stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * "settings": key/value pairs (booleans, whole numbers stored as longs, the rest as texts);
     * "activities", "fragments", "moreApps", "customAds": rows under the models' field names,
     * replacing the stored ones.
     */
    private static void storeAdsData(Context context, JSONObject data) throws Exception {
        Gson gson = new Gson();
        JSONObject settings = data.getJSONObject("settings");
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = settings.get(key);
            // org.json gives Integer or Long for whole numbers and Double for fractions. So
            // "interstitialTimeGap": 30000 is stored as the long 30000, while 1.5 is stored as the
            // text "1.5".
            if (value instanceof Boolean) {
                FirebasePreferences.setBoolean(context, key, (Boolean) value);
            } else if (value instanceof Integer || value instanceof Long) {
                FirebasePreferences.setLong(context, key, ((Number) value).longValue());
            } else {
                FirebasePreferences.setString(context, key, String.valueOf(value));
            }
        }
        ScreenDatabase screens = ScreenDatabase.getInstance(context);
        screens.activityDao().deleteAllActivities();
        for (ScreenDBModel.ActivityDBModel model : gson.fromJson(data.getJSONArray("activities").toString(), ScreenDBModel.ActivityDBModel[].class)) {
            screens.activityDao().insertActivity(model);
        }
        screens.fragmentDao().deleteAllFragments();
        for (ScreenDBModel.FragmentDBModel model : gson.fromJson(data.getJSONArray("fragments").toString(), ScreenDBModel.FragmentDBModel[].class)) {
            screens.fragmentDao().insertFragment(model);
        }
        MoreAppsDao moreAppsDao = MoreAppsDatabase.getInstance(context).moreAppsDao();
        moreAppsDao.deleteAllApps();
        for (MoreAppsDBModel model : gson.fromJson(data.getJSONArray("moreApps").toString(), MoreAppsDBModel[].class)) {
            moreAppsDao.insertApp(model);
        }
        CustomAdsDao customAdsDao = CustomAdsDatabase.getInstance(context).customAdsDao();
        customAdsDao.deleteAllCustomAds();
        for (CustomAdModel model : gson.fromJson(data.getJSONArray("customAds").toString(), CustomAdModel[].class)) {
            customAdsDao.insertCustomAd(model);
        }
        // The response time is saved last, so an exception in any earlier step keeps the old time
        // and the next manageAdsData call tries again.
        FirebasePreferences.setLastAdsResponseTime(context, String.valueOf(System.currentTimeMillis()));
    }

    public static boolean isPremiumPricesAvailable(Context context) {
        // One missing plan price is enough to give false.
        return !PremiumPreferences.getPriceWeekly(context).isEmpty() && !PremiumPreferences.getPriceMonthly(context).isEmpty() && !PremiumPreferences.getPriceYearly(context).isEmpty();
    }
}
