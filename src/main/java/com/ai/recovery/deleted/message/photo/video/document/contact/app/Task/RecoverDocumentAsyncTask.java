/*
 * Runs a restore in AsyncTask's three stages. onPreExecute shows a non-cancelable LoadingDialog,
 * doInBackground copies each path through FileChannel.transferTo and hands the copy to
 * MediaScanner, and onPostExecute closes the dialog and calls the listener. A failed copy is
 * printed and skipped, so the listener still fires after partial failures.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.Task;

import android.content.Context;
import android.os.AsyncTask;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.LoadingDialog;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaScanner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Copies the chosen files (full path in getFileName()) into a folder of the app's restore folder;
 * the originals stay where they are.
 */
public class RecoverDocumentAsyncTask extends AsyncTask<String, Integer, String> {
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread, so the same
     * instance is closed.
     */
    public LoadingDialog progressDialog;
    public Context mContext;
    public ArrayList<DocumentFiles> listDocument;
    /**
     * String resource id whose text Utils.getPathSave turns into the destination folder. The
     * three-argument constructor uses the document folder.
     */
    public int folderRes;
    public OnRestoreListener onRestoreListener;

    public RecoverDocumentAsyncTask(Context mContext, ArrayList<DocumentFiles> listDocument, OnRestoreListener onRestoreListener) {
        this(mContext, listDocument, R.string.restore_folder_path_document, onRestoreListener);
    }

    public RecoverDocumentAsyncTask(Context mContext, ArrayList<DocumentFiles> listDocument, int folderRes, OnRestoreListener onRestoreListener) {
        this.mContext = mContext;
        this.listDocument = listDocument;
        this.folderRes = folderRes;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public String doInBackground(String... params) {
        // Resolved once per run, and each copy keeps its source's file name.
        String restoreFolder = Utils.getPathSave(mContext, mContext.getString(folderRes));
        for (int i = 0; i < listDocument.size(); i++) {
            File fromFile = new File(listDocument.get(i).getFileName());
            File toFile = new File(restoreFolder, fromFile.getName());
            try {
                copy(fromFile, toFile);
                new MediaScanner(mContext, toFile);
                // Published as the 1-based list position, not a success count: if the first copy
                // fails and the second succeeds, 2 is published.
                publishProgress(i + 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void copy(File src, File dst) throws IOException {
        FileChannel inChannel = new FileInputStream(src).getChannel();
        // FileOutputStream creates dst or truncates an existing file. A restore over an earlier
        // one, or two sources with the same name, leaves only the last copy.
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        inChannel.close();
        outChannel.close();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        // The listener may be null, in which case the task only closes the dialog.
        if (onRestoreListener != null) {
            onRestoreListener.onComplete();
        }
    }

    // The files restored into the folder folderRes, as the My Files tabs list them.
    public static ArrayList<File> restoredFiles(Context context, int folderRes) {
        ArrayList<File> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or not a directory, which yields an
        // empty list. Otherwise the order is whatever listFiles gives.
        File[] files = new File(Utils.getPathSave(context, context.getString(folderRes))).listFiles();
        if (files != null) {
            Collections.addAll(list, files);
        }
        return list;
    }

    /**
     * Has one method, so callers can pass a lambda or method reference.
     */
    public interface OnRestoreListener {
        void onComplete();
    }
}
