/*
 * Describes one document in a selectable list: its name, path, size, last-modified time, an
 * integer type, an id and a check flag. Only the name is set by the constructor. The other fields
 * stay at 0, null or false until their setters run. The class also holds the XOR decoder and a
 * decrypt helper that only casts.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

public final class DocumentFiles {

    /**
     * Starts false, so each new item is unselected until setIsCheck(true) is called.
     */
    public boolean isCheck = false;
    private int id;
    private String fileName;
    public String pathPhoto;
    public long lastModifiedPhoto;
    /**
     * Private, so it is reached only through getFileType and setFileType, and it is 0 until set.
     */
    private int fileType;
    public long sizeDocument;

    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For length 2, index 1 uses key 119 and index 0 uses key 113. For length 3, indices 2 and
        // 0 use 119.
        int offset = 113;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 119);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }

    public DocumentFiles(String fileName) {
        this.fileName = fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLastModifiedPhoto(long lastModifiedPhoto) {
        this.lastModifiedPhoto = lastModifiedPhoto;
    }

    public void setPathPhoto(String pathPhoto) {
        this.pathPhoto = pathPhoto;
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public long getLastModifiedPhoto() {
        return lastModifiedPhoto;
    }

    public int getFileType() {
        return fileType;
    }

    public void setSizeDocument(long sizeDocument) {
        this.sizeDocument = sizeDocument;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getSizeDocument() {
        return sizeDocument;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public int getId() {
        return id;
    }

    /**
     * Only casts, so a non-String argument throws ClassCastException.
     */
    public static String decrypt(Object object) {
        return (String) object;
    }
}
