/*
 * Checks a path's MIME type and shares images or videos through the system chooser. Both share
 * calls go through shareFile with a wildcard type. The three trailing helpers only return their
 * argument cast to String.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class Common {

    public static boolean isImageFile(String path) {
        String mimeType = Utils.getMimeTypeFromFilePath(path);
        // A path whose extension maps to no type counts as not an image.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static void shareImageFile(String path, Activity activity) {
        // A null title makes the chooser show its default heading.
        shareFile(activity, path, "image/*", null);
    }

    public static void shareVideoFile(Activity activity, String path, String title) {
        shareFile(activity, path, "video/*", title);
    }

    // Sends the file through the app's FileProvider (authority: the package name, as elsewhere in the app).
    private static void shareFile(Activity activity, String path, String type, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        // getUriForFile throws IllegalArgumentException when the path lies outside the folders the
        // provider is configured to serve.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName(), new File(path)));
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    // Hidden-string helpers: each returns what it is given.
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
