/*
 * Copies one video file into the video restore folder on a background thread while a loading
 * dialog that cannot be cancelled is on screen, then announces the new file to the system.
 * onPreExecute creates and shows the dialog, doInBackground does the copy and returns null on
 * success or the exception text on failure, and onPostExecute dismisses the dialog five seconds
 * later. The listener is called only when the result was null. The progressDialog field is shared
 * by these callbacks: it is set before the background work starts and cleared once it is
 * dismissed.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.widget.TextView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.LoadingDialog;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.MediaScanner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class RecoverOneVideosAsyncTask extends AsyncTask<String, Integer, String> {
    public LoadingDialog progressDialog;
    public Context mContext;
    public VideoModel mVideo;

    public OnRestoreListener onRestoreListener;

    public RecoverOneVideosAsyncTask(Context mContext, VideoModel mVideo, OnRestoreListener onRestoreListener) {
        this.mContext = mContext;
        this.mVideo = mVideo;
        this.onRestoreListener = onRestoreListener;
    }

    @Override
    public String doInBackground(String... params) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The target path is the restore root from Utils.getPathSave plus the file name that
        // getFileName builds from the source path.
        File fromFileVideo = new File(mVideo.getVideoPath());
        File restorePathRoot = new File(Utils.getPathSave(mContext, mContext.getString(R.string.restore_folder_path_video)));
        String restorePath = Utils.getPathSave(mContext, mContext.getString(R.string.restore_folder_path_video)) + File.separator + getFileName(mVideo.getVideoPath());
        File toFileVideo = new File(restorePath);
        // The folders are created only when the target file is missing; when the file already
        // exists, FileOutputStream in copy overwrites it.
        if (!toFileVideo.exists()) {
            restorePathRoot.mkdirs();
        }
        try {
            // If the copy fails, the exception text becomes the result, so onPostExecute dismisses
            // the dialog without calling the listener.
            copy(fromFileVideo, toFileVideo);
        } catch (IOException e) {
            e.printStackTrace();
            return e.toString();
        }
        // On API 19 and above, a broadcast whose action comes from AppLanguage.decode is sent with
        // the copied file's URI as its data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent(AppLanguage.decode(""));
            File file = toFileVideo;
            intent.setData(Uri.fromFile(file));
            mContext.sendBroadcast(intent);
        }
        // The copied file is also passed to a new MediaScanner.
        new MediaScanner(mContext, toFileVideo);
        try {
            Thread.sleep(2000);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a channel on each file and transfers from position 0 for the full source size, so the
     * source file must exist.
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
                        // A null result means the copy in doInBackground did not throw.
                        if (onRestoreListener != null && result == null) {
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

    public TextView tvNumber;

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);

        tvNumber = progressDialog.findViewById(R.id.tvNumber);
        tvNumber.setText(mContext.getString(R.string.restoring_video));
    }

    /**
     * Keeps the text after the last separator from StorageUtils.decode; when there is no
     * separator, lastIndexOf gives -1, the substring starts at 0 and the whole string is kept. A
     * suffix is appended when none of the four endings match.
     */
    public String getFileName(String fileName) {
        fileName = fileName.substring(fileName.lastIndexOf(StorageUtils.decode("")) + 1);
        if (!fileName.endsWith(AppLanguage.decode("")) && !fileName.endsWith(StorageUtils.decode("")) && !fileName.endsWith(AppLanguage.decode("")) && !fileName.endsWith(StorageUtils.decode(""))) {
            fileName += AppLanguage.decode("");
        }
        return fileName;
    }

    /**
     * Called once, after a successful restore, when the delayed dismissal runs.
     */
    public interface OnRestoreListener {
        void onComplete();
    }
}
