/*
 * General list item that can describe a file or an application entry. For a file it can carry a
 * name, two separate path fields, a size, a type string and a date. For an application it can
 * carry a package name, name, APK string and an icon as either a Drawable or a Bitmap. Selection,
 * checkbox, favorite and play flags travel with the item and all start false. Several fields are
 * public and also have accessors, so writes through either route change the same value.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Date;

public final class InternalStorageFilesModel {
    /**
     * Starts null, so getDate returns null until setDate is called.
     */
    public Date date = null;


    public String packageName;
    public String apkName;
    public Drawable appIcon;
    /**
     * Independent of appIcon; setting either one leaves the other unchanged.
     */
    public Bitmap appIconBitmap=null;
    private String fileName;
    private String filePath;
    public String apk;
    private boolean isDir;
    /**
     * Separate from the private filePath: getPath reads this field and getFilePath reads filePath,
     * so setting one does not update the other.
     */
    public String path;
    public long size;
    /**
     * Stored exactly as given by setMineType and returned unchecked.
     */
    private String mineType;
    public boolean isCheckboxVisible = false;
    private boolean isSelected;
    public boolean isFavorite = false;
    public boolean isPlay=false;
    // Decodes a string by XOR-ing its characters pairwise from the end with two alternating keys.
    public static String decryptString(final Object object) {
        final String string = (String) object;
        // For length 5, indices 4, 2 and 0 use key 76 and indices 3 and 1 use key 77.
        int offset = 77;
        final char[] chars = new char[string.length()];
        for (int i = string.length() - 1; i >= 0; i -= 2) {
            chars[i] = (char) (string.charAt(i) ^ 76);
            if (i <= 0) {
                break;
            }
            chars[i - 1] = (char) (string.charAt(i - 1) ^ offset);
        }
        return new String(chars);
    }

    public String getPath() {
        return path;
    }

    public void setSize(long size) {
        this.size = size;
    }
    public void setApk(String apk) {
        this.apk = apk;
    }
    public Date getDate() {
        return date;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public long getSize() {
        return size;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    /**
     * Writes the public isFavorite field, so direct field writes and this setter share state.
     */
    public void setFavorite(boolean isFavorite)
    {
        this.isFavorite=isFavorite;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getApk()
    {
        return apk;
    }
    public void setAppIconBitmap(Bitmap appIconBitmap) {
        this.appIconBitmap = appIconBitmap;
    }
    public String getMineType() {
        return mineType;
    }

    public boolean isCheckboxVisible() {
        return isCheckboxVisible;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public boolean isFavorite()
    {
        return isFavorite;
    }
    public void setDate(Date date) {
        this.date = date;
    }

    public String getFileName() {
        return fileName;
    }
    public Bitmap getAppIconBitmap()
    {
        return appIconBitmap;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDir(boolean isDir) {
        this.isDir = isDir;
    }

    public String getApkName() {
        return apkName;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setCheckboxVisible(boolean checkboxVisible) {
        isCheckboxVisible = checkboxVisible;
    }
}
