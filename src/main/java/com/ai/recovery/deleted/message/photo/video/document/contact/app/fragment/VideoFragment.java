/*
 * Shows all files of the restored video folder in a two-column grid and routes a tapped item
 * through the host activity's interstitial call. onCreateView inflates the binding, reads the
 * screen view model, starts a background task given this fragment, and then populates the grid, so
 * the binding is in place before onTabSelected runs. Calling onTabSelected again rebuilds
 * everything from the folder as it is now.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverDocumentAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MediaAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.MediaAdapter$MediaClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentPhotoBinding;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners.VideoPreviewAdCallback;
import app.ui.listeners.FragmentCheckTask;
import app.ui.listeners.VideoSpanSizeLookup;

/**
 * Restored videos; a tap plays the video.
 */
public final class VideoFragment extends Fragment implements MediaAdapter$MediaClickListener {
    public FragmentPhotoBinding binding;
    public MediaAdapter adapter;
    public ScreenViewModel activityHelper;
    public ScreenDBModel.ActivityDBModel activity = null;
    public ScreenDBModel.FragmentDBModel namedFragment = null;

    public Fragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoBinding.inflate(inflater, container, false);
        // Set ahead of Thread.start, so the task sees it assigned.
        activityHelper = ((ManagerActivity) requireActivity()).getScreenViewModel();
        new Thread(new FragmentCheckTask(this)).start();
        onTabSelected();
        return binding.getRoot();
    }

    // Lists the restored files again, as the tab may show new ones.
    public void onTabSelected() {
        // Every returned file is listed, with no filtering by extension.
        ArrayList<File> files = RecoverDocumentAsyncTask.restoredFiles(requireContext(), R.string.restore_folder_path_video);
        adapter = new MediaAdapter(requireActivity(), files, this, activity, namedFragment, R.drawable.ad_bg_round, new JSONObject());
        // Uses a two-column grid, and VideoSpanSizeLookup can widen individual positions.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new VideoSpanSizeLookup(this));
        binding.recyclerRecover.setLayoutManager(layoutManager);
        binding.recyclerRecover.setAdapter(adapter);
        binding.rvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The host must be a ManagerActivity. The tapped file is passed on inside a
     * VideoPreviewAdCallback.
     */
    @Override
    public void onMediaClick(File file) {
        ((ManagerActivity) requireActivity()).showInterstitialAd(activity, namedFragment, new VideoPreviewAdCallback(this, file));
    }
}
