/*
 * Static lists and flags that one screen fills and another reads, kept for the life of the
 * process. ImageDataService sets isOpenImage when its scan finishes.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide state shared between screens.
 */
public class Constant {
    public static ArrayList<String> arrayListFilePaths = new ArrayList<>();
    /** Files waiting to be pasted; isCopyData tells copy (true) from move (false). */
    public static ArrayList<File> pastList = new ArrayList<>();
    public static boolean isCopyData = false;
    public static boolean isFileFromSdCard = false;
    /** Images and videos handed to DisplayImageActivity and VideoPlayActivity. */
    public static List<PhotoData> displayImageList = new ArrayList<>();
    public static List<PhotoData> displayVideoList = new ArrayList<>();
    /**
     * Set to true by ImageDataService.handleResult once imageList holds a finished scan.
     */
    public static boolean isOpenImage = false;
}
