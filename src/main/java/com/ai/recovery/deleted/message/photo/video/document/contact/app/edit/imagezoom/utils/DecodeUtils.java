/*
 * Three static helpers, each returning its argument cast to String. Null is returned as null, and
 * any other type fails with ClassCastException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils;

public final class DecodeUtils {

    public static String decode(Object obj) {
        return (String) obj;
    }

    public static String decodeString(Object obj) {
        return (String) obj;
    }

    public static String decryptString(Object obj) {
        return (String) obj;
    }
}
