package com.ai.recovery.deleted.message.photo.video.document.contact.app.Task;

import android.content.Context;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;

import java.util.ArrayList;

/**
 * Copies the chosen videos into the restore folder for videos.
 */
public final class RecoverVideoAsyncTask extends RecoverDocumentAsyncTask {

    public RecoverVideoAsyncTask(Context mContext, ArrayList<VideoModel> listVideo, RecoverVideoAsyncTask$OnRestoreListener onRestoreListener) {
        // The method reference is bound when the constructor runs, so a null listener throws
        // NullPointerException here instead of being skipped by the parent's null check.
        super(mContext, toDocuments(listVideo), R.string.restore_folder_path_video, onRestoreListener::onComplete);
    }

    /**
     * Builds a new list in the same order and only reads listVideo. An empty input gives an empty
     * list.
     */
    private static ArrayList<DocumentFiles> toDocuments(ArrayList<VideoModel> listVideo) {
        ArrayList<DocumentFiles> list = new ArrayList<>();
        for (VideoModel video : listVideo) {
            list.add(new DocumentFiles(video.getVideoPath()));
        }
        return list;
    }
}
