/*
 * Carries the outcome of a copy or move as a plain object with public fields. It is built by one
 * of two constructors that fill disjoint fields.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.event;

import java.io.File;
import java.util.ArrayList;

/** Posted after a copy or move: files added, their type, and paths removed. */
public final class CopyMoveEvent {
    public ArrayList<File> files;
    public int type;
    public ArrayList<String> filePaths;
    public String path;

    /**
     * Leaves path null.
     */
    public CopyMoveEvent(ArrayList<File> files, int type, ArrayList<String> filePaths) {
        this.files = files;
        this.type = type;
        this.filePaths = filePaths;
    }

    /**
     * Leaves files and filePaths null and type at 0, so a reader must know which constructor built
     * the event.
     */
    public CopyMoveEvent(String path) {
        this.path = path;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by any reader are seen by every
     * holder of the event.
     */
    public ArrayList<File> getFiles() {
        return this.files;
    }

    public ArrayList<String> getFilePaths() {
        return this.filePaths;
    }

    /**
     * These static helpers return the argument cast to String, and a non-String throws
     * ClassCastException.
     */
    public static String decode(Object o) {
        return (String) o;
    }

    public static String decodeString(Object o) {
        return (String) o;
    }

    public static String decryptLabel(Object o) {
        return (String) o;
    }

    public static String decryptString(Object o) {
        return (String) o;
    }
}
