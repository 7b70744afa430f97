/*
 * Restores a list of photos by copying each one into the photo restore folder, deleting the source
 * after a copy that does not throw, and announcing each new file by broadcast and MediaScanner.
 * The lifecycle matches the single video task: onPreExecute shows a dialog that cannot be
 * cancelled, doInBackground loops over the list, and onPostExecute dismisses the dialog after five
 * seconds. An IOException on one item is printed and that item is skipped while the loop goes on.
 * doInBackground always returns null, so the listener is called whenever the dialog was still
 * showing.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.LoadingDialog;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaScanner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class RecoverPhotosAsyncTask extends AsyncTask<String, Integer, String> {
    public LoadingDialog progressDialog;
    public Context mContext;
    public ArrayList<PhotoModel> listPhoto;
    /**
     * Holds the 1-based position of the last photo restored, not a count of successes. For
     * example, with three photos where the second fails, count ends at 3.
     */
    public int count = 0;

    public OnRestoreListener onRestoreListener;
    public RecoverPhotosAsyncTask(Context mContext, ArrayList<PhotoModel> listPhoto, OnRestoreListener onRestoreListener){
        this.mContext = mContext;
        this.listPhoto = listPhoto;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    public String doInBackground(String... params) {
        // An empty list skips straight to the two second pause.
        for (int i = 0; i < listPhoto.size(); i++) {
            File fromFilePhoto = new File(listPhoto.get(i).getPathPhoto());
            // The root and the target path are built from the same getPathSave call, so the file
            // always lands directly inside the root.
            File restorePathRoot = new File(Utils.getPathSave(mContext, mContext.getString(R.string.restore_folder_path_photo)));
            String restorePath = Utils.getPathSave(mContext, mContext.getString(R.string.restore_folder_path_photo)) + File.separator + getFileName(listPhoto.get(i).getPathPhoto());
            Log.d(DocumentSortEvent.decode(""),  InternalStorageFilesModel.decryptString("") + listPhoto.get(i).getPathPhoto());
            // Only the first matching branch rewrites restorePath, swapping one decoded string for
            // another. The third branch tests the source path instead of restorePath and logs the
            // rewritten path.
            if (restorePath.contains( DocumentSortEvent.decode(""))) {
                restorePath = restorePath.replace(InternalStorageFilesModel.decryptString(""), DocumentSortEvent.decode(""));
            } else if (restorePath.contains(InternalStorageFilesModel.decryptString(""))) {
                restorePath = restorePath.replace( DocumentSortEvent.decode(""), InternalStorageFilesModel.decryptString(""));
            } else if (listPhoto.get(i).getPathPhoto().contains( DocumentSortEvent.decode(""))) {
                restorePath = restorePath.replace(InternalStorageFilesModel.decryptString(""),  DocumentSortEvent.decode(""));
                Log.d(InternalStorageFilesModel.decryptString(""),  DocumentSortEvent.decode("") + restorePath);
            }
            
            File toFilePhoto = new File(restorePath);
            try {
                // The root is created only when the target file is missing; when it already
                // exists, copy overwrites it.
                if (!toFilePhoto.exists()) {
                    restorePathRoot.mkdirs();
                }
                copy(fromFilePhoto, toFilePhoto);
                // Reached only if copy returned without throwing; when the copy fails, the source
                // file stays in place.
                fromFilePhoto.delete();
                // On API 19 and above, a broadcast is sent with the copied file's URI as its data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent(InternalStorageFilesModel.decryptString(""));
                    File file = toFilePhoto;
                    intent.setData(Uri.fromFile(file));
                    mContext.sendBroadcast(intent);
                }
                new MediaScanner(mContext, toFilePhoto);
                // Progress is published only after the copy, deletion and scan request for this
                // item.
                count = i + 1;
                publishProgress(count);
            } catch (IOException e) {
                // A failed item publishes no progress and leaves count unchanged.
                e.printStackTrace();
            }
        }
        // Two second pause after the loop, before the result is returned.
        try {
            Thread.sleep(2000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Transfers from position 0 for the full source size; FileOutputStream creates the target or
     * truncates an existing one.
     */
    public void copy(File src, File dst) throws IOException {
        FileChannel inChannel = new FileInputStream(src).getChannel();
        FileChannel outChannel = new FileOutputStream(dst).getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
        if (inChannel != null) {
            inChannel.close();
        }
        if (outChannel != null) {
            outChannel.close();
        }
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        progressDialog = null;
                        if (onRestoreListener != null) {
                            onRestoreListener.onComplete();
                        }
                    }
                }, 5000);

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new LoadingDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    public String getFileName(String fileName) {
        // Text after the last decoded separator is kept; a missing separator keeps the whole
        // string. One of three endings is required, otherwise a suffix is appended.
        fileName = fileName.substring(fileName.lastIndexOf(DocumentSortEvent.decode("")) + 1);
        if (!fileName.endsWith(InternalStorageFilesModel.decryptString("")) && !fileName.endsWith(DocumentSortEvent.decode("")) && !fileName.endsWith(InternalStorageFilesModel.decryptString(""))) {
            fileName += DocumentSortEvent.decode("");
        }
        return fileName;
    }

    /**
     * Called after the delayed dismissal in onPostExecute.
     */
    public interface OnRestoreListener {
        void onComplete();
    }
}
