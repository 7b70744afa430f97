/*
 * Mutable record for one listed file: a path, a last-modified value, a size and a check flag, held
 * in public fields with matching getters and setters. It also carries static helpers that cast an
 * Object to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class AudioModel {

    /**
     * Starts unchecked. Both setIsCheck and direct writes to the public field change it.
     */
    public boolean isCheck = false;
    public String pathPhoto;
    public long lastModified;
    public long sizePhoto;

    /**
     * This helper and the next two return their argument cast to String, and a non-String throws
     * ClassCastException.
     */
    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public void setPathPhoto(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setSizePhoto(long sizePhoto) {
        this.sizePhoto = sizePhoto;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }
}
