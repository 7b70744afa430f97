/*
 * Lists every file in the restored audio folder in a single-column grid and passes a tapped file
 * to the host activity's interstitial call. onCreateView inflates the binding, fetches the screen
 * view model, starts a background task holding this fragment, and only then builds the list,
 * because onTabSelected needs the binding. Calling onTabSelected again rebuilds the adapter from
 * whatever the folder holds at that moment.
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
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverAudio;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnFileClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentPhotoBinding;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners.VideoPreviewCallback;
import app.ui.listeners.AudioFragmentRefresher;
import app.ui.listeners.AudioSpanSizeLookup;

/**
 * Restored audio files; a tap plays the file.
 */
public final class AudioFragment extends Fragment implements OnFileClickListener {
    public FragmentPhotoBinding binding;
    public AdapterRecoverAudio adapter;
    public ScreenViewModel navigator;
    public ScreenDBModel.ActivityDBModel activityRef = null;
    public ScreenDBModel.FragmentDBModel fragmentRef = null;

    public Fragment newInstance() {
        return new AudioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoBinding.inflate(inflater, container, false);
        // Set before the thread starts, so a task given this fragment sees the field already
        // assigned.
        navigator = ((ManagerActivity) requireActivity()).getScreenViewModel();
        // Runs on a plain thread, so any view work the task does must be posted back to the main
        // thread.
        new Thread(new AudioFragmentRefresher(this)).start();
        onTabSelected();
        return binding.getRoot();
    }

    // Lists the restored files again, as the tab may show new ones.
    public void onTabSelected() {
        // Nothing is filtered out here. Every file the helper returns is listed, whatever its
        // extension.
        ArrayList<File> files = RecoverDocumentAsyncTask.restoredFiles(requireContext(), R.string.restore_folder_path_audio);
        // Both screen models are still null unless other code has set these public fields.
        adapter = new AdapterRecoverAudio(requireActivity(), files, this, activityRef, fragmentRef, R.drawable.ad_bg_round, new JSONObject());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        layoutManager.setSpanSizeLookup(new AudioSpanSizeLookup(this));
        binding.recyclerRecover.setLayoutManager(layoutManager);
        binding.recyclerRecover.setAdapter(adapter);
        // The empty placeholder is visible only when the folder yields no files.
        binding.rvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The hosting activity must be a ManagerActivity, or the cast fails. The tapped file goes to a
     * VideoPreviewCallback together with this fragment.
     */
    @Override
    public void onFileClick(File file) {
        ((ManagerActivity) requireActivity()).showInterstitialAd(activityRef, fragmentRef, new VideoPreviewCallback(this, file));
    }
}
