/*
 * Groups one folder's VideoModel items with the folder name and a last-modified time. The fields
 * are public and also have plain accessors. setListPhoto keeps the caller's list itself rather
 * than a copy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import java.util.ArrayList;

public final class AlbumVideo {
    public String str_folder;
    public ArrayList<VideoModel> listPhoto;
        public long lastModified;


    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For a 4-character input, indices 3 and 1 use key 91 and indices 2 and 0 use key 29. An
        // odd length ends on index 0 with key 91.
        int offset = 29;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 91);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }

    public String getStr_folder() {
        return str_folder;
    }

    public long getLastModified() {
        return lastModified;
    }

    public ArrayList<VideoModel> getListPhoto() {
        return listPhoto;
    }

    public void setListPhoto(ArrayList<VideoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    /**
     * Only casts the argument, so a non-String throws ClassCastException.
     */
    public static String decode(Object object) {
        return (String) object;
    }
}
