/*
 * Mutable holder for one media file's name, path and favourite flag, set through setters; Constant
 * keeps lists of these for the image and video viewers. Both static helpers return their argument
 * cast to String, and throw ClassCastException for any other type.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class PhotoData {

    private String fileName;
    private String filePath;
    private boolean favorite;

    public static String decode(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
