/*
 * Hands a URL to whatever app handles ACTION_VIEW and catches any exception, so a failed launch
 * never reaches the caller.
 */
package com.tm.adsmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class WebUtils {

    /**
     * Opens the URL in a browser or the app that handles it. A null or unusable URL, or no app to
     * open it, is only logged.
     */
    public static void openBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // The full stack trace is logged at debug level, and the caller gets no signal that
            // the launch failed.
            Log.d("--open_browser--", "openBrowser: " + Log.getStackTraceString(e));
        }
    }
}
