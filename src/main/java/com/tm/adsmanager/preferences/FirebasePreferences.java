/*
 * Static accessors for one private SharedPreferences file named "FirebasePreferences". Generic
 * typed getters and setters take any key, while named accessors cover a few fixed keys. Every
 * setter writes with apply(), so readers of these preferences see the change at once while the
 * disk write happens asynchronously. Getters never return null for a missing key: they fall back
 * to "", false, 0 or the per-key defaults below.
 */
package com.tm.adsmanager.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebasePreferences {
    private final static String baseUrl="baseUrl";
    private final static String timeIntervalToManageAdsData="timeIntervalToManageAdsData";
    /**
     * The value is stored under the key string "lastRewardDisplayTime", and the on-disk key is
     * that string, not the constant's name.
     */
    private final static String lastDisplayTimeForFeatureAds="lastRewardDisplayTime";
    private final static String lastAdsResponseTime="lastAdsResponseTime";
    private final static String appUpdateVersionName="appUpdateVersionName";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("FirebasePreferences", Context.MODE_PRIVATE);
    }
    /**
     * Removes every key in this file, including the base URL and timing values, so their getters
     * return defaults afterwards.
     */
    public static void deleteAllValues(Context context) {
        get(context).edit().clear().apply();
    }

    public static void setString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a missing key; as with all SharedPreferences getters, a key stored under
     * another type throws ClassCastException.
     */
    public static String getString(Context context, String key) {
        return get(context).getString(key, "");
    }
    public static boolean getBoolean(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return get(context).getLong(key, 0);
    }

    public static void setLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }
    public static int getInteger(Context context, String key) {
        return get(context).getInt(key, 0);
    }

    public static void setInteger(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }


    public static void setBaseUrl(Context context, String value) {
        get(context).edit().putString(baseUrl, value).apply();
    }
    /**
     * Returns the saved URL, else the "adsmanager.baseUrl" system property, else this machine.
     */
    public static String getBaseUrl(Context context) {
        // The system property lookup runs on every call because Java evaluates the default
        // argument first, even when a URL is stored.
        return get(context).getString(baseUrl, System.getProperty("adsmanager.baseUrl", "http://127.0.0.1:1010/api/v1/"));
    }
    public static void setAppUpdateVersionName(Context context, String value) {
        get(context).edit().putString(appUpdateVersionName, value).apply();
    }
    public static String getAppUpdateVersionName(Context context) {
        return get(context).getString(appUpdateVersionName, "");
    }

    public static String getLastAdsResponseTime(Context context) {
        // Timestamps are kept as strings; the "0" default lets a numeric parse succeed before
        // anything has been saved.
        return get(context).getString(lastAdsResponseTime, "0");
    }

    public static void setLastAdsResponseTime(Context context, String value) {
        get(context).edit().putString(lastAdsResponseTime, value).apply();
    }

    public static String getTimeIntervalToManageAdsData(Context context) {
        // The interval is also a string, so callers must parse "60000" or any stored value
        // themselves.
        return get(context).getString(timeIntervalToManageAdsData, "60000");
    }

    public static void setTimeIntervalToManageAdsData(Context context, String value) {
        get(context).edit().putString(timeIntervalToManageAdsData, value).apply();
    }

    public static String getLastDisplayTimeForFeatureAds(Context context) {
        // Defaults to "" rather than "0", so parsing it with Long.parseLong before a value is
        // saved throws NumberFormatException.
        return get(context).getString(lastDisplayTimeForFeatureAds, "");
    }

    public static void setLastDisplayTimeForFeatureAds(Context context, String value) {
        get(context).edit().putString(lastDisplayTimeForFeatureAds, value).apply();
    }
}
