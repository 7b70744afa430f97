/*
 * Keeps the file browser's settings in one private SharedPreferences file: favourite paths as a
 * Gson-encoded JSON list, the granted SD-card tree URI, the hidden-files and grid switches, and
 * the sort order. Each getter reads through get with a fixed default. Each setter writes with
 * apply, so reads in this process see the new value at once while the disk write happens later.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * File-manager settings in the private "PreferencesManager" file.
 */
public class PreferencesManager {

    /**
     * Every key of this class shares this one file, so key names here must stay distinct.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences("PreferencesManager", Context.MODE_PRIVATE);
    }

    /** Paths of the favourite files; null until a list is saved. */
    public static ArrayList<String> getFavouriteList(Context context) {
        // The TypeToken gives Gson the generic ArrayList<String> type. A missing key gives a null
        // string, which Gson turns into a null list, so callers check for null before iterating.
        return new Gson().fromJson(get(context).getString("favourite_list", null), new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Saving null stores the JSON text "null", which reads back as a null list.
     */
    public static void setFavouriteList(Context context, ArrayList<String> list) {
        get(context).edit().putString("favourite_list", new Gson().toJson(list)).apply();
    }

    /** Storage Access Framework tree granted for the SD card; null until one is chosen. */
    public static String getSDCardTreeUri(Context context) {
        return get(context).getString("sd_card_tree_uri", null);
    }

    /**
     * Putting null removes the key, so the next checkFSDCardPermission opens the tree picker
     * again.
     */
    public static void setSDCardTreeUri(Context context, String uri) {
        get(context).edit().putString("sd_card_tree_uri", uri).apply();
    }

    public static boolean getShowHidden(Context context) {
        return get(context).getBoolean("show_hidden", false);
    }

    public static void saveToShowHidden(Context context, boolean showHidden) {
        get(context).edit().putBoolean("show_hidden", showHidden).apply();
    }

    /** 1 name A-Z, 2 name Z-A, 3 size large first, 4 size small first, 5 newest first, 6 oldest first. */
    public static void saveToSortType(Context context, int sortType) {
        get(context).edit().putInt("sort_type", sortType).apply();
    }

    public static void saveToDirList_Grid(Context context, boolean grid) {
        get(context).edit().putBoolean("dir_list_grid", grid).apply();
    }

    public static int getSortType(Context context) {
        // Defaults to 1 when nothing was saved; saved values are returned without a range check.
        return get(context).getInt("sort_type", 1);
    }

    public static boolean getDirList_Grid(Context context) {
        return get(context).getBoolean("dir_list_grid", false);
    }

    // Hidden-string helpers: each returns what it is given.
    public static String decode(Object object) {
        // The cast throws ClassCastException for anything but a String; null passes through
        // unchanged.
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String IIIIIiIiii(Object object) {
        return (String) object;
    }
}
