/*
 * Shows one image, whose path comes from the launching intent, loaded by Glide into the bound
 * image view. onCreate inflates the binding, fetches the screen view model, and starts a banner
 * delay task on its own thread. When no screen record is held yet, it starts a second thread to
 * look one up. Back, share and delete buttons each get a listener built with this activity, so
 * they can use its public fields such as imagePath.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ImagePreviewActivityCheckRunnable;
import app.ui.listeners.DeleteImagePreviewClickListener;
import app.ui.listeners.ImagePreviewClickListener;
import app.ui.listeners.ImageShareClickListener;
import app.ui.listeners.ImagePreviewBannerDelayTask;

import android.app.Dialog;
import android.os.Bundle;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityImagePreviewBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class ImagePreviewActivity extends ManagerActivity {

    public ActivityImagePreviewBinding binding;
    public String imagePath;
    public ScreenViewModel screenViewModel;
    public Dialog dialog;
    /**
     * Starts null, so loadScreenViewModel starts the lookup thread unless this field is assigned
     * first.
     */
    public ScreenDBModel.ActivityDBModel activity = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view model field is set before either thread starts.
        loadScreenViewModel();
        new Thread(new ImagePreviewBannerDelayTask(this)).start();
        // The extra's key is produced at runtime by ImageDeleteEvent.decode; without that extra,
        // imagePath and Glide's model are null.
        imagePath = getIntent().getStringExtra(ImageDeleteEvent.decode((Object) ""));
        Glide.with(this).load(imagePath).into(binding.image);
        binding.imgBack.setOnClickListener(new ImagePreviewClickListener(this));
        binding.imgShare.setOnClickListener(new ImageShareClickListener(this));
        binding.imgDelete.setOnClickListener(new DeleteImagePreviewClickListener(this));
    }


    private void loadScreenViewModel() {
        ScreenViewModel screenViewModel = getScreenViewModel();
        this.screenViewModel = screenViewModel;
        ScreenDBModel.ActivityDBModel activityDBModel = this.activity;
        // Look up the screen record in the background when it is not yet known
        if (activityDBModel == null) {
            new Thread(new ImagePreviewActivityCheckRunnable(this)).start();
        }
    }

}
