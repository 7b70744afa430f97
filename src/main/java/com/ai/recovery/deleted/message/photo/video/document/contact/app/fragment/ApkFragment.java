/*
 * Lists restored files whose names end in .apk in a single-column grid, and passes a tapped file
 * to the host activity's interstitial call. onCreateView inflates the binding, reads the screen
 * view model, starts a background task that is given this fragment, and then builds the list. The
 * binding must therefore exist before onTabSelected runs. onTabSelected can be called again later
 * to rebuild the adapter from the folder's current contents. It reads the same document folder as
 * DocumentFragment with the opposite filter, so for one listing each file appears in exactly one
 * of the two tabs.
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
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.AdapterRecoverDocument;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnFileClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.FragmentPhotoBinding;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.ui.listeners.FileOpenCallback;
import app.ui.listeners.ApkFragmentCheckTask;
import app.ui.listeners.ApkSpanSizeLookup;

/**
 * Restored APK files; a tap opens the installer.
 */
public final class ApkFragment extends Fragment implements OnFileClickListener {
    public FragmentPhotoBinding binding;
    public AdapterRecoverDocument adapter;
    /**
     * Assigned before the thread starts, and Thread.start orders that write before the task runs,
     * so the task sees it set.
     */
    public ScreenViewModel registry;
    /**
     * Both fields start as null, and nothing in this class assigns them. They are passed unchanged
     * to the adapter and to the interstitial call.
     */
    public ScreenDBModel.ActivityDBModel activityData = null;
    public ScreenDBModel.FragmentDBModel fragmentData = null;

    public Fragment newInstance() {
        return new ApkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoBinding.inflate(inflater, container, false);
        registry = ((ManagerActivity) requireActivity()).getScreenViewModel();
        new Thread(new ApkFragmentCheckTask(this)).start();
        onTabSelected();
        return binding.getRoot();
    }

    // Lists the restored files again, as the tab may show new ones.
    public void onTabSelected() {
        ArrayList<File> files = RecoverDocumentAsyncTask.restoredFiles(requireContext(), R.string.restore_folder_path_document);
        // Walks backward so that removing index i never shifts an item not yet checked. For
        // example, [a.apk, b.pdf, c.apk] keeps a.apk and c.apk. The match is case-sensitive, so a
        // file named X.APK is removed.
        for (int i = files.size() - 1; i >= 0; i--) {
            if (!files.get(i).getName().endsWith(".apk")) {
                files.remove(i);
            }
        }
        // A fresh adapter and layout manager are built on every call, so nothing from a previous
        // adapter carries over.
        adapter = new AdapterRecoverDocument(requireActivity(), files, this, activityData, fragmentData, R.drawable.ad_bg_round, new JSONObject());
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        layoutManager.setSpanSizeLookup(new ApkSpanSizeLookup(this));
        binding.recyclerRecover.setLayoutManager(layoutManager);
        binding.recyclerRecover.setAdapter(adapter);
        // The empty view shows only when no .apk file is left after filtering.
        binding.rvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The host activity must be a ManagerActivity, or the cast throws ClassCastException. The file
     * is handed to a FileOpenCallback rather than being handled here.
     */
    @Override
    public void onFileClick(File file) {
        ((ManagerActivity) requireActivity()).showInterstitialAd(activityData, fragmentData, new FileOpenCallback(this, file));
    }
}
