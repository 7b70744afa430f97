/*
 * Static accessors for one private SharedPreferences file named "PremiumPreferences", holding
 * weekly, monthly and yearly plan state and price strings. Generic typed getters and setters
 * accept any key, and named accessors wrap six fixed keys. All writes use apply(). Missing keys
 * read as "", -1 or false.
 */
package com.tm.adsmanager.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PremiumPreferences {
    /**
     * The plan entries are ordinary string keys, so setString(context, "weekly_plan", value)
     * changes the same value that getActiveWeekly reads.
     */
    private final static String activeWeekly="weekly_plan";
    private final static String activeMonthly="monthly_plan";
    private final static String activeYearly="yearly_plan";
    private final static String priceWeekly="priceWeekly";
    private final static String priceMonthly="priceMonthly";
    private final static String priceYearly="priceYearly";

    public static void setString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return get(context).getString(key, "");
    }

    public static void setInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Defaults to -1, unlike the 0 used in FirebasePreferences, so a caller can tell an absent
        // int from a stored 0.
        return get(context).getInt(key, -1);
    }

    /**
     * The value is a boxed Boolean, so passing null throws NullPointerException on unboxing before
     * anything is written.
     */
    public static void setBoolean(Context context, String key, Boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return get(context).getBoolean(key, false);
    }

    /**
     * Android caches SharedPreferences by name, so each call returns the same instance for this
     * file.
     */
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("PremiumPreferences", Context.MODE_PRIVATE);
    }

    public static String getActiveWeekly(Context context) {
        return get(context).getString(activeWeekly, "");
    }

    public static void setActiveWeekly(Context context, String value) {
        get(context).edit().putString(activeWeekly, value).apply();
    }

    public static String getActiveMonthly(Context context) {
        return get(context).getString(activeMonthly, "");
    }

    public static void setActiveMonthly(Context context, String value) {
        get(context).edit().putString(activeMonthly, value).apply();
    }

    public static String getActiveYearly(Context context) {
        return get(context).getString(activeYearly, "");
    }

    public static void setActiveYearly(Context context, String value) {
        get(context).edit().putString(activeYearly, value).apply();
    }

    /**
     * Prices are stored as ready-made strings and read as "" until one is saved.
     */
    public static String getPriceWeekly(Context context) {
        return get(context).getString(priceWeekly, "");
    }

    public static void setPriceWeekly(Context context, String value) {
        get(context).edit().putString(priceWeekly, value).apply();
    }

    public static String getPriceMonthly(Context context) {
        return get(context).getString(priceMonthly, "");
    }

    public static void setPriceMonthly(Context context, String value) {
        get(context).edit().putString(priceMonthly, value).apply();
    }

    public static String getPriceYearly(Context context) {
        return get(context).getString(priceYearly, "");
    }

    public static void setPriceYearly(Context context, String value) {
        get(context).edit().putString(priceYearly, value).apply();
    }
}
