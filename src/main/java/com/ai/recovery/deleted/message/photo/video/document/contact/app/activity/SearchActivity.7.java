package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.SearchDialogClickListener;
import app.ui.listeners.SearchStorageAdCallback;
import app.ui.listeners.SearchItemClickListener;
import app.ui.listeners.DismissDialogListener2;
import app.ui.listeners.SearchLongClickListener;
import app.ui.callbacks.SearchRefreshRunnable;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.helper.WrapLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Search screen that lists files through {@link StorageAdapter}.
 */
public final class SearchActivity extends ManagerActivity {

    public StorageAdapter adapter;
    public ActivitySearchBinding binding;
    public boolean selectionMode = false;
    public boolean isFromSdCard = false;
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    private void markFavorites() {
        selectionMode = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        int countSelected = 0;
        for (int i = 0; i < visibleFiles.size(); i++) {
            if (visibleFiles.get(i).isSelected()) {
                if (!visibleFiles.get(i).isFavorite()) {
                    countSelected++;
                    favouriteList.add(0, visibleFiles.get(i).getFilePath());
                }
                visibleFiles.get(i).setFavorite(true);
            }
            visibleFiles.get(i).setSelected(false);
            visibleFiles.get(i).setCheckboxVisible(false);
        }

        runOnUiThread(new SearchRefreshRunnable(this));
        Toast.makeText(this,
                countSelected + (countSelected == 1
                ? AppUtils.decodeString("")
                : DocumentCloseEvent.decodeString((Object) "")), Toast.LENGTH_SHORT)
                .show();
        PreferencesManager.setFavouriteList(SearchActivity.this, favouriteList);
        if (allFiles != null && allFiles.size() != 0) {
            for (int i = 0; i < allFiles.size(); i++) {
                if (favouriteList != null) {
                    try {
                        if (favouriteList.contains(allFiles.get(i).getFilePath())) {
                            allFiles.get(i).setFavorite(true);
                        } else {
                            allFiles.get(i).setFavorite(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Grays out a clickable layout together with its icon and label and disables it.
     */
    private void disableView(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(DocumentCloseEvent.decodeString((Object) ""));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(AppUtils.decodeString("")), new SearchDialogClickListener(this));
        builder.setNegativeButton(Html.fromHtml(DocumentCloseEvent.decodeString((Object) "")), new DismissDialogListener2(this));
        builder.show();
    }

    private void shareSelectedFiles() {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent intent = new Intent(AppUtils.decodeString(""));
        for (int i = 0; i < visibleFiles.size(); i++) {
            if (visibleFiles.get(i).isSelected() && !visibleFiles.get(i).isDir()) {
                Uri uri = FileProvider.getUriForFile(SearchActivity.this,
                        getPackageName() + DocumentCloseEvent.decodeString((Object) ""),
                        new File(visibleFiles.get(i).getFilePath()));
                uris.add(uri);
            }
        }
        intent.setType(AppUtils.decodeString(""));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(DocumentCloseEvent.decodeString((Object) ""), true);
        intent.putParcelableArrayListExtra(AppUtils.decodeString(""), uris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedkStartActivity(this, Intent.createChooser(intent, DocumentCloseEvent.decodeString((Object) "")));
    }

    public void showFileList() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.llEmpty.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this));
        adapter = new StorageAdapter(this, visibleFiles, false);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SearchItemClickListener(this));
        adapter.setOnItemLongClickListener(new SearchLongClickListener(this));
    }

    private void prepareSelectedFiles() {
        Constant.isFileFromSdCard = isFromSdCard;
        Constant.pastList = new ArrayList<>();
        for (int i = 0; i < visibleFiles.size(); i++) {
            if (visibleFiles.get(i).isSelected()) {
                File file = new File(visibleFiles.get(i).getFilePath());
                if (file.exists()) {
                    Constant.pastList.add(file);
                }
            }
        }
        updateStorageState();
        showInterstitialAd(this.activityDBModel, null, new SearchStorageAdCallback(this));
    }

    private void refreshList() {
        visibleFiles.clear();
        if (allFiles != null) {
            for (int i = 0; i < allFiles.size(); i++) {
                visibleFiles.add(allFiles.get(i));
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            showFileList();
        }
        if (visibleFiles == null || visibleFiles.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

}
