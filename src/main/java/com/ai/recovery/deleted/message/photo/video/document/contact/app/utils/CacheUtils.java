/*
 * Empties the app's private cache folder. Also carries three helpers that return their argument
 * cast to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /** Deletes everything inside the app's cache folder. */
    public static void deleteCache(Context context) {
        // listFiles is null when the folder is missing or unreadable, which leaves nothing to
        // delete. The cache folder itself is kept; only its entries go through
        // StorageUtils.deleteFile.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                StorageUtils.deleteFile(file, context);
            }
        }
    }

    // Hidden-string helpers: each returns what it is given.
    public static String decryptString(Object object) {
        return (String) object;
    }

    public static String decodeString(Object object) {
        return (String) object;
    }

    public static String decodeText(Object object) {
        return (String) object;
    }
}
