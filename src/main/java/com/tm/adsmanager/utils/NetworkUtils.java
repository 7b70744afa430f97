/*
 * Connectivity probes. isNetworkAvailable first checks the mobile and Wi-Fi NetworkInfo states and
 * the active network, and only then confirms with a real HTTP request. isUrlExist asks whether a
 * given URL answers 200, and isHighSpeedInternet logs the Wi-Fi link speed. Both HTTP checks block
 * the calling thread and wrap their connections with Firebase Performance instrumentation.
 */
package com.tm.adsmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager conMgr =(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Network types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Either lookup
        // may return null on a device without that radio, hence the null checks below.
        NetworkInfo mobileInfo = conMgr.getNetworkInfo(0);
        NetworkInfo wifiInfo = conMgr.getNetworkInfo(1);
        // A CONNECTING state passes this first test. The active-network check below still requires
        // isConnected, so a link that is only connecting ends with false.
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                || (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTING)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTING)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

            if (conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isAvailable()
                    && conMgr.getActiveNetworkInfo().isConnected()) {
                try{
                    URL url = new URL("http://www.google.com");
                    HttpURLConnection urlc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlc.setRequestProperty("Connection", "close");
                    // Only the connect timeout is set, at 1000 ms. getResponseCode connects
                    // implicitly and waits for the reply under the default read timeout. Any
                    // status other than 200 gives false, and any exception, including a timeout,
                    // also gives false.
                    urlc.setConnectTimeout(1000);
                    if(urlc.getResponseCode() == 200) {
                        return true;
                    }else {
                        return false;
                    }
                }catch(Exception e){
                    Log.d("--internet_connection--", "isNetworkAvailable: "+ Log.getStackTraceString(e));
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        } else if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED)
                || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED)) {
            return false;
        }
        return false;
    }

    /**
     * Returns nothing. It reads the Wi-Fi link speed in Mbps once from WifiInfo and logs that same
     * value ten times.
     */
    public static void isHighSpeedInternet(Context context) {
        WifiInfo wifiInfo;

        WifiManager wifiManager =(WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();

        if(wifiInfo != null){
            for( int  i = 0 ; i < 10 ;i++){
                Log.d("--speed_check--", "isHighSpeedInternet: " + wifiInfo.getLinkSpeed());
            }
        }
    }

    /**
     * Null or empty strings return false before any connection is made. A malformed string such as
     * "notaurl" throws MalformedURLException, which is an IOException, so it also returns false
     * through the catch.
     */
    public static boolean isUrlExist(String mediaURL) {
        if (mediaURL == null)
            return false;
        try {
            if (mediaURL.isEmpty())
                return false;
            URL url = new URL(mediaURL);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Only the connect timeout is limited to 1000 ms. Any reply other than 200, including
            // a redirect or a 404, counts as not existing.
            connection.setConnectTimeout(1000);
            connection.connect();
            if (connection.getResponseCode() == 200) {
                // Resource found
                return true;
            } else {
                // Resource not found
                return false;
            }
        } catch (IOException e) {
            Log.d("--url_expired--", "isUrlExist: " + Log.getStackTraceString(e));
            return false;
        }
    }
}
