/*
 * Shows a two-column grid of video files that ImageDataService's deleted-file search returns, and
 * restores the ones the user checks. onCreate builds the screen, shows a loader dialog and starts
 * two worker threads. getCurrentVideoFiles turns found files into VideoModel entries, and
 * notifyViewPager binds videoList to a new adapter. The ad, unlock and reward callbacks all end in
 * restoreSelectedDocuments, which reads the adapter, so notifyViewPager must have run first.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverVideoAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MultiVideoListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MultiVideoListAdapter$VideoClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDocumentsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners.OpenVideoPreviewCallback;
import app.ui.listeners.VideoActivityTask;
import app.ui.listeners.VideoAdClickListener;
import app.ui.listeners.VideoGridSpanSizeLookup;
import app.ui.listeners.VideoRefreshTask;
import app.ui.listeners.VideoRestoreListener;
import app.ui.listeners.VideoRewardAdListener;
import app.ui.listeners.VideoRewardListener;

/**
 * Deleted videos found on the storage; the chosen ones are copied into the app's video folder.
 */
public final class VideoActivity extends PremiumActivity implements MultiVideoListAdapter$VideoClickListener {
    public ActivityDocumentsBinding binding;
    public Dialog dialog;
    public MultiVideoListAdapter adapter;
    /**
     * Starts empty; notifyViewPager hands this same list to the adapter, so it should be filled
     * before that call.
     */
    public ArrayList<VideoModel> videoList = new ArrayList<>();
    public ScreenViewModel screenViewModel;
    /**
     * Passed unchanged to the adapter and to every ad call; onCreate starts VideoActivityTask only
     * while this is still null.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(R.string.videos);
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            // Runs off the main thread, so onCreate carries on at once without waiting for it.
            new Thread(new VideoActivityTask(this)).start();
        }
        dialog = new Dialog(this, R.style.CustomDialog);
        // The user cannot dismiss the loader with back or an outside tap; nothing in onCreate
        // hides it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_loader);
        dialog.show();
        binding.imgBack.setOnClickListener(new VideoAdClickListener(this));
        binding.txtRestoreNow.setOnClickListener(new VideoRewardListener(this));
        // Started after VideoActivityTask on a separate thread, with no ordering between the two
        // threads.
        new Thread(new VideoRefreshTask(this)).start();
    }

    // Runs on a worker thread.
    public ArrayList<VideoModel> getCurrentVideoFiles() {
        ArrayList<VideoModel> list = new ArrayList<>();
        // Each file becomes one VideoModel with its name, full path and a null third value; an
        // empty search result gives an empty list.
        for (File file : ImageDataService.findDeletedFiles("video")) {
            list.add(new VideoModel(file.getName(), file.getPath(), null));
        }
        return list;
    }

    public static void notifyViewPager(VideoActivity activity) {
        // Builds a fresh adapter on each call, replacing any earlier one and its checked state; as
        // it sets views, it must run on the main thread.
        activity.adapter = new MultiVideoListAdapter(activity, activity, activity.activityDBModel, null, R.drawable.ad_bg_round, new JSONObject());
        activity.adapter.setVideoList(activity.videoList);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        // With 2 spans per row, a position given span 2 takes a full row, while span 1 shares the
        // row with its neighbour.
        layoutManager.setSpanSizeLookup(new VideoGridSpanSizeLookup(activity));
        activity.binding.rvDocumentList.setLayoutManager(layoutManager);
        activity.binding.rvDocumentList.setAdapter(activity.adapter);
    }

    public static boolean isRewardAdReady(VideoActivity activity) {
        return activity.canWeDisplayAdsForFeature();
    }

    @Override
    public void onVideoClick(String path) {
        // The preview for this path opens through the callback once the interstitial step
        // completes.
        showInterstitialAd(activityDBModel, null, new OpenVideoPreviewCallback(this, path));
    }

    @Override
    public void onRestoreWithAdClicked() {
        super.onRestoreWithAdClicked();
        // A fresh one-element flag per request, so a flag set by an earlier ad attempt never
        // carries into this one.
        showRewardedAd(activityDBModel, null, new VideoRewardAdListener(this, new boolean[]{false}));
    }

    @Override
    public void onRetryAdClicked() {
        super.onRetryAdClicked();
        showRewardedAd(activityDBModel, null, new VideoRewardAdListener(this, new boolean[]{false}));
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
        // Throws NullPointerException if reached before notifyViewPager has created the adapter.
        ArrayList<VideoModel> selected = adapter.getCheckedVideos();
        if (selected.size() == 0) {
            Toast.makeText(this, R.string.select_files_first, Toast.LENGTH_LONG).show();
            return;
        }
        // The same checked list goes to both the recovery task and its listener.
        new RecoverVideoAsyncTask(this, selected, new VideoRestoreListener(this, selected)).execute();
    }
}
