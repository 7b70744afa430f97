/*
 * Lists the contents of the zip archive named in the launching intent, lets the user choose
 * entries, and extracts them into a folder on external storage. onCreate inflates the views and
 * starts ZipOpenTask on a worker thread; extractZip groups the archive's entries with
 * parseZipEntries into fileModels and posts OpenZipFileTask back to the UI thread.
 * resolveExtractPath picks the output folder and either opens showRenameDialog when that folder
 * exists, or stores pendingZipName and calls showProgressAndLoad, which runs OpenZipFileRunnable
 * on another thread. extractAndScan unzips the whole archive, deletes the copies of unselected
 * rows and finishes with RESULT_OK. The static access methods forward listener classes to private
 * methods, and all of them share fileModels, selectedCount, allSelected and the chatHistoryList
 * folder stack.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.DeleteFileClickListener;
import app.ui.listeners.OpenZipFileClickListener;
import app.ui.listeners.OpenZipFileCloseListener;
import app.ui.listeners.OpenZipActivityCheckTask;
import app.ui.listeners.OpenZipFileRunnable;
import app.ui.listeners.OpenZipFileTask;
import app.ui.listeners.OpenZipLongClickListener;
import app.ui.listeners.OpenZipScanCompletedListener;
import app.ui.listeners.OpenZipScanListener;
import app.ui.listeners.CheckAllClickListener;
import app.ui.listeners.ZipClickListener;
import app.ui.listeners.ZipCloseListener;
import app.ui.listeners.ZipExtractSkipClickListener;
import app.ui.listeners.ZipItemClickListener;
import app.ui.listeners.ZipOpenTask;
import app.ui.listeners.OpenZipBackClickListener;
import app.ui.listeners.ZipStorageItemClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipHeaderListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ZipStorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityOpenZipFileBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameZipBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.helper.WrapLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class OpenZipFileActivity extends ManagerActivity {

    /**
     * View binding inflated in onCreate; every view access goes through it, so no method that
     * touches views may run before onCreate.
     */
    public ActivityOpenZipFileBinding binding;
    /**
     * Stack of folder paths used for back navigation and as the data of the header adapter;
     * extractZip pushes the base path, onBackPressed pops.
     */
    public ArrayList<String> chatHistoryList = new ArrayList<>();
    /**
     * zipPath and zipName come from intent extras in initViews, extractRoot is set by
     * resolveExtractPath, and currentFolder is rewritten by extractZip and loadFolder.
     */
    public String zipPath, zipName, extractRoot, currentFolder;
    /**
     * pendingZipName is the output subfolder name chosen in resolveExtractPath and read by
     * extractAndScan; storagePath is the path returned by Utils.getExternalStoragePath.
     */
    public String pendingZipName, storagePath;
    /**
     * allSelected starts true and is recomputed by refreshSelectionCount; extractAndScan uses it
     * to choose between finishing at once and pruning unselected rows. showHidden decides whether
     * loadFolder applies its name filter.
     */
    public boolean allSelected = true, showHidden = false;
    /**
     * Incremented while rows are built in extractZip, recomputed from scratch in
     * refreshSelectionCount, and reset to 0 by setSelectionMode(false).
     */
    public int selectedCount = 0;
    /**
     * Stays null until loadZipModels builds it; loadFolder checks for null, but setSelectionMode
     * does not, so it needs loadZipModels to have run first.
     */
    public ZipStorageAdapter adapter;
    /**
     * Rows currently shown. extractZip and loadFolder both append rather than replace, so a caller
     * must clear the list before loading another folder, as onBackPressed does.
     */
    public ArrayList<InternalStorageFilesModel> fileModels = new ArrayList<>();
    /**
     * Flat, recursive listing of the extraction output, rebuilt by loadZipEntries and matched by
     * name against fileModels in extractAndScan.
     */
    public ArrayList<InternalStorageFilesModel> collectedModels = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Numeric suffix for createUniqueDirIn; createDirIn resets it to 1 before each search.
     */
    public int dirCounter = 0;
    public File zipOutputDir;
    public ZipHeaderListAdapter headerAdapter;

    public ScreenViewModel screenViewModel;
    /**
     * Starts null, so initViewModel always starts OpenZipActivityCheckTask when the activity is
     * created.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;


    @Override
    public void onBackPressed() {

        // With zero or one path on the stack, back leaves the activity. Otherwise the top path is
        // popped and the new top is reloaded: for a stack [root, root/sub], sub is dropped and
        // root is listed again. fileModels is cleared first because loadFolder only appends.
        if (chatHistoryList.size() == 1) {
            super.onBackPressed();
        } else {
            if (chatHistoryList.size() == 0 || chatHistoryList.size() == 1) {
                super.onBackPressed();
            } else {
                chatHistoryList.remove(chatHistoryList.size() - 1);
                fileModels.clear();
                loadFolder(chatHistoryList.get(chatHistoryList.size() - 1));
            }
        }
    }

    private void initViewModel() {
        // The view model comes from the base activity; the check task runs on a plain thread so it
        // does not block creation.
        screenViewModel = getScreenViewModel();
        if (activityModel == null) {
            Thread thread = new Thread(new OpenZipActivityCheckTask(this));
            thread.start();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must be set as content before initViews, which writes to views and starts
        // the background load; listeners are attached afterwards.
        super.onCreate(savedInstanceState);
        binding = ActivityOpenZipFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewModel();
        initViews();
        binding.ivBack.setOnClickListener(new ZipCloseListener(this));
        binding.btnCancel.setOnClickListener(new OpenZipFileCloseListener(this));
        binding.btnExtract.setOnClickListener(new ZipClickListener(this));
        binding.layoutSelect.ivClose.setOnClickListener(new OpenZipBackClickListener(this));
        binding.layoutSelect.llCheckAll.setOnClickListener(new CheckAllClickListener(this));
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {

        Intent intent = getIntent();
        // Both values come from intent extras whose keys are built by decodeString; zipPath must
        // be non-null because extractZip, resolveExtractPath and extractAndScan all use it.
        zipName = intent.getStringExtra(StorageUtils.decodeString(""));
        zipPath = intent.getStringExtra(CacheUtils.decodeString(""));

        binding.txtHeaderTitle.setText(zipName);

        // Read once here, so changing the preference affects only activities created afterwards.
        showHidden = PreferencesManager.getShowHidden(this);

        binding.layoutSelect.llFavourite.setVisibility(View.GONE);
        binding.layoutSelect.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unselect));
        binding.layoutSelect.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_selection));
        binding.progressBar.setVisibility(View.VISIBLE);
        // Computed once; resolveExtractPath compares zipPath against it to decide where extraction
        // goes.
        storagePath = Utils.getExternalStoragePath(OpenZipFileActivity.this, true);

        // Initialize progress dialog
        progressDialog = new ProgressDialog(OpenZipFileActivity.this);
        // Neither back nor an outside touch closes this dialog, so only the dismiss calls in
        // extractAndScan remove it.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(StorageUtils.decodeString(""));
        progressDialog.setCanceledOnTouchOutside(false);

        // The bottom options stay hidden until loadZipModels or refreshSelectionCount knows a
        // selection count.
        binding.llBottomOption.setVisibility(View.GONE);

        // allSelected is still at its initial value here, so the check-all icon starts visible.
        if (allSelected) {
            binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        }

        // Load list of files
        Thread thread = new Thread(new ZipOpenTask(this));
        // Reading the archive happens off the UI thread; the results reach the views through
        // runOnUiThread in extractZip.
        thread.start();

    }


    //ask what to do when the extract folder already exists
    public void showRenameDialog(String path) {
        // Builds a bottom-aligned dialog offering three ways forward when the target folder
        // already exists. The path argument is the folder name chosen in resolveExtractPath, not a
        // full path: skip gets only the dialog, while replace and rename also get that name.
        DialogRenameZipBinding alertBinding = DialogRenameZipBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this, R.style.WideDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(alertBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // The message places the folder name between two string resources, joined with
        // decodeString pieces.
        alertBinding.txtMsg.setText(getResources().getString(R.string.str_extract_validation_1) + CacheUtils.decodeString("") + path + StorageUtils.decodeString("") + getResources().getString(R.string.str_extract_validation_2));

        alertBinding.btnSkip.setOnClickListener(new ZipExtractSkipClickListener(this, dialog));

        alertBinding.btnReplace.setOnClickListener(new DeleteFileClickListener(this, path, dialog));

        alertBinding.btnRename.setOnClickListener(new OpenZipFileClickListener(this, dialog, path));

        dialog.show();
    }

    // Entry points used by the listener classes
    public static File accessCreateDir(OpenZipFileActivity activity, String name, String parent) {
        // Each access method only forwards to the private method of the given activity, so
        // listener classes in another package can drive it without widening those methods.
        return activity.createDirIn(name, parent);
    }

    public static void accessLoadZipModels(OpenZipFileActivity activity) {
        activity.loadZipModels();
    }

    public static void accessLoadFolder(OpenZipFileActivity activity, String folderPath) {
        activity.loadFolder(folderPath);
    }

    public static void accessSetSelectionMode(OpenZipFileActivity activity, boolean selectAll) {
        activity.setSelectionMode(selectAll);
    }

    public static void accessRefreshSelectionCount(OpenZipFileActivity activity) {
        activity.refreshSelectionCount();
    }

    public static void accessShowProgressAndLoad(OpenZipFileActivity activity) {
        activity.showProgressAndLoad();
    }

    //Read the zip entries and build the list here
    public void extractZip() {

        // Builds the app folder (named after app_name) under the external storage root, then an
        // output folder inside it. mkdir creates one level at a time, so the parent must exist
        // first.
        String folderPath = Environment.getExternalStorageDirectory() + CacheUtils.decodeString("") + getString(R.string.app_name);

        File appFolder = new File(folderPath);

        if (!appFolder.exists()) {
            appFolder.mkdir();
        }

        zipOutputDir = new File(appFolder.getPath() + StorageUtils.decodeString(""));

        if (!zipOutputDir.exists()) {
            zipOutputDir.mkdir();
        }

        // The output folder becomes the current folder and, at the end, the first entry of the
        // navigation stack, even though nothing has been extracted yet.
        currentFolder = zipOutputDir.getPath();

        // Keys are first path segments; because the map is a HashMap, the order of the rows built
        // below is not fixed.
        HashMap<String, List<String>> map = parseZipEntries(zipPath);

        Set<String> keySet = map.keySet();
        List<String> list = new ArrayList<>();
        list.addAll(keySet);

        // Two shapes are handled: exactly one top-level key, whose children may be shown instead
        // of the key, and several keys, each shown as one row.
        for (int i = 0; i < list.size(); i++) {
            Boolean firstTime = true;
            if (list.size() == 1) {

                String title;

                String[] separated = list.get(i).split(CacheUtils.decodeString(""));
                // title is the last piece of the key after splitting on the separator from
                // decodeString; the folder tests below compare it with the whole key.
                title = separated[separated.length - 1];


                String mimeType = Utils.getMimeTypeFromFilePath(list.get(i));


                InternalStorageFilesModel fileModel = new InternalStorageFilesModel();
                fileModel.setFileName(list.get(i));
                fileModel.setFilePath(list.get(i));
                fileModel.setFavorite(false);
                fileModel.setCheckboxVisible(true);
                fileModel.setSelected(true);

                // A key with no MIME type is treated as a folder, and its listed children replace
                // it. Example: a single key Docs with children [a.pdf, img] gives two rows; a.pdf
                // has its checkbox visible and is selected (selectedCount 1), while img is
                // neither.
                if (mimeType == null) {

                    // single top-level folder: list its children instead, only the first one selected
                    List<String> pathItems = map.get(list.get(i));
                    // A missing child list is replaced with an empty one, so a folder key without
                    // children adds no rows.
                    if (pathItems == null) {
                        pathItems = new ArrayList<>();
                    }

                    for (int j = 0; j < pathItems.size(); j++) {

                        InternalStorageFilesModel filesModel = new InternalStorageFilesModel();
                        filesModel.setFileName(pathItems.get(j));
                        filesModel.setFilePath(pathItems.get(j));
                        filesModel.setFavorite(false);
                        filesModel.setCheckboxVisible(firstTime);
                        filesModel.setSelected(firstTime);
                        // Only the first child adds to the count, matching the single row marked
                        // selected.
                        selectedCount = firstTime ? selectedCount + 1 : selectedCount;


                        String tempTitle = pathItems.get(j);
                        String[] separate = tempTitle.split(StorageUtils.decodeString(""));
                        String mimeTypes = Utils.getMimeTypeFromFilePath(tempTitle);

                        // A child with a MIME type is a file. Otherwise it is a folder only when
                        // the key's last piece equals the whole key and the child is the first
                        // one; every later child is marked a file.
                        if (mimeTypes != null) {
                            filesModel.setDir(false);
                        } else {
                            if (title != null && !title.equalsIgnoreCase(list.get(i))) {
                                filesModel.setDir(false);
                            } else {
                                filesModel.setDir(firstTime);
                            }
                        }

                        Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + list.get(i) + CacheUtils.decodeString("") + mimeType);

                        filesModel.setMineType(mimeTypes);
                        fileModels.add(filesModel);
                        firstTime = false;
                    }


                } else {

                    // The single top-level entry is a file, so it becomes the only row, selected
                    // and counted.
                    fileModel.setDir(false);
                    fileModel.setMineType(mimeType);
                    selectedCount++;
                    fileModels.add(fileModel);

                }


            } else {
                // With several keys, every key becomes a selected row with a visible checkbox;
                // three keys give selectedCount 3.
                InternalStorageFilesModel fileModel = new InternalStorageFilesModel();
                fileModel.setFileName(list.get(i));
                fileModel.setFilePath(list.get(i));
                fileModel.setFavorite(false);
                fileModel.setCheckboxVisible(true);
                fileModel.setSelected(true);
                selectedCount++;

                String title;

                String[] separated = list.get(i).split(StorageUtils.decodeString(""));
                title = separated[separated.length - 1];

                String mimeType = Utils.getMimeTypeFromFilePath(list.get(i));

                // Same folder rule as above, without the first-child condition: no MIME type and a
                // last piece equal to the key means a folder.
                if (mimeType != null) {
                    fileModel.setDir(false);
                } else {
                    if (title != null && !title.equalsIgnoreCase(list.get(i))) {
                        fileModel.setDir(false);
                    } else {
                        fileModel.setDir(true);
                    }
                }

                Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + list.get(i) + CacheUtils.decodeString("") + mimeType);

                fileModel.setMineType(mimeType);
                fileModels.add(fileModel);
            }


        }

        // The base output path becomes the bottom of the navigation stack, which initHeaderList
        // needs before it creates the header adapter.
        chatHistoryList.add(this.currentFolder);

        // This method runs on a worker thread, so the list is handed to the UI thread through
        // OpenZipFileTask.
        runOnUiThread(new OpenZipFileTask(OpenZipFileActivity.this));

    }

    //Extract and scan file here
    public void extractAndScan() {

        // The output folder is extractRoot joined with pendingZipName, so resolveExtractPath must
        // have set both; mkdirs also creates missing parents.
        File outputDir = new File(extractRoot + StorageUtils.decodeString("") + pendingZipName); //The place where the zip content will be extracted

        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        File zipfile = new File(zipPath);


        new ZipArchive();
        // Unpacks the whole archive into the output folder on the calling thread, whatever the
        // selection; unselected rows are removed afterwards.
        ZipArchive.unzip(zipfile.getPath(), outputDir.getPath(), "");
        String finalOutputPath = outputDir.getPath();

        // Scanning, toasts, dialog dismissal and finish are posted to the UI thread, because
        // Android views and toasts must be used there.
        OpenZipFileActivity.this.runOnUiThread(() -> {

            if (finalOutputPath != null) {

                // Informs the media scanner about the output folder; completion goes to
                // OpenZipScanCompletedListener.
                MediaScannerConnection.scanFile(OpenZipFileActivity.this, new String[]{finalOutputPath}, null, new OpenZipScanCompletedListener(OpenZipFileActivity.this));

                // When everything was selected, nothing has to be removed, so the activity closes
                // with RESULT_OK right away.
                if (allSelected) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(OpenZipFileActivity.this, CacheUtils.decodeString(""), Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    finish();

                } else {

                    // Otherwise the extracted tree is listed recursively so that unselected rows
                    // can be matched to files on disk.
                    loadZipEntries(finalOutputPath);

                    if (collectedModels != null && collectedModels.size() != 0) {

                        // delete the extracted copies of the entries that were not selected
                        for (int i = 0; i < fileModels.size(); i++) {

                            // Matching is by file name, ignoring case, against the whole recursive
                            // listing. Deselecting img removes every extracted file or folder
                            // named img at any depth, not just the top-level one.
                            if (!fileModels.get(i).isSelected()) {

                                for (int k = 0; k < collectedModels.size(); k++) {
                                    if (collectedModels.get(k).getFileName().equalsIgnoreCase(fileModels.get(i).getFileName())) {
                                        File fileToScan = new File(collectedModels.get(k).getFilePath());

                                        // The scanner is told about a path only after its deletion
                                        // succeeded, so removed items also leave the media index.
                                        if (StorageUtils.deleteFile(fileToScan, OpenZipFileActivity.this)) {
                                            MediaScannerConnection.scanFile(OpenZipFileActivity.this, new String[]{fileToScan.getPath()}, null, new OpenZipScanListener(OpenZipFileActivity.this));
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // The dialog is dismissed before finish, and the result is RESULT_OK in both
                    // branches.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(OpenZipFileActivity.this, StorageUtils.decodeString(""), Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    finish();

                }

            }
        });
    }

    //Resolve path for create folder with same name
    public void resolveExtractPath() {

        // By default the archive is extracted next to itself, into the zip's parent folder.
        extractRoot = new File(zipPath).getParent();

        // storagePath can be null or empty, and this check keeps contains from getting either.
        if (storagePath != null && !storagePath.equalsIgnoreCase("")) {
            // An archive whose path contains storagePath is redirected into the app folder, under
            // a subfolder named by the extract_file resource; mkdirs creates both levels.
            if (zipPath.contains(storagePath)) {
                String SST_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + CacheUtils.decodeString("") + getString(R.string.app_name);
                File folderSst = new File(SST_PATH);
                if (!folderSst.exists()) {
                    folderSst.mkdirs();
                }
                File folderExtrect = new File(folderSst.getPath() + StorageUtils.decodeString("") + getString(R.string.extract_file));
                if (!folderExtrect.exists()) {
                    folderExtrect.mkdirs();
                }
                extractRoot = folderExtrect.getPath();
            }
        }


        // The folder name is the first piece of zipName after splitting on the separator from
        // decodeString.
        String extractName = zipName.split(CacheUtils.decodeString(""))[0];

        // Resolve path
        File extractionPathDir = new File(extractRoot + StorageUtils.decodeString("") + extractName);
        // An existing folder sends the user to the rename dialog; otherwise the name is stored and
        // extraction starts at once.
        if (extractionPathDir.exists()) {
            showRenameDialog(extractName);
        } else {
            pendingZipName = extractName;
            showProgressAndLoad();
        }
    }

    //collect extracted files here
    private void loadZipEntries(String path) {
        // A fresh list each time keeps a second call from doubling the entries.
        this.collectedModels = new ArrayList<>();
        collectFiles(path);
    }

    //create folder from specific path and resolve
    private File createDirIn(String name, String parentPath) {
        // Resets the suffix counter so every search starts at 1. A free name is created directly,
        // and the result of mkdir is not checked before the File is returned.
        dirCounter = 1;
        File file = new File(parentPath + StorageUtils.decodeString("") + name);
        if (file.exists()) {
            return createUniqueDirIn(name, parentPath);
        }
        file.mkdir();
        return file;
    }

    //after press check button logic here
    private void setSelectionMode(boolean selectAll) {
        // Selecting all marks every row selected with a visible checkbox, then
        // refreshSelectionCount derives the count, the bottom bar and allSelected.
        if (selectAll) {
            int size = this.fileModels.size();
            int i = 0;
            while (i < size) {
                Log.d(CacheUtils.decodeString(""), StorageUtils.decodeString("") + i);
                this.fileModels.get(i).setSelected(true);
                this.fileModels.get(i).setCheckboxVisible(true);
                i++;
            }
            this.adapter.setItems(this.fileModels);
            refreshSelectionCount();
            return;
        }
        // Deselecting clears and hides every checkbox, hides the bottom options and shows the
        // selection bar with a count of 0. Both paths push the list to adapter, which must already
        // exist.
        int size = this.fileModels.size();
        for (int i = 0; i < size; i++) {
            Log.d(CacheUtils.decodeString(""), StorageUtils.decodeString("") + i);
            this.fileModels.get(i).setSelected(false);
            fileModels.get(i).setCheckboxVisible(false);
        }
        this.adapter.setItems(this.fileModels);
        binding.llBottomOption.setVisibility(View.GONE);
        this.selectedCount = 0;
        updateBottomBar(false, true, 0);
    }

    public void updateBottomBar(boolean showLinearLayout, boolean showSelectedLayout, int message) {

        if (showLinearLayout) {
            binding.loutLinear.setVisibility(View.VISIBLE);
        } else {
            binding.loutLinear.setVisibility(View.GONE);
        }

        if (showSelectedLayout) {
            binding.layoutSelect.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelect.loutSelected.setVisibility(View.GONE);
        }


        binding.layoutSelect.txtSelect.setText(message + StorageUtils.decodeString(""));

    }


    // count selection counts
    private void refreshSelectionCount() {
        // Recounts selected rows from scratch rather than trusting selectedCount. Example: 5 rows
        // with 3 selected give count 3, visible bottom options, allSelected false and a hidden
        // check-all icon.
        int size = fileModels.size();
        List<InternalStorageFilesModel> arrayList = new ArrayList<>();
        List<InternalStorageFilesModel> arrayList2 = new ArrayList<>();
        int checkedCount = 0;
        for (int i = 0; i < fileModels.size(); i++) {
            if (fileModels.get(i).isSelected()) {
                checkedCount++;
            }
        }
        // Visibility is set first and then corrected by the count; only the count decides the
        // final state.
        binding.llBottomOption.setVisibility(View.VISIBLE);
        updateBottomBar(false, true, checkedCount);
        this.selectedCount = checkedCount;
        if (this.selectedCount == 0) {
            binding.llBottomOption.setVisibility(View.GONE);
        } else {
            binding.llBottomOption.setVisibility(View.VISIBLE);
        }
        // An empty list also makes allSelected true, since 0 equals 0.
        if (size == this.selectedCount) {
            this.allSelected = true;
        } else {
            this.allSelected = false;
        }

        if (this.allSelected) {
            binding.layoutSelect.ivCheckAll.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        }
    }

    //after reading the zip entries assign data to adapter
    private void loadZipModels() {

        // An empty list shows the empty view and the linear bar with the current count, and no
        // adapter is built.
        if (fileModels == null || fileModels.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llBottomOption.setVisibility(View.GONE);

            if (selectedCount == 0) {
                binding.llBottomOption.setVisibility(View.GONE);
            } else {
                binding.llBottomOption.setVisibility(View.VISIBLE);
            }
            updateBottomBar(true, false, selectedCount);

        } else {

            // A non-empty list gets a new adapter with click and long-click listeners, and the
            // bottom options are forced visible.
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);

            if (selectedCount == 0) {
                binding.llBottomOption.setVisibility(View.GONE);
            } else {
                binding.llBottomOption.setVisibility(View.VISIBLE);
            }

            binding.llBottomOption.setVisibility(View.VISIBLE);
            updateBottomBar(false, true, selectedCount);

            // The list fills its parent with no margins.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params1.setMargins(0, 0, 0, 0);
            binding.recyclerView.setLayoutParams(params1);
            binding.recyclerView.setLayoutManager(new WrapLinearLayoutManager(this));
            ZipStorageAdapter zipStorageAdapter = new ZipStorageAdapter(this, false);
            zipStorageAdapter.setItems(this.fileModels);
            this.adapter = zipStorageAdapter;
            binding.recyclerView.setAdapter(this.adapter);
            zipStorageAdapter.setClickListener(new ZipStorageItemClickListener(this));
            zipStorageAdapter.setLongClickListener(new OpenZipLongClickListener(this));

            // Selecting all here marks every row selected, which overrides the first-child-only
            // selection built in extractZip, and sets the counters through refreshSelectionCount.
            setSelectionMode(true);

        }

    }

    //load folder contents
    private void loadFolder(String folderPath) {

        // Lists a real folder on disk and appends a row for each entry, unselected and with a
        // hidden checkbox. A row is a favourite when its full path is in the saved favourite list.
        ArrayList<String> favouriteList = new ArrayList<>();
        favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        // currentFolder moves to the new folder before listing, even when that folder turns out
        // empty.
        this.currentFolder = folderPath;
        File file = new File(folderPath);
        // listFiles returns null for a path that is not a readable directory, and that case adds
        // no rows, so the empty view is shown.
        File[] files = file.listFiles();
        if (files != null) {
            for (File path : files) {
                if (showHidden) {
                    InternalStorageFilesModel model = new InternalStorageFilesModel();
                    model.setFileName(path.getName());
                    model.setFilePath(path.getPath());

                    if (path.isDirectory()) {
                        model.setDir(true);
                    } else {
                        model.setDir(false);
                    }

                    if (favouriteList.contains(path.getPath())) {
                        model.setFavorite(true);
                    } else {
                        model.setFavorite(false);
                    }

                    model.setCheckboxVisible(false);
                    model.setSelected(false);

                    String mimeType = Utils.getMimeTypeFromFilePath(path.getPath());

                    model.setMineType(mimeType);

                    fileModels.add(model);
                } else {
                    // When hidden files are off, names starting with the prefix from decodeString
                    // are skipped.
                    if (!path.getName().startsWith(CacheUtils.decodeString(""))) {
                        InternalStorageFilesModel model = new InternalStorageFilesModel();
                        model.setFileName(path.getName());
                        model.setFilePath(path.getPath());

                        if (path.isDirectory()) {
                            model.setDir(true);
                        } else {
                            model.setDir(false);
                        }

                        if (favouriteList.contains(path.getPath())) {
                            model.setFavorite(true);
                        } else {
                            model.setFavorite(false);
                        }

                        model.setCheckboxVisible(false);
                        model.setSelected(false);

                        String mimeType = Utils.getMimeTypeFromFilePath(path.getPath());

                        model.setMineType(mimeType);

                        fileModels.add(model);
                    }
                }
            }
        }

        // The adapter exists only after loadZipModels, so loading a folder before then updates
        // only the list.
        if (this.adapter != null) {
            this.adapter.setItems(this.fileModels);
            this.adapter.notifyDataSetChanged();
        }

        // The header shows the navigation stack; scrolling to its end keeps the newest folder in
        // view.
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
            scrollHeaderToLast();
        }

        if (fileModels != null && fileModels.size() != 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void collectFiles(String path) {
        // Depth-first walk that adds each entry before descending into it. Example: output holding
        // a/b.txt gives [a, b.txt]; a null listing ends that branch.
        File[] listFile = new File(path).listFiles();
        if (listFile != null) {
            for (File file : listFile) {
                InternalStorageFilesModel fileModel = new InternalStorageFilesModel();
                fileModel.setFileName(file.getName());
                fileModel.setFilePath(file.getPath());

                if (file.isDirectory()) {
                    fileModel.setDir(true);
                } else {
                    fileModel.setDir(false);
                }

                fileModel.setCheckboxVisible(false);
                fileModel.setSelected(false);

                String mimeType = Utils.getMimeTypeFromFilePath(file.getPath());

                fileModel.setMineType(mimeType);

                collectedModels.add(fileModel);

                if (file.isDirectory()) {
                    collectFiles(file.getPath());
                }

            }
        }
    }


    private void showProgressAndLoad() {
        // The dialog is shown only if it isn't already showing, but the extraction runnable is
        // started on a new thread either way.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(CacheUtils.decodeString(""));
            progressDialog.show();
        }
        new Thread(new OpenZipFileRunnable(OpenZipFileActivity.this)).start();
    }


    private void scrollHeaderToLast() {
        // Scrolls to item count minus one, the last folder on the stack.
        binding.rvHeader.smoothScrollToPosition(binding.rvHeader.getAdapter().getItemCount() - 1);
    }

    public void initHeaderList() {

        // Does nothing until the navigation stack has a path, so the header adapter can exist only
        // after extractZip has pushed the base path.
        if (chatHistoryList == null || chatHistoryList.size() == 0) {
            return;
        }
        binding.rvHeader.setLayoutManager(new WrapLinearLayoutManager(OpenZipFileActivity.this, LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new ZipHeaderListAdapter(OpenZipFileActivity.this, chatHistoryList);
        binding.rvHeader.setAdapter(headerAdapter);
        headerAdapter.setClickListener(new ZipItemClickListener(OpenZipFileActivity.this));
    }

    // find a free folder name by appending an increasing counter
    private File createUniqueDirIn(String name, String parentPath) {
        // The candidate name joins the name and the current counter with decodeString pieces.
        // Example: counter 1 taken, 2 free gives a folder with suffix 2 and leaves dirCounter at
        // 2; each taken name adds one level of recursion.
        File file = new File(parentPath + CacheUtils.decodeString("") + name + StorageUtils.decodeString("") + this.dirCounter + CacheUtils.decodeString(""));
        if (!file.exists()) {
            file.mkdir();
            return file;
        }
        this.dirCounter++;
        Log.d(StorageUtils.decodeString(""), CacheUtils.decodeString("") + this.dirCounter);
        return createUniqueDirIn(name, parentPath);
    }


    // groups the zip entries by their top-level folder
    private HashMap<String, List<String>> parseZipEntries(String zipPath) {

        String title;
        // Maps each first path segment to its distinct, non-empty last segments, in the order they
        // first appear.
        HashMap<String, List<String>> map = new HashMap<>();
        try {
            ZipFile zipFile = new ZipFile(zipPath);

            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();


                Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + entry.getName());

                // A directory entry counts only when its name splits into exactly two pieces; the
                // piece before the split is the key and the last piece is added to that key's
                // list.
                if (entry.isDirectory()) {
                    String[] separated = entry.getName().split(CacheUtils.decodeString(""));
                    int length = separated.length;
                    String directory = separated[0];
                    entry.getName().lastIndexOf(StorageUtils.decodeString(""));
                    title = separated[separated.length - 1];

                    // entry name is fullpath of folder like ="ZipFolder/images/"

                    Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + separated.length);

                    // Both branches below do the same thing: create the list if needed, add the
                    // title once, and store the list.
                    if (length == 2) {

                        String folderName = separated[separated.length - 1];
                        Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + directory + CacheUtils.decodeString("") + title + StorageUtils.decodeString("") + folderName);

                        //if parent path is not already added
                        if (!map.containsKey(directory)) {
                            List<String> errorlist = map.get(directory);
                            if (errorlist == null) {
                                errorlist = new ArrayList<String>();
                            }
                            if (title != null && !title.equalsIgnoreCase("") && !errorlist.contains(title)) {
                                errorlist.add(title);
                            }
                            map.put(directory, errorlist);
                            Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + directory);
                        }
                        //if parent path is already added
                        else {
                            List<String> errorlist = map.get(directory);
                            if (errorlist == null) {
                                errorlist = new ArrayList<String>();
                            }
                            if (title != null && !title.equalsIgnoreCase("") && !errorlist.contains(title)) {
                                errorlist.add(title);
                            }
                            map.put(directory, errorlist);
                        }
                    }
                } else {
                    // A file entry counts when it splits into one or two pieces. With one piece,
                    // the key and the title are the same name, so a top-level file maps to a list
                    // holding itself.
                    String zipEntryPath = entry.getName();
                    zipEntryPath.lastIndexOf(CacheUtils.decodeString(""));
                    String[] separated = zipEntryPath.split(StorageUtils.decodeString(""));
                    int length = separated.length;
                    Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + separated.length);
                    // Entries with more than two pieces are left out, so deeper contents never
                    // appear in the map.
                    if (length == 2 || length == 1) {

                        String directory = separated[0];
                        title = separated[separated.length - 1];
                        String FileName = separated[separated.length - 1];
                        Log.e(CacheUtils.decodeString(""), StorageUtils.decodeString("") + directory + CacheUtils.decodeString("") + title + StorageUtils.decodeString("") + FileName);

                        if (!map.containsKey(directory)) {
                            List<String> errorlist = map.get(directory);
                            if (errorlist == null) {
                                errorlist = new ArrayList<String>();
                            }
                            if (title != null && !title.equalsIgnoreCase("") && !errorlist.contains(title)) {
                                errorlist.add(title);
                            }
                            map.put(directory, errorlist);
                        } else {

                            List<String> errorlist = map.get(directory);
                            if (errorlist == null) {
                                errorlist = new ArrayList<String>();
                            }
                            if (title != null && !title.equalsIgnoreCase("") && !errorlist.contains(title)) {
                                errorlist.add(title);
                            }
                            map.put(directory, errorlist);
                        }
                    }

                }


            }
        } catch (IOException e) {
            // An unreadable or missing archive only prints the trace; the map collected so far
            // (possibly empty) is returned, and an empty map leads to the empty view.
            e.printStackTrace();
        }
        return map;
    }


}
