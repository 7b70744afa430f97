/*
 * Three static helpers that cast their argument to String. Null passes through, and a non-String
 * argument throws ClassCastException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

public class AppUtils {

    // Hidden-string helpers: each returns what it is given.
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }
}
