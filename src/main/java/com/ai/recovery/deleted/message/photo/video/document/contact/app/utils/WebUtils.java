/*
 * Opens a web address in whichever app handles ACTION_VIEW for it, and holds one cast helper.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebUtils {

    /**
     * Opens the url in a browser; an empty url or no browser leaves the screen as it is.
     */
    public static void openBrowser(Context context, String url) {
        // Catching every exception covers ActivityNotFoundException when nothing handles the URI;
        // the failure is only printed.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hidden-string helper: returns what it is given.
    public static String decodeString(Object object) {
        return (String) object;
    }
}
