/*
 * Stateless. Two static methods return the argument cast to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DocumentFavouriteEvent {
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }
}
