/*
 * Hosts an image editing screen: it shows the image whose path arrives in the launch intent, wires
 * each edit control and the save and back buttons to listener objects that receive this activity,
 * and starts two background tasks. When another screen returns a successful result, the new image
 * path replaces the current one, the file is announced by broadcast and a media scan, and the
 * preview reloads. Listeners read the private path and name through the static getters.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.EditPaintClickListener;
import app.ui.listeners.EditBackClickListener;
import app.ui.listeners.EditStickerClickListener;
import app.ui.listeners.EditActivityRunnable;
import app.ui.listeners.EditBannerDelayTask;
import app.ui.listeners.EditActivityClickListener;
import app.ui.listeners.EditResultClickListener;
import app.ui.listeners.EditClickListener;
import app.ui.listeners.EditFilterClickListener;
import app.ui.listeners.EditSavedImageScanListener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityEditBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.SharedPrefs;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;

public final class EditActivity extends ManagerActivity {

    private String fileName;
    private String filePath;
    public ScreenViewModel screenViewModel;
    /**
     * Starts null and is checked in initScreenViewModel, so a fresh instance always starts the
     * runnable.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ActivityEditBinding binding;
    /**
     * Set only after a successful result from another screen; nothing here resets it.
     */
    public boolean edited = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before the listener and loading steps
        // below touch its views.
        super.onCreate(savedInstanceState);
        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreenViewModel();
        loadIntentData();
        setClickListeners();
        new Thread(new EditBannerDelayTask(this)).start();
    }

    private void setClickListeners() {
        binding.imgBack.setOnClickListener(new EditBackClickListener(this));
        binding.txtSave.setOnClickListener(new EditResultClickListener(this));
        binding.layoutCrop.setOnClickListener(new EditActivityClickListener(this));
        binding.layoutFilter.setOnClickListener(new EditFilterClickListener(this));
        binding.layoutSticker.setOnClickListener(new EditStickerClickListener(this));
        binding.layoutPaint.setOnClickListener(new EditPaintClickListener(this));
        binding.layoutBeauty.setOnClickListener(new EditClickListener(this));
    }

    private void loadIntentData() {
        // Both extra keys come from decryptString, and the same call gives the result key in
        // onActivityResult.
        filePath = getIntent().getStringExtra(SharedPrefs.decryptString(""));
        fileName = getIntent().getStringExtra(NameModel.decryptString(""));
        Glide.with(this)
                .load(filePath)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(binding.imgEditPath);
    }

    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new EditActivityRunnable(this)).start();
        }
    }

    /**
     * Static accessor lets the helper classes read the private path, which changes after each
     * successful result.
     */
    public static String getFilePath(EditActivity activity) {
        return activity.filePath;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; any other code leaves the path, the preview and
        // edited unchanged.
        if (resultCode == RESULT_OK) {
            String resultPath = data.getStringExtra(SharedPrefs.decryptString(""));
            Intent intent = new Intent(NameModel.decryptString(""));
            File imgFile = new File(resultPath);
            intent.setData(Uri.fromFile(imgFile));
            sendBroadcast(intent);
            edited = true;
            MediaScannerConnection.scanFile(this, new String[]{imgFile.getPath()}, null, new EditSavedImageScanListener(this));
            // Later reads through getFilePath now return the returned image, so further edits
            // start from it.
            filePath = resultPath;
            Glide.with(this).load(resultPath).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(binding.imgEditPath);
        }
    }

    public static String getFileName(EditActivity activity) {
        return activity.fileName;
    }

    @Override
    public void onBackPressed() {
        // The event carries the launch file name, not the current path, and the result is
        // RESULT_CANCELED whether or not edited is set; super is not called, so finish() closes
        // the screen.
        RxBus.getInstance().post(new ImageDeleteEvent(fileName));
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
