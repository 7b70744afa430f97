/*
 * Two static helpers that return the given object cast to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

public final class DeleteMediaUtils {

    public static String decodeString(Object obj) {
        return (String) obj;
    }

    public static String decryptString(Object obj) {
        return (String) obj;
    }
}
