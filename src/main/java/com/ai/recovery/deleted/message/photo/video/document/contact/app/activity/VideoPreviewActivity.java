/*
 * Plays one video whose location arrives as an intent extra: Glide loads it into the image view
 * while the VideoView plays the same URI with the binding's media controller attached. The back,
 * share and delete buttons get listener objects that are handed this activity. Up to two
 * background threads run tasks that receive the same reference, so the public fields (binding,
 * videoUrl, dialog, activityDBModel, screenViewModel) are the state they share.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.DeleteDialogClickListener;
import app.ui.listeners.VideoPreviewAdClickListener;
import app.ui.listeners.VideoPreviewCheckTask;
import app.ui.listeners.VideoPreviewBannerDelayTask;
import app.ui.listeners.VideoShareClickListener;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityVideoPreviewBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class VideoPreviewActivity extends ManagerActivity {
    public Dialog dialog;
    public String videoUrl;
    public ActivityVideoPreviewBinding binding;

    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ScreenViewModel screenViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityVideoPreviewBinding inflate = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());

        initScreenViewModel();

        new Thread(new VideoPreviewBannerDelayTask(this)).start();

        // The extra must be present, because a null videoUrl makes Uri.parse below throw a
        // NullPointerException.
        videoUrl = getIntent().getStringExtra(Matrix3.decodeString(""));
        Glide.with(this).load(videoUrl).into(this.binding.image);

        this.binding.videoView.setMediaController(this.binding.mediaController);
        this.binding.videoView.setVideoURI(Uri.parse(videoUrl));
        this.binding.videoView.start();

        this.binding.imgBack.setOnClickListener(new VideoPreviewAdClickListener(this));
        this.binding.imgShare.setOnClickListener(new VideoShareClickListener(this));
        this.binding.imgDelete.setOnClickListener(new DeleteDialogClickListener(this));
    }

    private void initScreenViewModel() {
        // screenViewModel is assigned before the thread starts, so the task can already read it
        // from this activity.
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new VideoPreviewCheckTask(this)).start();
        }
    }

}
