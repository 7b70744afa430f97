/*
 * Reports whether the device is online over a connection fast enough for heavier network work,
 * judged from the type and subtype of the active network that ConnectivityManager reports.
 */
package com.tm.adsmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class ConnectivityUtils {

    /**
     * True when the active network is connected and is not a slow (2G) mobile network.
     */
    public static boolean isConnectedFast(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network (null) and a network that is not yet connected both count as not fast.
        if (info == null || !info.isConnected()) {
            return false;
        }
        int subtype = info.getSubtype();
        // Any non-mobile type, such as Wi-Fi, passes. A mobile network passes unless its subtype
        // is one of the five 2G kinds listed.
        return info.getType() != ConnectivityManager.TYPE_MOBILE
                || (subtype != TelephonyManager.NETWORK_TYPE_GPRS && subtype != TelephonyManager.NETWORK_TYPE_EDGE
                && subtype != TelephonyManager.NETWORK_TYPE_CDMA && subtype != TelephonyManager.NETWORK_TYPE_1xRTT
                && subtype != TelephonyManager.NETWORK_TYPE_IDEN);
    }
}
