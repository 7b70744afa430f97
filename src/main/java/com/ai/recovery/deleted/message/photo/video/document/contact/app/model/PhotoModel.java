/*
 * Describes one file found by the photo scan. ImageDataService.findImages builds each one from a
 * File's path, last-modified time and length in bytes. The selection flag starts false.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class PhotoModel {

    /**
     * Public, and also reached through setIsCheck and getIsCheck, so both routes read and write
     * the same flag.
     */
    public boolean isCheck = false;
    public String pathPhoto;
    public long lastModifiedPhoto;
    public long sizePhoto;

    /**
     * These four static helpers each cast their argument to String and return it. Null passes
     * through, and a non-String argument throws ClassCastException.
     */
    public static String decodeText(Object object) {
        return (String) object;
    }

    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String IIIIIiIiii(Object object) {
        return (String) object;
    }

    public PhotoModel(String pathPhoto, long lastModifiedPhoto, long sizePhoto) {
        this.pathPhoto = pathPhoto;
        this.lastModifiedPhoto = lastModifiedPhoto;
        this.sizePhoto = sizePhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public long getLastModifiedPhoto() {
        return lastModifiedPhoto;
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
