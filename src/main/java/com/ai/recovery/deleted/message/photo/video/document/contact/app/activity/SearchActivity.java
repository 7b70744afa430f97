package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.SearchBackClickListener;
import app.ui.listeners.SearchCheckAllClickListener;
import app.ui.listeners.SearchClearListener;
import app.ui.listeners.SearchCloseSelectionClickListener;
import app.ui.listeners.SearchCompressClickListener;
import app.ui.listeners.SearchCopyClickListener;
import app.ui.listeners.SearchCopyDisableListener;
import app.ui.listeners.SearchDeleteClickListener;
import app.ui.listeners.SearchFavoriteClickListener;
import app.ui.listeners.SearchMoreClickListener;
import app.ui.listeners.SearchRefreshTask;
import app.ui.listeners.SearchSendClickListener;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;

public final class SearchActivity extends ManagerActivity {
    public StorageAdapter adapter;
    public ActivitySearchBinding binding;
    public String externalPath;
    public ProgressDialog progressDialog;
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityModel = null;
    public String searchText;
    public boolean selectionVisible = false;
    public int totalCount = 0;
    public int selectedCount = 0;
    public boolean isFiltering = false;
    // Path of the folder that holds compressed files
    public String sourceFolder;
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreenConfig();
        setupViews();
        setupTextWatcher();
        setupBackPressed();
        binding.ivBackSearch.setOnClickListener(new SearchBackClickListener(this));

        binding.ivClear.setOnClickListener(new SearchClearListener(this));
        binding.layoutSelect.ivClose.setOnClickListener(new SearchCloseSelectionClickListener(this));
        binding.layoutSelect.llFavourite.setOnClickListener(new SearchFavoriteClickListener(this));
        binding.layoutSelect.llCheckAll.setOnClickListener(new SearchCheckAllClickListener(this));


        binding.layoutBottomOption.loutCompress.setOnClickListener(new SearchCompressClickListener(this));
        binding.layoutBottomOption.loutCopy.setOnClickListener(new SearchCopyClickListener(this));
        binding.layoutBottomOption.loutDelete.setOnClickListener(new SearchDeleteClickListener(this));
        binding.layoutBottomOption.loutMore.setOnClickListener(new SearchMoreClickListener(this));
        binding.layoutBottomOption.loutMove.setOnClickListener(new SearchCopyDisableListener(this));
        binding.layoutBottomOption.loutSend.setOnClickListener(new SearchSendClickListener(this));
    }

    public int selectedIndex = 0;

    public void setupViews() {
        // Initialize files list
        allFiles = new ArrayList<>();
        this.binding.layoutSelect.ivUncheck.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_radio_btn_unselect));
        this.binding.layoutSelect.ivCheckAll.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_selection));
        this.binding.layoutSelect.ivFavFill.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_star_selected));
        this.binding.layoutSelect.ivFavUnfill.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.binding.layoutBottomOption.imgMore.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_more_bottom));

        setupAdapter();

        setupSelectionState();
        // Create internal folders
        File internalDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + AppUtils.decode("") + getString(R.string.app_name));
        if (!internalDir.exists()) {
            internalDir.mkdirs();
        }
        File compressedDir = new File(internalDir.getPath() + DocumentCloseEvent.decode((Object) "") + getString(R.string.compress_file));
        if (!compressedDir.exists()) {
            compressedDir.mkdirs();
        }
        sourceFolder = compressedDir.getPath();
        // Load files
        binding.progressBar.setVisibility(View.VISIBLE);
        Thread thread = new Thread(new SearchRefreshTask(this));
        thread.start();
        // Setup other components
        externalPath = Utils.getExternalStoragePath(this, true);
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(AppUtils.decode(""));
        progressDialog.setCanceledOnTouchOutside(false);
        loadScreenAds();
    }

}
