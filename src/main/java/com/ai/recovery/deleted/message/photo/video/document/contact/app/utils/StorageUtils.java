/*
 * Deletes, renames and copies files, first through java.io. When that fails for a path on the
 * removable card, the operation goes through the DocumentFile tree whose URI PreferencesManager
 * keeps. checkFSDCardPermission tells whether such a grant exists and starts the system tree
 * picker when it does not. getDocumentFile maps a card path to a document by walking the tree one
 * name at a time, and it finds one only after a tree URI has been stored with setSDCardTreeUri.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations that also work on a removable SD card, through the Storage Access Framework
 * tree saved in PreferencesManager.
 */
public class StorageUtils {

    /**
     * 0: the file is not on the SD card; 1: it is, and a tree is granted; 2: it is, no tree is
     * granted yet: the tree picker is opened for result 300.
     */
    public static int checkFSDCardPermission(File file, Activity activity) {
        // The card root comes from Utils.getExternalStoragePath. With no removable volume it is
        // null, and every file counts as not on the card.
        String sdCard = Utils.getExternalStoragePath(activity, true);
        if (sdCard == null || !file.getAbsolutePath().startsWith(sdCard)) {
            return 0;
        }
        if (PreferencesManager.getSDCardTreeUri(activity) != null) {
            return 1;
        }
        // Nothing waits for the user's choice: 2 is returned at once, and the chosen tree arrives
        // later in the activity's result for request 300.
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 300);
        return 2;
    }

    /** Deletes a file or a folder with its contents. */
    public static boolean deleteFile(File file, Context context) {
        // Children go first because a folder must be empty to delete. listFiles gives null for a
        // plain file, so the loop is skipped; a child that stays behind makes the folder's own
        // delete fail.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, context);
            }
        }
        if (file.delete()) {
            return true;
        }
        // When java.io cannot delete, the same path is looked up in the granted tree and deleted
        // there. Outside the card, or without a grant, this gives false.
        DocumentFile document = getDocumentFile(file, context);
        return document != null && document.delete();
    }

    public static boolean renameFile(File file, String newName, Context context) {
        // newName is a bare name, so the renamed file stays in the same parent folder.
        if (file.renameTo(new File(file.getParentFile(), newName))) {
            return true;
        }
        DocumentFile document = getDocumentFile(file, context);
        return document != null && document.renameTo(newName);
    }

    /** Copies a file, or a folder with its contents, to dst. */
    public static void copyFile(File src, File dst, Context context) throws IOException {
        if (src.isDirectory()) {
            dst.mkdirs();
            for (File child : src.listFiles()) {
                copyFile(child, new File(dst, child.getName()), context);
            }
            return;
        }
        OutputStream out;
        try {
            out = new FileOutputStream(dst);
        } catch (FileNotFoundException e) {
            // A FileNotFoundException from the direct open is the cue to create dst inside the
            // granted tree, in the document that matches dst's parent folder. When there is no
            // such document, the original exception is rethrown.
            DocumentFile folder = getDocumentFile(dst.getParentFile(), context);
            if (folder == null) {
                throw e;
            }
            out = context.getContentResolver().openOutputStream(folder.createFile("application/octet-stream", dst.getName()).getUri());
        }
        try (InputStream in = new FileInputStream(src)) {
            // Copies in 8 KB chunks until read reports end of stream. out is closed in finally
            // whichever way it was opened.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
        }
    }

    // The SD-card file as a document of the granted tree; null when it is not on the card or no tree is granted.
    private static DocumentFile getDocumentFile(File file, Context context) {
        String sdCard = Utils.getExternalStoragePath(context, true);
        String treeUri = PreferencesManager.getSDCardTreeUri(context);
        if (sdCard == null || treeUri == null || !file.getAbsolutePath().startsWith(sdCard)) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, Uri.parse(treeUri));
        // Example: card root /storage/CARD and file /storage/CARD/DCIM/a.jpg leave /DCIM/a.jpg,
        // which splits into "", "DCIM" and "a.jpg". The empty piece is skipped, and each name is
        // looked up inside the previous document.
        for (String name : file.getAbsolutePath().substring(sdCard.length()).split(File.separator)) {
            // Once findFile returns null for a missing name, the later names are skipped and null
            // is returned. The card root itself maps to the tree's own document.
            if (document != null && !name.isEmpty()) {
                document = document.findFile(name);
            }
        }
        return document;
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
