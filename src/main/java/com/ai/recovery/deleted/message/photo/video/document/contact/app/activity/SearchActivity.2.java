package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import androidx.core.content.FileProvider;

import app.ui.listeners.SearchActivityTask;
import app.ui.listeners.SearchCopyMoveAction;
import app.ui.listeners.SearchEditorActionListener2;
import app.ui.listeners.SearchErrorHandler2;
import app.ui.listeners.SearchMediaScanListener;
import app.ui.listeners.SearchResultsUpdater;
import app.ui.listeners.SearchTextWatcher2;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySearchBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SearchActivity extends ManagerActivity {

    public StorageAdapter storageAdapter;
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public ActivitySearchBinding binding;
    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityDbModel = null;

    public void filterFiles(String str) {
        Log.e(AppUtils.decodeString(""), str);
        this.visibleFiles.clear();
        for (int i = 0; i < this.allFiles.size(); i++) {
            if (this.allFiles.get(i).getFileName().toLowerCase().contains(str.toLowerCase())) {
                this.visibleFiles.add(this.allFiles.get(i));
            }
        }
        StorageAdapter storageAdapter = this.storageAdapter;
        if (storageAdapter != null) {
            storageAdapter.notifyDataSetChanged();
        } else {
            showFileList();
        }
        if (this.visibleFiles == null || this.visibleFiles.size() == 0) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        this.binding.llEmpty.setVisibility(View.GONE);
    }
    
    private void loadScreenViewModel() {
        this.screenViewModel = getScreenViewModel();
        if (this.activityDbModel == null) {
            new Thread(new SearchActivityTask(this)).start();
        }
    }

    // Static bridges that let the listener classes reach this activity's private members.
    public static void accessOnDeleteConfirmed(SearchActivity activity) {
        activity.onDeleteConfirmed();
    }

    public static void accessOpenFile(SearchActivity activity, File file, InternalStorageFilesModel model) {
        activity.openFile(file, model);
    }

    public static void accessRenameFile(SearchActivity activity, File file, String text) {
        activity.renameFile(file, text);
    }

    public static void accessOnFilesLoaded(SearchActivity activity, ArrayList list) {
        activity.onFilesLoaded(list);
    }

    public static void accessSetSelectionMode(SearchActivity activity, boolean enabled) {
        activity.setSelectionMode(enabled);
    }

    public static void accessOnOperationResult(SearchActivity activity, boolean success, String text) {
        activity.onOperationResult(success, text);
    }

    public static void accessShowDeleteDialog(SearchActivity activity) {
        activity.showDeleteDialog();
    }

    public static void accessShowRenameDialog(SearchActivity activity) {
        activity.showRenameDialog();
    }

    public static void accessShowDetailsDialog(SearchActivity activity) {
        activity.showDetailsDialog();
    }

    public static void accessShareSelectedFiles(SearchActivity activity) {
        activity.shareSelectedFiles();
    }

    public static void accessDeleteSelectedFiles(SearchActivity activity) {
        activity.deleteSelectedFiles();
    }

    public static void accessCopySelectedFiles(SearchActivity activity) {
        activity.copySelectedFiles();
    }

    public static void accessMoveSelectedFiles(SearchActivity activity) {
        activity.moveSelectedFiles();
    }

    public static void accessHideProgress(SearchActivity activity) {
        activity.hideProgress();
    }

    public static void accessShowProgress(SearchActivity activity) {
        activity.showProgress();
    }

    public static void accessClearSelection(SearchActivity activity) {
        activity.clearSelection();
    }

    public static void accessSelectAll(SearchActivity activity) {
        activity.selectAll();
    }

    public static void accessRefreshList(SearchActivity activity) {
        activity.refreshList();
    }

    public static void accessUpdateToolbar(SearchActivity activity) {
        activity.updateToolbar();
    }

    public static void accessOpenSelectedFile(SearchActivity activity) {
        activity.openSelectedFile();
    }

    public void setupSearchListeners() {
        this.binding.edtSearch.addTextChangedListener(new SearchTextWatcher2(this));
        this.binding.edtSearch.setOnEditorActionListener(new SearchEditorActionListener2(this));
    }

    public void reloadOnUiThread() {
        scanMediaStoreFiles();
        runOnUiThread(new SearchResultsUpdater(this));
    }

    private void subscribeCopyMoveEvents() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(CopyMoveEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new SearchCopyMoveAction(this), new SearchErrorHandler2(this)));
    }

    private void openFile(File file, InternalStorageFilesModel internalStorageFilesModel) {
        String mineType = internalStorageFilesModel.getMineType();
        if (!file.isDirectory()) {
            if (mineType != null && (mineType.equalsIgnoreCase(AppUtils.decodeString("")) || mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) "")) || mineType.equalsIgnoreCase(AppUtils.decodeString("")))) {
                PhotoData photoData = new PhotoData();
                photoData.setFileName(internalStorageFilesModel.getFileName());
                photoData.setFilePath(internalStorageFilesModel.getFilePath());
                photoData.setFavorite(internalStorageFilesModel.isFavorite());
                Constant.displayImageList = new ArrayList<>();
                Constant.displayImageList.add(photoData);
                Intent intent = new Intent(this, DisplayImageActivity.class);
                intent.putExtra(DocumentCloseEvent.decodeString((Object) ""), 0);
                safedkStartActivity(this, intent);
                return;
            }else if (mineType != null && (mineType.equalsIgnoreCase(AppUtils.decodeString("")) || mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) "")))) {
                PhotoData photoData2 = new PhotoData();
                photoData2.setFileName(internalStorageFilesModel.getFileName());
                photoData2.setFilePath(internalStorageFilesModel.getFilePath());
                Constant.displayVideoList = new ArrayList<>();
                Constant.displayVideoList.add(photoData2);
                Intent intent2 = new Intent(this, VideoPlayActivity.class);
                intent2.putExtra(AppUtils.decodeString(""), 0);
                safedkStartActivity(this, intent2);
                return;
            }else if (mineType != null && mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) ""))) {
                try {
                    Intent intent3 = new Intent(AppUtils.decodeString(""));
                    String mimeTypeFromFilePath = Utils.getMimeTypeFromFilePath(internalStorageFilesModel.getFilePath());
                    Uri fromFile;
                    if (Build.VERSION.SDK_INT >= 24) {
                        fromFile = FileProvider.getUriForFile(this, String.valueOf(new StringBuilder(0).append(getApplicationContext().getPackageName()).append(DocumentCloseEvent.decodeString((Object) ""))), new File(internalStorageFilesModel.getFilePath()));
                    } else {
                        fromFile = Uri.fromFile(new File(internalStorageFilesModel.getFilePath()));
                    }
                    intent3.setFlags(1);
                    intent3.setDataAndType(fromFile, mimeTypeFromFilePath);
                    safedkStartActivity(this, intent3);
                    return;
                } catch (Exception e) {
                    return;
                }
            }else if (mineType != null && mineType.equalsIgnoreCase(AppUtils.decodeString(""))) {
                File file2 = new File(String.valueOf(new StringBuilder(0).append(Environment.getExternalStorageDirectory()).append(AppUtils.decodeString("")).append(getString(R.string.app_name))));
                if (!file2.exists()) {
                    file2.mkdir();
                }
                File file3 = new File(String.valueOf(new StringBuilder(0).append(file2.getPath()).append(DocumentCloseEvent.decodeString((Object) ""))));
                if (file3.exists() && StorageUtils.deleteFile(file3, this)) {
                    MediaScannerConnection.scanFile(this, new String[]{"" + file3.getPath()}, null, new SearchMediaScanListener(this));
                }
                Intent intent4 = new Intent(this, OpenZipFileActivity.class);
                intent4.putExtra(AppUtils.decodeString(""), internalStorageFilesModel.getFileName());
                intent4.putExtra(DocumentCloseEvent.decodeString((Object) ""), internalStorageFilesModel.getFilePath());
                safedkStartActivity(this, intent4);
                return;
            } else {
                Uri uriForFile = FileProvider.getUriForFile(this, String.valueOf(new StringBuilder(0).append(getPackageName()).append(DocumentCloseEvent.decodeString((Object) ""))), file);
                Intent intent5 = new Intent();
                intent5.setAction(AppUtils.decodeString(""));
                intent5.setDataAndType(uriForFile, Utils.getMimeTypeFromFilePath(file.getPath()));
                intent5.addFlags(1);
                safedkStartActivity(this, Intent.createChooser(intent5, DocumentCloseEvent.decodeString((Object) "")));
            }
            
        }
    }
}
