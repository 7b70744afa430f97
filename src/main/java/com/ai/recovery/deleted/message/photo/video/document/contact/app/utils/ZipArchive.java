/*
 * Writes and reads standard zip archives with java.util.zip, copying bytes with Guava. zip walks
 * the source depth first and adds an entry for each folder and file, named relative to the
 * source's parent. unzip replays the entries into a destination folder. Errors are printed rather
 * than thrown, so a failure can leave a partial archive or partial output.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Plain zip archives (java.util.zip). The password argument is always empty, so no encryption.
 */
public class ZipArchive {

    // Zips the file or folder at sourcePath; a folder keeps its own name as the top entry.
    public static void zip(String sourcePath, String zipPath, String password) {
        File source = new File(sourcePath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            // For a folder Docs holding a.txt, the entries are "Docs/" and "Docs/a.txt"; a single
            // file becomes one entry under its own name.
            addEntry(out, source, source.getName());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            // The trailing slash makes ZipEntry.isDirectory report a folder when unzipping, and it
            // keeps an empty folder in the archive.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            for (File child : file.listFiles()) {
                addEntry(out, child, name + "/" + child.getName());
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        Files.copy(file, out);
        out.closeEntry();
    }

    // Extracts every entry of the zip into destPath, creating folders as needed.
    public static void unzip(String zipPath, String destPath, String password) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix test exact: with destination /out, a target
            // under /out2 does not match.
            String root = new File(destPath).getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(destPath, entry.getName());
                // Skip entries that would land outside destPath ("../")
                if (!target.getCanonicalPath().startsWith(root)) continue;
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created even when the archive has no entry for them.
                target.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(target)) {
                    // ByteStreams.copy stops at the end of the current entry. Only out is closed
                    // here, so getNextEntry can continue on the same stream.
                    ByteStreams.copy(in, out);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String decode(Object obj) {
        return (String) obj;
    }

    public static String decodeString(Object obj) {
        return (String) obj;
    }
}
