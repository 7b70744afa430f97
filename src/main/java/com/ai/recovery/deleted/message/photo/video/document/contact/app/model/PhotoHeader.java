/*
 * Groups one folder's photos for display under a header: a title, the folder path, a selection
 * flag and the PhotoData entries, with plain accessors and a static character-XOR helper.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import java.util.ArrayList;

public final class PhotoHeader {
    public String title;
    public boolean isSelect = false;

    public String folderPath;
    /**
     * Starts empty, so getPhotoList returns null only after setPhotoList(null); the getter hands
     * out this same list, so adding to it changes the header.
     */
    public ArrayList<PhotoData> photoList = new ArrayList<>();

    public ArrayList<PhotoData> getPhotoList() {
        return photoList;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPhotoList(ArrayList<PhotoData> photoList) {
        this.photoList = photoList;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    // XORs the characters with two alternating keys, starting from the last character
    public static String decryptString(Object obj){
        String encString = (String) obj;
        int keyByte = 0x4a;
        char[] data = encString.toCharArray();
        int len = data.length;
        for (int i = len - 1; i >= 0; i--) {
            // For a three-character input, index 2 is XORed with 0x4a, index 1 with 0x38 and index
            // 0 with 0x4a; XOR undoes itself, so a second pass restores the input.
            data[i] ^= (len - 1 - i) % 2 == 0 ? (char) keyByte : (char) 0x38 ;
        }
        return new String(data);
    }
}
