/*
 * Holds no state. Its five static methods each return their argument cast to String, and null
 * passes through while other types throw ClassCastException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentCloseEvent {

    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decodeText(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String extraKey(Object object) {
        return (String) object;
    }
}
