/*
 * Holds no state. It only has three static methods that return their argument cast to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentDeleteEvent {

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String decodeValue(Object object) {
        return (String) object;
    }
}
