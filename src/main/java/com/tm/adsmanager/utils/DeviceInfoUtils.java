/*
 * Collects facts about the device and the app. getDeviceInformation reads Build constants, fields
 * gated by API level and the ANDROID_ID from getAndroidId. It puts a selected set of keys into a
 * map and writes a wider set to the debug log. getAllClassList scans the app's dex file for
 * activity and fragment class names and returns them as JSON. Both methods take an Activity and
 * use it as a context, for its package code path and for its package name.
 */
package com.tm.adsmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;

import dalvik.system.DexFile;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtils {

    /**
     * Map values are strings, an int SDK level and java.sql.Timestamp objects. Fields gated by API
     * level keep their defaults on older devices: SKU is the empty string below API 31, and
     * VERSION_BASE_OS is the empty string below API 23.
     */
    public static Map<String, Object> getDeviceInformation(Activity activity) {
        Map<String, Object> deviceInfo = new HashMap<>();

        String ID = Build.ID;
        String DISPLAY = Build.DISPLAY;
        String PRODUCT = Build.PRODUCT;
        String DEVICE = Build.DEVICE;
        String BOARD = Build.BOARD;
        String MANUFACTURER = Build.MANUFACTURER;
        String BRAND = Build.BRAND;
        String MODEL = Build.MODEL;
        String BOOTLOADER = Build.BOOTLOADER;
        String HARDWARE = Build.HARDWARE;
        String SERIAL = Build.SERIAL;
        String TYPE = Build.TYPE;
        String FINGERPRINT = Build.FINGERPRINT;
        long BUILD_TIME = Build.TIME;
        // LASTLOGIN_DATE and SIGNUP_DATE are both read from the clock at nearly the same instant,
        // so a sign-up date put in the map equals the time of this call.
        long LASTLOGIN_DATE = System.currentTimeMillis();
        long SIGNUP_DATE = System.currentTimeMillis();
        String USER = Build.USER;
        String HOST = Build.HOST;
        String VERSION_INCREMENTAL = Build.VERSION.INCREMENTAL;
        String VERSION_RELEASE = Build.VERSION.RELEASE;
        int VERSION_SDK_INT = Build.VERSION.SDK_INT;
        String VERSION_CODENAME = Build.VERSION.CODENAME;
        // The variable named url holds the ANDROID_ID. It is stored under the ANDROID_ID key and
        // logged.
        String url = getAndroidId(activity);

        /**
         * available from api 31
         */
        String socName = "";
        String socModel = "";
        String socSKU = "";
        String socODM_SKU = "";
        int mediaPerformanceClass = -1;
        // Build.VERSION_CODES.S is API 31. These fields are absent on earlier releases, so the
        // guard leaves the empty-string and -1 defaults in place there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            socName = Build.SOC_MANUFACTURER;
            socModel = Build.SOC_MODEL;
            socSKU = Build.SKU;
            socODM_SKU = Build.ODM_SKU;
            mediaPerformanceClass = Build.VERSION.MEDIA_PERFORMANCE_CLASS;
        }
        /**
         * available from api 30
         */
        String VERSION_RELEASE_OR_CODENAME = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            VERSION_RELEASE_OR_CODENAME = Build.VERSION.RELEASE_OR_CODENAME;
        }
        /**
         * available from api 23
         */
        String VERSION_BASE_OS = "";
        String VERSION_SECURITY_PATCH = "";
        int VERSION_PREVIEW_SDK_INT = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            VERSION_BASE_OS = Build.VERSION.BASE_OS;
            VERSION_SECURITY_PATCH = Build.VERSION.SECURITY_PATCH;
            VERSION_PREVIEW_SDK_INT = Build.VERSION.PREVIEW_SDK_INT;
        }

        deviceInfo.put("ID", ID);
        deviceInfo.put("DEVICE", DEVICE);
        deviceInfo.put("MANUFACTURER", MANUFACTURER);
        deviceInfo.put("BRAND", BRAND);
        deviceInfo.put("MODEL", MODEL);
        deviceInfo.put("SKU", socSKU);
        deviceInfo.put("SERIAL", SERIAL);
        deviceInfo.put("TYPE", TYPE);
        // Build.TIME is in milliseconds since the epoch, the unit Timestamp expects, so it
        // converts directly.
        deviceInfo.put("BUILD_TIME", new Timestamp(BUILD_TIME));
        deviceInfo.put("LASTLOGIN_DATE", new Timestamp(LASTLOGIN_DATE));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The default is true, so a preference that was never written still adds SIGNUP_DATE. Only
        // a stored false leaves the key out, and nothing here writes that flag.
        if (sharedPreferences.getBoolean("isAlreadySignUp", true)) {
            deviceInfo.put("SIGNUP_DATE", new Timestamp(SIGNUP_DATE));
        }
        deviceInfo.put("USER", USER);
        deviceInfo.put("HOST", HOST);
        deviceInfo.put("VERSION_RELEASE", VERSION_RELEASE);
        deviceInfo.put("VERSION_BASE_OS", VERSION_BASE_OS);
        deviceInfo.put("VERSION_SDK_INT", VERSION_SDK_INT);
        deviceInfo.put("ANDROID_ID", url);

        // Each value is logged as its own entry under one tag. This includes fields such as
        // DISPLAY, BOOTLOADER, FINGERPRINT and the security patch, which are not put in the map.
        Log.d("--device_info--", "unknown");
        Log.d("--device_info--", Build.ID);
        Log.d("--device_info--", Build.DISPLAY);
        Log.d("--device_info--", Build.PRODUCT);
        Log.d("--device_info--", Build.DEVICE);
        Log.d("--device_info--", Build.BOARD);
        Log.d("--device_info--", Build.MANUFACTURER);
        Log.d("--device_info--", Build.BRAND);
        Log.d("--device_info--", Build.MODEL);
        Log.d("--device_info--", Build.BOOTLOADER);
        Log.d("--device_info--", Build.HARDWARE);
        Log.d("--device_info--", socName);
        Log.d("--device_info--", socModel);
        Log.d("--device_info--", socSKU);
        Log.d("--device_info--", socODM_SKU);
        Log.d("--device_info--", SERIAL);
        Log.d("--device_info--", Build.TYPE);
        Log.d("--device_info--", Build.FINGERPRINT);
        Log.d("--device_info--", String.valueOf(Build.TIME));
        Log.d("--device_info--", USER);
        Log.d("--device_info--", HOST);
        Log.d("--device_info--", VERSION_INCREMENTAL);
        Log.d("--device_info--", VERSION_RELEASE);
        Log.d("--device_info--", String.valueOf(mediaPerformanceClass));
        Log.d("--device_info--", VERSION_RELEASE_OR_CODENAME);
        Log.d("--device_info--", VERSION_BASE_OS);
        Log.d("--device_info--", VERSION_SECURITY_PATCH);
        Log.d("--device_info--", String.valueOf(VERSION_SDK_INT));
        Log.d("--device_info--", VERSION_CODENAME);
        Log.d("--device_info--", String.valueOf(10000));
        Log.d("--device_info--", url);
        Log.d("--device_info--", String.valueOf(LASTLOGIN_DATE));
        Log.d("--device_info--", String.valueOf(SIGNUP_DATE));

        return deviceInfo;
    }

    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver.
     * Settings.Secure.getString returns null when the setting is absent.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Enumerates every class name in the dex data at getPackageCodePath. A name counts as an
     * activity when it starts with the package name, contains "Activity" and contains neither "$"
     * nor "binding". Fragments are matched the same way with "Fragment", so a name holding both
     * words lands in both lists. For example, pkg.ui.MainActivity is kept, while
     * pkg.ui.MainActivity$1 and pkg.databinding.ActivityMainBinding are dropped.
     */
    public static JSONObject getAllClassList(Activity activity) {
        JSONObject jsonObject = new JSONObject();
        List<String> activities = new ArrayList<>();
        List<String> fragments = new ArrayList<>();
        try {
            DexFile df = new DexFile(activity.getPackageCodePath());
            for (Enumeration<String> iter = df.entries(); iter.hasMoreElements(); ) {
                String name = iter.nextElement();
                Log.d("--class--", "name: " + name);
                if (name.startsWith(activity.getPackageName()) && name.contains("Activity") && !name.contains("$") && !name.contains("binding")) {
                    activities.add(name);
                }
                if (name.startsWith(activity.getPackageName()) && name.contains("Fragment") && !name.contains("$") & !name.contains("binding")) {
                    fragments.add(name);
                }
            }
            // Each list is stored as a JSON array string produced by Gson, not as a nested
            // JSONArray. Readers must therefore parse the string value a second time.
            jsonObject.put("activities", new Gson().toJson(activities));
            jsonObject.put("fragments", new Gson().toJson(fragments));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
        return jsonObject;
    }
}
