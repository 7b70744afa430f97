/*
 * Helpers for the file screens: an extension-to-icon table, the app's save folder on shared
 * storage, the root of the removable or built-in storage volume, MIME type and extension lookup, a
 * readable size text and a path's file name. StorageUtils calls getExternalStoragePath with
 * removable true to decide whether a path lies on the SD card.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    /** Icon of a file by its lower-case extension; null when unknown. */
    public static final Map<String, Integer> FILE_ICON_MAP = new HashMap<>();

    static {
        // Keys are lower case only, so an upper-case extension such as "DOC" finds no icon.
        FILE_ICON_MAP.put("doc", R.drawable.ic_doc);
        FILE_ICON_MAP.put("docx", R.drawable.ic_doc);
        FILE_ICON_MAP.put("xml", R.drawable.ic_xml);
        FILE_ICON_MAP.put("zip", R.drawable.ic_zip);
        FILE_ICON_MAP.put("rar", R.drawable.ic_rar);
        FILE_ICON_MAP.put("apk", R.drawable.ic_android);
        FILE_ICON_MAP.put("mp3", R.drawable.ic_audio_files);
        FILE_ICON_MAP.put("mp4", R.drawable.ic_video);
    }

    /**
     * The folder folderName inside the app's folder on the external storage, created if needed.
     */
    public static String getPathSave(Context context, String folderName) {
        // The folder sits under a folder named by the app_name string; mkdirs leaves existing
        // folders as they are.
        File folder = new File(new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)), folderName);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Root of the first storage that is (removable = true) or is not a removable card; null if none.
     */
    public static String getExternalStoragePath(Context context, boolean removable) {
        // Each entry is the app's files folder on one volume, for example
        // /storage/emulated/0/Android/data/<package>/files. Cutting at "/Android" leaves the
        // volume root /storage/emulated/0. Entries are null for volumes that are not mounted.
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir) == removable) {
                String path = dir.getAbsolutePath();
                return path.substring(0, path.indexOf("/Android"));
            }
        }
        return null;
    }

    public static boolean externalMemoryAvailable(Activity activity) {
        return getExternalStoragePath(activity, true) != null;
    }

    /** MIME type from the extension; null for folders and unknown types. */
    public static String getMimeTypeFromFilePath(String path) {
        // Lower-casing lets "Photo.JPG" resolve like "photo.jpg". A name with no dot gives an
        // empty extension, for which MimeTypeMap finds nothing.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFilenameExtension(new File(path).getName()).toLowerCase());
    }

    /** The text after the last dot, or "" when there is none. */
    public static String getFilenameExtension(String name) {
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives "gz", and "name." gives an empty string.
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String formatSize(long size) {
        // Logarithms are undefined for zero and below, so those sizes are answered here.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit is floor(log base 1024 of size). For 1536 that is group 1, and 1536 / 1024 =
        // 1.5 gives "1.5 KB"; 1023 is group 0 and gives "1,023 B".
        int group = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static String getFileTitle(String path) {
        return new File(path).getName();
    }
}
