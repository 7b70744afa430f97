/*
 * Lists audio files returned by ImageDataService.findDeletedFiles and restores the ones picked.
 * onCreate inflates the layout, shows a non-cancelable loading dialog and starts
 * ActivityStateChecker and AudioLoadTask on their own threads, and onAudioLoaded puts the models
 * in a two-span grid. onRestoreUnlocked and onRewardEarned both lead to restoreSelectedDocuments,
 * which copies the picks with RecoverDocumentAsyncTask and opens RestoreResultActivity when it
 * finishes.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverDocumentAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteAudioListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDocumentsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners.ActivityStateChecker;
import app.ui.listeners.AudioClickListener;
import app.ui.listeners.AudioLoadTask;
import app.ui.listeners.AudioRewardClickListener;
import app.ui.listeners.GridSpanSizeLookup;
import app.ui.listeners.AudioRewardedAdListener;

/**
 * Deleted audio files found on the storage; the chosen ones are copied into the app's audio folder.
 */
public final class AudioActivity extends PremiumActivity implements DeleteAudioListAdapter.AudioClickListener {
    public ActivityDocumentsBinding binding;
    public Dialog loadingDialog;
    public DeleteAudioListAdapter adapter;
    /**
     * Starts empty, and whatever it holds when onAudioLoaded runs is what the adapter shows.
     */
    public ArrayList<AudioModel> audioFiles = new ArrayList<>();
    public ScreenViewModel screenViewModel;
    /**
     * Starts null. onCreate starts ActivityStateChecker only while it is null, and the adapter and
     * the rewarded-ad calls read it as it is at the time of each call.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(R.string.audios);
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new ActivityStateChecker(this)).start();
        }
        loadingDialog = new Dialog(this, R.style.CustomDialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.progress_loader);
        loadingDialog.show();
        binding.imgBack.setOnClickListener(new AudioClickListener(this));
        binding.txtRestoreNow.setOnClickListener(new AudioRewardClickListener(this));
        new Thread(new AudioLoadTask(this)).start();
    }

    // Runs on a worker thread.
    public ArrayList<AudioModel> loadAudioFiles() {
        ArrayList<AudioModel> list = new ArrayList<>();
        // File.length and lastModified return 0 for a file that no longer exists, so such an entry
        // gets size and time 0 instead of failing.
        for (File file : ImageDataService.findDeletedFiles("audio")) {
            AudioModel model = new AudioModel();
            model.setPathPhoto(file.getPath());
            model.setSizePhoto(file.length());
            model.setLastModified(file.lastModified());
            list.add(model);
        }
        return list;
    }

    public static void onAudioLoaded(AudioActivity activity) {
        // Creates a new adapter on every call, so an earlier adapter and its selection are
        // dropped. It sets a RecyclerView, so it must run on the UI thread.
        activity.adapter = new DeleteAudioListAdapter(activity, activity, activity.activityDBModel, null, R.drawable.ad_bg_round, new JSONObject());
        activity.adapter.setItems(activity.audioFiles);
        // Two spans per row, with GridSpanSizeLookup deciding how many each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(activity));
        activity.binding.rvDocumentList.setLayoutManager(layoutManager);
        activity.binding.rvDocumentList.setAdapter(activity.adapter);
    }

    public static boolean isRewardReady(AudioActivity activity) {
        return activity.canWeDisplayAdsForFeature();
    }

    // The preview screen's VideoView plays audio as well.
    @Override
    public void onAudioClick(String filePath) {
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        intent.putExtra(Matrix3.decodeString(""), filePath);
        startActivity(intent);
    }

    @Override
    public void onRestoreWithAdClicked() {
        super.onRestoreWithAdClicked();
        // Each attempt gets a new one-element array, so any state the listener keeps in it starts
        // false for every ad showing.
        showRewardedAd(activityDBModel, null, new AudioRewardedAdListener(this, new boolean[]{false}));
    }

    @Override
    public void onRetryAdClicked() {
        super.onRetryAdClicked();
        showRewardedAd(activityDBModel, null, new AudioRewardedAdListener(this, new boolean[]{false}));
    }

    @Override
    public void onRestoreUnlocked() {
        super.onRestoreUnlocked();
        restoreSelectedDocuments();
    }

    @Override
    public void onRewardEarned() {
        super.onRewardEarned();
        restoreSelectedDocuments();
    }

    @Override
    public void restoreSelectedDocuments() {
        super.restoreSelectedDocuments();
        ArrayList<DocumentFiles> selected = new ArrayList<>();
        // adapter is set by onAudioLoaded, so calling this before then throws
        // NullPointerException.
        for (AudioModel model : adapter.getSelectedItems()) {
            selected.add(new DocumentFiles(model.getPathPhoto()));
        }
        // An empty selection stops here with a toast, before any dialog or copy.
        if (selected.size() == 0) {
            Toast.makeText(this, R.string.select_files_first, Toast.LENGTH_LONG).show();
            return;
        }
        new RecoverDocumentAsyncTask(this, selected, R.string.restore_folder_path_audio, () -> {
            Intent intent = new Intent(getApplicationContext(), RestoreResultActivity.class);
            // The count is of files selected, not copied: with 3 selected and one failed copy, 3
            // is still sent.
            intent.putExtra(ContactEntity.decryptString(""), selected.size());
            intent.putExtra(AudioModel.decryptString(""), 2);
            startActivity(intent);
            // Selection is cleared only after RestoreResultActivity is launched, on the UI thread
            // where onPostExecute runs this listener.
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        }).execute();
    }
}
