/*
 * Started service that scans external storage once, on an IO thread, for files inside hidden paths
 * that look like images. It publishes them in the static imageList, then sets Constant.isOpenImage
 * on the main thread and stops itself. The callable and both consumers each receive this service.
 * fetchImageData returns the Boolean that handleResult accepts.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.IBinder;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import app.ui.listeners.ImageDataConsumer;
import app.ui.listeners.ImageDataErrorConsumer;
import app.ui.listeners.ImageLoadTask;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scans the storage for deleted photos in the background so the photo screen opens with them ready.
 */
public class ImageDataService extends Service {
    /**
     * Static so that results stay readable after the service stops. Each scan replaces the list
     * rather than appending to it.
     */
    public static ArrayList<PhotoModel> imageList = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Single.fromCallable(new ImageLoadTask(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageDataConsumer(this), new ImageDataErrorConsumer(this));
        // If the process is killed mid-scan, the system does not restart the service, so the scan
        // is not retried by itself.
        return START_NOT_STICKY;
    }

    public Object fetchImageData() {
        imageList = findImages();
        // The result is always TRUE. A failure reaches ignoreError as an exception from the
        // callable instead.
        return Boolean.TRUE;
    }

    public static ArrayList<PhotoModel> findImages() {
        ArrayList<PhotoModel> list = new ArrayList<>();
        for (File file : findDeletedFiles("image")) {
            list.add(new PhotoModel(file.getPath(), file.lastModified(), file.length()));
        }
        return list;
    }

    public void handleResult(Boolean loaded) {
        Constant.isOpenImage = loaded;
        // Both the success and error paths call stopSelf, so the service lives for exactly one
        // scan.
        stopSelf();
    }

    public void ignoreError(Throwable throwable) {
        stopSelf();
    }

    // Deleted and cached copies live in hidden folders or hidden files (a path part starting with a dot);
    // keeps those whose type (from the extension, or for images from the content) starts with mimePrefix.
    public static ArrayList<File> findDeletedFiles(String mimePrefix) {
        ArrayList<File> found = new ArrayList<>();
        String root = Environment.getExternalStorageDirectory().getPath();
        // An explicit stack gives a depth-first walk without recursion, so deep folder trees can't
        // overflow the call stack.
        Stack<File> stack = new Stack<>();
        stack.push(new File(root));
        while (!stack.empty()) {
            File current = stack.pop();
            if (current.isDirectory()) {
                File[] files = current.listFiles();
                // listFiles returns null for folders it cannot read, and those folders are
                // skipped.
                if (files != null) {
                    for (File file : files) {
                        stack.push(file);
                    }
                }
            } else if (current.getPath().substring(root.length()).contains("/.")) {
                String mimeType = Utils.getMimeTypeFromFilePath(current.getPath());
                // When the extension gives no MIME type, images are still recognised by reading
                // their header. For any other prefix, such files are dropped.
                if (mimeType != null ? mimeType.startsWith(mimePrefix) : mimePrefix.equals("image") && isImage(current)) {
                    found.add(current);
                }
            }
        }
        return found;
    }

    private static boolean isImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated. outWidth
        // stays non-positive when the file can't be decoded.
        return options.outWidth > 0;
    }
}
