/*
 * Wraps a list of path strings as an event. The field is final, but the list is shared rather than
 * copied, so its contents can still change after posting.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

import java.util.ArrayList;

public final class DisplayDeleteEvent {
    private final ArrayList<String> files;

    public DisplayDeleteEvent(ArrayList<String> files) {
        this.files = files;
    }

    public ArrayList<String> getFiles() {
        return files;
    }

    /**
     * These static helpers cast their argument to String and return it unchanged.
     */
    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String resolveMessage(Object object) {
        return (String) object;
    }
}
