/*
 * Immutable event that pairs a path with a favourite flag, so a receiver learns both which item
 * changed and its new state.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

public final class DisplayFavoriteEvent {
    private final String path;
    private final boolean favorite;

    public DisplayFavoriteEvent(String path, boolean favorite) {
        this.path = path;
        this.favorite = favorite;
    }

    public String getPath() {
        return path;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * This helper and the three after it cast the argument to String and return it, and
     * non-Strings throw ClassCastException.
     */
    public static String IIIIIiIiii(Object object) {
        return (String) object;
    }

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
