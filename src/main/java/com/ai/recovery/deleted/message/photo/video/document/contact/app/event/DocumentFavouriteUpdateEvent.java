/*
 * Holds no state. Its five static methods each cast an Object to String and return it, and any
 * non-String input fails with ClassCastException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentFavouriteUpdateEvent {
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeEventName(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String toText(Object object) {
        return (String) object;
    }
}
