/*
 * File browser over device storage. listFolder reads one folder into allFiles, the full listing
 * kept for the filter, and fileList, the sorted and filtered rows the adapter shows; pathList
 * holds the breadcrumb from the storage root to currentPath. Many helpers are static and take the
 * activity as their first argument, so the separate listener and task classes it builds can reach
 * its shared state. Reading the listing, paste, delete, compress and extract run on plain threads,
 * with progressDialog shown first, and hand their results back through runOnUiThread. When an
 * SD-card folder grant comes back under request code 300, pendingAction chooses which of these
 * operations resumes.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.AdImageViewCallback;
import app.ui.listeners.ClearPasteListener;
import app.ui.listeners.StorageExtractDialogClickListener;
import app.ui.listeners.CompressDialogClickListener;
import app.ui.listeners.CreateFolderListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DisplayDeleteEventAction;
import app.ui.listeners.DisplayFavoriteAction;
import app.ui.listeners.FileNameComparator;
import app.ui.listeners.FileSizeComparator;
import app.ui.listeners.IgnoreErrorAction;
import app.ui.listeners.InterstitialAdClickListener;
import app.ui.listeners.ItemLongClickListener;
import app.ui.listeners.MediaScanHost;
import app.ui.listeners.MediaScanRunnable;
import app.ui.listeners.PasteScheduleTask;
import app.ui.listeners.PermissionDialogClickListener;
import app.ui.listeners.RenameClickListener;
import app.ui.listeners.SearchEditorActionListener;
import app.ui.listeners.StorageSearchTextWatcher;
import app.ui.listeners.StorageActivityCheckTask;
import app.ui.listeners.StorageSdCardAdClickListener;
import app.ui.listeners.StorageAdClickListener;
import app.ui.listeners.StorageClearClickListener;
import app.ui.listeners.StorageMoveClickListener;
import app.ui.listeners.StorageCloseSelectionClickListener;
import app.ui.listeners.StorageSearchClickListener;
import app.ui.listeners.StoragePasteClickListener;
import app.ui.listeners.StorageSelectAllClickListener;
import app.ui.listeners.StorageClickListener;
import app.ui.listeners.StorageCloseListener;
import app.ui.listeners.StorageCompressClickListener;
import app.ui.listeners.StorageCopyEnableListener;
import app.ui.listeners.StorageDateComparator;
import app.ui.listeners.StorageDelayedRefresh;
import app.ui.listeners.StorageDeleteClickListener;
import app.ui.listeners.StorageDeleteTask;
import app.ui.listeners.StorageDialogCancelListener;
import app.ui.listeners.StorageDialogClickListener;
import app.ui.listeners.StorageDialogDismissListener;
import app.ui.listeners.StorageDismissListener;
import app.ui.listeners.StorageErrorAction;
import app.ui.listeners.StorageExtractClickListener;
import app.ui.listeners.StorageExtractTask;
import app.ui.listeners.StorageFileNameComparator;
import app.ui.listeners.StorageFileSizeComparator;
import app.ui.listeners.StorageHeaderClickListener;
import app.ui.listeners.StorageItemClickListener;
import app.ui.listeners.StorageLoadedRunnable;
import app.ui.listeners.StorageMediaScanListener;
import app.ui.listeners.StorageMenuListener;
import app.ui.listeners.StorageMoreClickListener;
import app.ui.listeners.StorageOpenZipCallback;
import app.ui.listeners.StoragePopupMenuListener;
import app.ui.listeners.StorageCompressRunnable;
import app.ui.listeners.StoragePasteTask;
import app.ui.listeners.StorageRefreshTask;
import app.ui.listeners.StorageResetClickListener;
import app.ui.listeners.StorageScanListener;
import app.ui.listeners.StorageScanTask;
import app.ui.listeners.StorageSecondaryClickListener;
import app.ui.listeners.StorageFavoriteClickListener;
import app.ui.listeners.StorageSendClickListener;
import app.ui.listeners.StorageVideoOpener;
import app.ui.listeners.StorageViewToggleListener;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.HeaderListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityStorageBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCreateFolderBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogDetailsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameSameNameValidationBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.helper.WrapLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * File manager: lists one folder of internal storage or the SD card, with a breadcrumb of the
 * opened folders, selection, favourites, copy/move/paste, delete, rename, compress and extract.
 */
public final class StorageActivity extends ManagerActivity {
    /**
     * On RESULT_OK, any of these three request codes makes onActivityResult read the current
     * folder again. The SD-card tree grant uses the literal 300 instead.
     */
    public static final int REQUEST_CODE_STORAGE = 101;
    public static final int VIDEO_REQUEST_CODE = 102;
    public static final int displayImageRequestCode = 103;

    public ActivityStorageBinding binding;
    public StorageAdapter adapter;
    public HeaderListAdapter headerAdapter;
    // Rows shown by the adapter
    public ArrayList<InternalStorageFilesModel> fileList = new ArrayList<>();
    // Every row of the current folder, for the filter
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    // Opened folders, root first (the breadcrumb)
    public ArrayList<String> pathList = new ArrayList<>();
    // Files waiting to be pasted
    public ArrayList<File> pasteList = new ArrayList<>();
    /**
     * Set by listFolder on every load, and used as the destination folder for paste, compress and
     * extract.
     */
    public String currentPath;
    // Root of the storage being browsed
    public String storagePath;
    // SD-card root, null without a card
    public String sdCardPath;
    // Value of the open-mode extra
    public String sourceFolder;
    /**
     * Read by the compress thread as both the name of the temporary folder and the zip name
     * without ".zip".
     */
    public String pendingFileName;
    /**
     * Read by the extract thread as the name of the folder it creates under currentPath.
     */
    public String newFileName;
    // The current folder is on the SD card
    public boolean isSdCard = false;
    // An SD card is present, so the breadcrumb root opens the storage chooser
    public boolean isMultiSelect = false;
    public boolean isOptionsShown = false;
    /**
     * Reset to false by exitSelectionMode.
     */
    public boolean selectMode = false;
    /**
     * Loaded from preferences; updateLayoutMode shows a 3-column grid when true and a vertical
     * list when false.
     */
    public boolean gridMode = false;
    /**
     * When false, listFolder skips every entry whose name starts with ".".
     */
    public boolean showHidden = false;
    // Action to resume after the SD-card grant: 1 delete, 2 paste, 3 compress, 4 extract
    public int pendingAction = 0;
    public int operationType = 0;
    /**
     * Set by onSelectionChanged and set back to zero when selection ends. showMoreMenu offers
     * rename and details only when it equals 1.
     */
    public int selectedCount = 0;
    /**
     * Index in fileList of the last selected row that onSelectionChanged found. With exactly one
     * selection it is that row, and extract, details and rename all read the file at this index.
     * exitSelectionMode does not clear it.
     */
    public int selectedIndex = 0;
    /**
     * Not cancelable by back or outside touch. It is shown before each background operation
     * starts.
     */
    public ProgressDialog progressDialog;
    public ScreenViewModel router;
    /**
     * Passed as the screen record to every showInterstitialAd call; it starts as null.
     */
    public ScreenDBModel.ActivityDBModel model = null;
    // The file opened in a viewer
    public InternalStorageFilesModel openedModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStorageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        router = getScreenViewModel();
        new Thread(new StorageActivityCheckTask(this)).start();

        sourceFolder = getIntent().getStringExtra(CacheUtils.decodeString(""));
        showHidden = PreferencesManager.getShowHidden(this);
        gridMode = PreferencesManager.getDirList_Grid(this);
        sdCardPath = Utils.getExternalStoragePath(this, true);
        isMultiSelect = sdCardPath != null;
        storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // When a card is present, the open-mode extra must be set, because it is compared here. A
        // match makes the SD-card root the starting folder instead of internal storage.
        if (isMultiSelect && sourceFolder.equalsIgnoreCase(BitmapUtils.decryptString(""))) {
            storagePath = sdCardPath;
        }
        // currentPath and the single breadcrumb entry start at the same root. onBackPressed pops
        // only while more than one entry remains, so index 0 stays the root.
        currentPath = storagePath;
        pathList.add(storagePath);

        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Constant.pastList is static, so files copied or cut on an earlier visit are offered for
        // pasting again when the screen opens. The local list is a separate copy.
        if (Constant.pastList != null && Constant.pastList.size() != 0) {
            pasteList = new ArrayList<>(Constant.pastList);
            binding.layoutPasOption.llPasteOption.setVisibility(View.VISIBLE);
        }
        // The icon shows the mode a tap switches to: the list icon in grid mode and the grid icon
        // in list mode.
        binding.ivListGrid.setImageDrawable(getResources().getDrawable(gridMode ? R.drawable.ic_list : R.drawable.ic_layout));

        binding.ivBack.setOnClickListener(new StorageAdClickListener(this));
        binding.ivSearch.setOnClickListener(new StorageSearchClickListener(this));
        binding.ivFilter.setOnClickListener(new StorageSecondaryClickListener(this));
        binding.ivListGrid.setOnClickListener(new StorageViewToggleListener(this));
        binding.ivMenu.setOnClickListener(new StorageClickListener(this));
        binding.edtSearch.addTextChangedListener(new StorageSearchTextWatcher(this));
        binding.edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.ivClear.setOnClickListener(new StorageClearClickListener(this));
        binding.txtInternal.setOnClickListener(new InterstitialAdClickListener(this));
        binding.txtSdCard.setOnClickListener(new StorageSdCardAdClickListener(this));

        binding.layoutSelect.ivClose.setOnClickListener(new StorageCloseSelectionClickListener(this));
        binding.layoutSelect.llFavourite.setOnClickListener(new StorageFavoriteClickListener(this));
        binding.layoutSelect.llCheckAll.setOnClickListener(new StorageSelectAllClickListener(this));

        binding.layoutBottomOption.loutSend.setOnClickListener(new StorageSendClickListener(this));
        binding.layoutBottomOption.loutMove.setOnClickListener(new StorageMoveClickListener(this));
        binding.layoutBottomOption.loutCopy.setOnClickListener(new StorageCopyEnableListener(this));
        binding.layoutBottomOption.loutDelete.setOnClickListener(new StorageDeleteClickListener(this));
        binding.layoutBottomOption.loutCompress.setOnClickListener(new StorageCompressClickListener(this));
        binding.layoutBottomOption.loutExtract.setOnClickListener(new StorageExtractClickListener(this));
        binding.layoutBottomOption.loutMore.setOnClickListener(new StorageMoreClickListener(this));

        binding.layoutPasOption.btnPaste.setOnClickListener(new StoragePasteClickListener(this));
        binding.layoutPasOption.btnCancel.setOnClickListener(new ClearPasteListener(this));

        // Both subscriptions are registered under this activity, so the single unSubscribe in
        // onDestroy removes them. distinctUntilChanged drops an event equal to the one just before
        // it, and handlers run on the main thread.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(DisplayDeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new DisplayDeleteEventAction(this), new StorageErrorAction(this)));
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(DisplayFavoriteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new DisplayFavoriteAction(this), new IgnoreErrorAction(this)));

        // The folder listing is read on its own thread so opening the screen does not block the
        // UI; the progress bar is made visible before that thread starts.
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(new StorageScanTask(this)).start();
    }

    @Override
    public void onDestroy() {
        // Removes the RxBus subscriptions made in onCreate, so delete or favourite events posted
        // later no longer reach this activity.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back works in three steps. It first leaves selection mode, then climbs one breadcrumb
        // level, and only at the root does it close the screen.
        if (binding.layoutSelect.loutSelected.getVisibility() == View.VISIBLE) {
            exitSelectionMode(this);
        } else if (pathList.size() > 1) {
            // Example: pathList [root, root/A, root/A/B] becomes [root, root/A] and root/A is
            // loaded. fileList is cleared first because listFolder appends to it.
            pathList.remove(pathList.size() - 1);
            fileList.clear();
            loadFolder(this, pathList.get(pathList.size() - 1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, including a refused SD-card grant; the
        // pending action is then dropped.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 300 && data != null && data.getData() != null) {
            PreferencesManager.setSDCardTreeUri(this, data.getData().toString());
            try {
                // Only the read and write bits of the returned flags are kept, since those are the
                // bits a persistable grant accepts. If taking the permission fails, the error is
                // only logged and the pending action still runs.
                getContentResolver().takePersistableUriPermission(data.getData(), data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Resumes the operation that asked for the grant: 1 starts the delete thread, 2 the
            // paste thread, 3 the compress thread and 4 the extract thread. Any other value only
            // stores the tree URI.
            if (pendingAction == 1) {
                refreshStorageStatus(this);
            } else if (pendingAction == 2) {
                startFileOperation();
            } else if (pendingAction == 3) {
                reloadFiles(this);
            } else if (pendingAction == 4) {
                openStorage(this);
            }
        } else if (requestCode == REQUEST_CODE_STORAGE || requestCode == VIDEO_REQUEST_CODE || requestCode == displayImageRequestCode) {
            // A viewer or player came back with RESULT_OK, and files may have changed there, so
            // the current folder is read again from disk.
            fileList.clear();
            loadFolder(this, currentPath);
        }
    }

    // ---- folder listing

    // Reads a folder into allFiles and fileList, sorted by the saved order; touches no view.
    private void listFolder(String path) {
        currentPath = path;
        // Decided by path prefix. Example: with sdCardPath "/storage/X", the path
        // "/storage/X/DCIM" counts as SD card and "/storage/emulated/0" does not.
        isSdCard = sdCardPath != null && path.startsWith(sdCardPath);
        // A missing saved list becomes empty so the contains check below never works on null.
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        allFiles.clear();
        // listFiles returns null for a path that is not a readable directory; the folder then
        // shows as empty instead of failing.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!showHidden && file.getName().startsWith(".")) {
                    continue;
                }
                InternalStorageFilesModel model = new InternalStorageFilesModel();
                model.setFileName(file.getName());
                model.setFilePath(file.getPath());
                model.setDir(file.isDirectory());
                // The favourite mark comes from an exact, case-sensitive match of the full path
                // against the saved list.
                model.setFavorite(favouriteList.contains(file.getPath()));
                model.setMineType(Utils.getMimeTypeFromFilePath(file.getPath()));
                allFiles.add(model);
            }
        }
        // allFiles is cleared above, but fileList is only appended to, so every caller must clear
        // fileList first or rows are duplicated. Only fileList is sorted; allFiles keeps the order
        // listFiles returned.
        fileList.addAll(allFiles);
        applySavedSort();
    }

    // Sorts fileList by the order last chosen in the sort menu.
    private void applySavedSort() {
        // Values 2 to 6 pick the orders below. Any other value, including an unset preference,
        // falls back to name ascending.
        switch (PreferencesManager.getSortType(this)) {
            case 2:
                sortByNameDescending(this);
                break;
            case 3:
                sortBySizeLargestFirst(this);
                break;
            case 4:
                sortBySizeSmallestFirst(this);
                break;
            case 5:
                sortByDate(this, true);
                break;
            case 6:
                sortByDate(this, false);
                break;
            default:
                sortByNameAscending(this);
        }
    }

    private void showEmptyState() {
        // Called after each change to fileList: with zero rows the list is hidden and the empty
        // view is shown; otherwise the reverse.
        binding.recyclerView.setVisibility(fileList.size() == 0 ? View.GONE : View.VISIBLE);
        binding.llEmpty.setVisibility(fileList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public static ArrayList<String> getPathList(StorageActivity activity) {
        return activity.pathList;
    }

    // Background read of the current folder on opening the screen.
    public static void scanStorage(StorageActivity activity) {
        // listFolder touches no view, which is what lets it run on the worker thread. All view
        // work is posted to the UI thread through StorageLoadedRunnable.
        activity.listFolder(activity.currentPath);
        activity.runOnUiThread(new StorageLoadedRunnable(activity));
    }

    /**
     * Creates the adapter before the empty-state check. loadFolder, addFavorite, displayDeleted
     * and the selection helpers all call the adapter, so this has to run before any of them.
     */
    public void loadContent() {
        updateLayoutMode(this);
        showEmptyState();
    }

    // Breadcrumb of the opened folders.
    public static void refreshFiles(StorageActivity activity) {
        // The breadcrumb adapter is given pathList. loadFolder notifies it after pathList changes,
        // so this must run before the first loadFolder or headerAdapter is still null there.
        activity.binding.rvHeader.setLayoutManager(new WrapLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.headerAdapter = new HeaderListAdapter(activity, activity.pathList);
        activity.binding.rvHeader.setAdapter(activity.headerAdapter);
        activity.headerAdapter.setClickListener(new StorageHeaderClickListener(activity));
    }

    public static void loadFolder(StorageActivity activity, String path) {
        // The caller updates pathList and clears fileList before calling. The breadcrumb then
        // scrolls to its last entry; with pathList [root, root/A] that is position 1.
        activity.listFolder(path);
        activity.adapter.notifyDataSetChanged();
        activity.headerAdapter.notifyDataSetChanged();
        activity.binding.rvHeader.smoothScrollToPosition(activity.pathList.size() - 1);
        activity.showEmptyState();
    }

    public static void updateLayoutMode(StorageActivity activity) {
        // A new adapter is built over the same fileList each time the mode toggles, so the click
        // listeners are attached again to the new adapter.
        activity.binding.recyclerView.setLayoutManager(activity.gridMode ? new WrapperGridLayoutManager(activity, 3) : new WrapLinearLayoutManager(activity));
        activity.adapter = new StorageAdapter(activity, activity.fileList, activity.gridMode);
        activity.binding.recyclerView.setAdapter(activity.adapter);
        activity.adapter.setOnItemClickListener(new StorageItemClickListener(activity));
        activity.adapter.setOnItemLongClickListener(new ItemLongClickListener(activity));
    }

    // After switching to internal storage (pathList already holds the new root).
    public static void refreshFileList(StorageActivity activity) {
        // Reloads from storagePath, the root of the chosen storage, not from currentPath.
        activity.fileList.clear();
        loadFolder(activity, activity.storagePath);
    }

    public static void refreshPathViews(StorageActivity activity) {
        openStorageOption(activity);
    }

    public static void openStorageAfterAd(StorageActivity activity) {
        // Runs the same handler a tap on the SD-card label would, passing that label as the
        // clicked view.
        new StorageResetClickListener(activity).onClick(activity.binding.txtSdCard);
    }

    // Closes the storage chooser.
    public static void openStorageOption(StorageActivity activity) {
        activity.binding.loutStorageOption.setVisibility(View.GONE);
        activity.isOptionsShown = false;
    }

    /**
     * Each sorter reorders fileList in place and leaves allFiles in listing order. filterFiles
     * therefore sorts again after it rebuilds fileList.
     */
    public static void sortByNameAscending(StorageActivity activity) {
        Collections.sort(activity.fileList, new FileNameComparator(activity));
    }

    public static void sortByNameDescending(StorageActivity activity) {
        Collections.sort(activity.fileList, new StorageFileNameComparator(activity));
    }

    public static void sortBySizeSmallestFirst(StorageActivity activity) {
        Collections.sort(activity.fileList, new FileSizeComparator(activity));
    }

    public static void sortBySizeLargestFirst(StorageActivity activity) {
        Collections.sort(activity.fileList, new StorageFileSizeComparator(activity));
    }

    // StorageDateComparator puts the newest first when its flag is false.
    public static void sortByDate(StorageActivity activity, boolean newest) {
        Collections.sort(activity.fileList, new StorageDateComparator(activity, !newest));
    }

    // ---- filter bar

    public void filterFiles(String text) {
        // Rebuilds the rows from allFiles with a case-insensitive substring match in the default
        // locale. Example: "img" keeps "IMG_01.jpg" and drops "photo.png"; an empty text keeps
        // every row. The saved order is applied again because allFiles is unsorted.
        fileList.clear();
        for (InternalStorageFilesModel model : allFiles) {
            if (model.getFileName().toLowerCase().contains(text.toLowerCase())) {
                fileList.add(model);
            }
        }
        applySavedSort();
        // null while the screen is made again (its restored search text lands here before the list)
        if (adapter != null) adapter.notifyDataSetChanged();
        showEmptyState();
    }

    public static void reloadItems(StorageActivity activity) {
        // An empty filter brings back every row of the current folder in the saved order.
        activity.filterFiles("");
    }

    /**
     * Toggles the soft keyboard with show flag 2 (SHOW_FORCED) on the search field's window, then
     * focuses the field so typing goes into the filter.
     */
    public static void onKeyboardHidden(StorageActivity activity) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInputFromWindow(activity.binding.edtSearch.getApplicationWindowToken(), 2, 0);
        activity.binding.edtSearch.requestFocus();
    }

    public void hideKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // Opens or closes the filter bar.
    public static void handleSecondaryAction(StorageActivity activity) {
        // Closing the bar also empties the search text, so no old query is left when the bar is
        // opened again.
        if (activity.binding.loutSearchBar.getVisibility() == View.VISIBLE) {
            activity.binding.loutSearchBar.setVisibility(View.GONE);
            activity.binding.edtSearch.setText("");
        } else {
            activity.binding.loutSearchBar.setVisibility(View.VISIBLE);
            activity.binding.edtSearch.requestFocus();
        }
    }

    // Top "more" menu: new folder, hidden files, sort.
    public void onStorageClick() {
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMenu);
        popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new StorageMenuListener(this));
        popupMenu.show();
    }

    public static void createFolder(StorageActivity activity) {
        // Only builds and shows the dialog; CreateFolderListener receives the dialog binding and
        // the dialog to read the name and close it.
        DialogCreateFolderBinding dialogBinding = DialogCreateFolderBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, dialogBinding.getRoot());
        dialogBinding.btnOk.setOnClickListener(new CreateFolderListener(activity, dialogBinding, dialog));
        dialogBinding.btnCancel.setOnClickListener(new StorageCloseListener(activity, dialog));
        dialog.show();
    }

    private static Dialog newDialog(StorageActivity activity, View view) {
        // Shared setup for every dialog here: no title bar, closable by back or an outside tap,
        // centered, and a transparent window so the layout's own background is what shows.
        Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    // ---- opening a row

    public static void openStorageFile(StorageActivity activity, File file, InternalStorageFilesModel model) {
        // A folder is pushed onto the breadcrumb and loaded, and nothing else happens.
        if (file.isDirectory()) {
            activity.pathList.add(file.getPath());
            activity.fileList.clear();
            loadFolder(activity, file.getPath());
            return;
        }
        String mimeType = model.getMineType();
        // Remembered so getFilePaths can build the one-item list the image and video viewers
        // receive.
        activity.openedModel = model;
        // Images, videos and zips open through a callback run after the interstitial ad flow. A
        // null MIME type skips the first two tests and falls through to the zip check, which
        // compares the extension case-insensitively.
        if (mimeType != null && mimeType.startsWith("image")) {
            activity.showInterstitialAd(activity.model, null, new AdImageViewCallback(activity));
        } else if (mimeType != null && mimeType.startsWith("video")) {
            activity.showInterstitialAd(activity.model, null, new StorageVideoOpener(activity));
        } else if (Utils.getFilenameExtension(file.getName()).equalsIgnoreCase("zip")) {
            activity.showInterstitialAd(activity.model, null, new StorageOpenZipCallback(activity, model));
        } else {
            // Any other file goes to an app chooser with a content URI and a read grant, since
            // another app cannot read the raw file path.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getUri(activity, file), Utils.getMimeTypeFromFilePath(file.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }

    private static Uri getUri(StorageActivity activity, File file) {
        // The FileProvider authority is the package name plus a fixed suffix. getUriForFile throws
        // IllegalArgumentException for a file outside the paths the provider is configured to
        // share.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + DocumentCloseEvent.decodeString((Object) ""), file);
    }

    // The tapped file, as the viewers' one-item list.
    public static ArrayList<PhotoData> getFilePaths(StorageActivity activity) {
        // Requires openedModel, which openStorageFile sets before starting any viewer.
        PhotoData photoData = new PhotoData();
        photoData.setFileName(activity.openedModel.getFileName());
        photoData.setFilePath(activity.openedModel.getFilePath());
        photoData.setFavorite(activity.openedModel.isFavorite());
        ArrayList<PhotoData> list = new ArrayList<>();
        list.add(photoData);
        return list;
    }

    // ---- selection

    public static void onSelectionChanged(StorageActivity activity) {
        int count = 0;
        int favourites = 0;
        boolean hasDir = false;
        // A single pass gathers the selected count, the index of the last selected row, whether
        // any directory is selected, and how many selected rows are favourites.
        for (int i = 0; i < activity.fileList.size(); i++) {
            InternalStorageFilesModel model = activity.fileList.get(i);
            if (model.isSelected()) {
                count++;
                activity.selectedIndex = i;
                hasDir = hasDir || model.isDir();
                favourites += model.isFavorite() ? 1 : 0;
            }
        }
        activity.selectedCount = count;
        // Deselecting the last row ends selection mode completely.
        if (count == 0) {
            exitSelectionMode(activity);
            return;
        }
        activity.binding.layoutBottomOption.llBottomOption.setVisibility(View.VISIBLE);
        activity.updateSelectionView(false, true, count);
        // The favourite toggle appears only when the selection is uniform. Example: with 3
        // selected and 1 favourite it is hidden; with all 3 favourites it shows the filled icon
        // (remove); with none it shows the empty icon (add).
        activity.binding.layoutSelect.llFavourite.setVisibility(favourites == 0 || favourites == count ? View.VISIBLE : View.GONE);
        activity.binding.layoutSelect.ivFavFill.setVisibility(favourites == count ? View.VISIBLE : View.GONE);
        activity.binding.layoutSelect.ivFavUnfill.setVisibility(favourites == count ? View.GONE : View.VISIBLE);
        // Send is disabled if any directory is selected, matching shareFile, which skips
        // directories.
        activity.binding.layoutBottomOption.loutSend.setEnabled(!hasDir);
        // Extract is enabled only for exactly one selected file whose extension is "zip" in any
        // case. With one selection, selectedIndex points at that file.
        activity.binding.layoutBottomOption.loutExtract.setEnabled(count == 1 && Utils.getFilenameExtension(activity.fileList.get(activity.selectedIndex).getFileName()).equalsIgnoreCase("zip"));
    }

    public void updateSelectionView(boolean showTitle, boolean showSelected, int count) {
        binding.loutLinear.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.layoutSelect.loutSelected.setVisibility(showSelected ? View.VISIBLE : View.GONE);
        binding.layoutSelect.txtSelect.setText(getString(R.string.files_selected, count));
    }

    public static void setSelectMode(StorageActivity activity, boolean selected) {
        // Marks every shown row and shows its checkbox, or clears both. Rows hidden by the filter
        // are not in fileList and are left as they are.
        for (InternalStorageFilesModel model : activity.fileList) {
            model.setSelected(selected);
            model.setCheckboxVisible(selected);
        }
        activity.adapter.notifyDataSetChanged();
        // Selecting all routes through onSelectionChanged, so an empty folder ends selection mode
        // at once. Deselecting hides the bottom bar but keeps the selection header.
        if (selected) {
            onSelectionChanged(activity);
        } else {
            activity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            activity.selectedCount = 0;
        }
    }

    public static void exitSelectionMode(StorageActivity activity) {
        // Restores the normal title and hides the selection header, the check-all mark and the
        // bottom bar. selectedIndex is left as it was.
        activity.selectMode = false;
        activity.binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        for (InternalStorageFilesModel model : activity.fileList) {
            model.setSelected(false);
            model.setCheckboxVisible(false);
        }
        activity.adapter.notifyDataSetChanged();
        activity.binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
        activity.updateSelectionView(true, false, 0);
        activity.selectedCount = 0;
    }

    public static void handlePrimaryAction(StorageActivity activity) {
        exitSelectionMode(activity);
    }

    // ---- favourites

    public static void deleteSelected(StorageActivity activity) {
        // Clears the favourite mark on the selected rows.
        activity.setSelectedFavourite(false);
    }

    public static void openSelected(StorageActivity activity) {
        // Adds the favourite mark to the selected rows.
        activity.setSelectedFavourite(true);
    }

    private void setSelectedFavourite(boolean favourite) {
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        int count = 0;
        for (InternalStorageFilesModel model : fileList) {
            // Only rows whose mark actually changes are counted, so no path is added twice.
            // Example: with 3 selected and 1 already a favourite, adding affects 2 and the toast
            // reports 2.
            if (model.isSelected() && model.isFavorite() != favourite) {
                count++;
                model.setFavorite(favourite);
                if (favourite) {
                    // New favourites go to the front of the saved list, so the most recent come
                    // first. Removal takes out the first matching path.
                    favouriteList.add(0, model.getFilePath());
                } else {
                    favouriteList.remove(model.getFilePath());
                }
            }
        }
        // The saved list is written and selection is ended before the toast.
        PreferencesManager.setFavouriteList(this, favouriteList);
        exitSelectionMode(this);
        Toast.makeText(this, getString(favourite ? R.string.files_fav_added : R.string.files_fav_removed, count), Toast.LENGTH_SHORT).show();
    }

    public static void addFavorite(StorageActivity activity, boolean favourite, String path) {
        // The path is matched case-insensitively against allFiles. fileList holds the same model
        // objects, so shown rows change too, including rows the filter keeps.
        for (InternalStorageFilesModel model : activity.allFiles) {
            if (model.getFilePath().equalsIgnoreCase(path)) {
                model.setFavorite(favourite);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }

    public static void displayDeleted(StorageActivity activity, ArrayList<String> paths) {
        // Walks backwards so removing an entry does not shift the indexes still to be checked. The
        // model removed from allFiles is also removed from fileList, which does nothing if the
        // filter had hidden it.
        for (int i = activity.allFiles.size() - 1; i >= 0; i--) {
            if (paths.contains(activity.allFiles.get(i).getFilePath())) {
                activity.fileList.remove(activity.allFiles.remove(i));
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.showEmptyState();
    }

    // ---- copy / move / paste

    public static void handleCopyClick(StorageActivity activity) {
        // The clipboard is a new static list, so it survives leaving this screen and is picked up
        // again in onCreate. Whether the files are copied or moved is decided by
        // Constant.isCopyData, not here.
        Constant.pastList = new ArrayList<>();
        for (InternalStorageFilesModel model : activity.fileList) {
            if (model.isSelected()) {
                Constant.pastList.add(new File(model.getFilePath()));
            }
        }
        // Records whether the sources came from the SD card, next to the clipboard.
        Constant.isFileFromSdCard = activity.isSdCard;
        activity.pasteList = new ArrayList<>(Constant.pastList);
        exitSelectionMode(activity);
        activity.binding.layoutPasOption.llPasteOption.setVisibility(View.VISIBLE);
    }

    public void startFileOperation() {
        // The dialog is shown on the UI thread before the paste thread starts.
        progressDialog.show();
        new Thread(new StoragePasteTask(this)).start();
    }

    // Paste thread: copies or moves pasteList into the current folder.
    public static void refreshStorage(StorageActivity activity) {
        ArrayList<File> newFiles = new ArrayList<>();
        ArrayList<String> oldPaths = new ArrayList<>();
        for (File file : activity.pasteList) {
            // Each file keeps its name in the destination. Example: /r/A/x.jpg pasted into /r/B
            // gives /r/B/x.jpg.
            File target = new File(activity.currentPath, file.getName());
            // Pasting into the folder the file is already in is skipped, and that file is left out
            // of the results.
            if (target.getPath().equals(file.getPath())) {
                continue;
            }
            try {
                if (Constant.isCopyData) {
                    StorageUtils.copyFile(file, target, activity);
                } else if (!file.renameTo(target)) {
                    StorageUtils.copyFile(file, target, activity);
                    StorageUtils.deleteFile(file, activity);
                }
                // Only files whose copy or move did not throw are reported. A failure is logged
                // and the loop continues with the next file.
                newFiles.add(target);
                oldPaths.add(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Results go back to the UI thread: a copy passes only the new files, while a move also
        // passes the old paths it replaced.
        activity.runOnUiThread(Constant.isCopyData ? new StorageDelayedRefresh(activity, newFiles) : new PasteScheduleTask(activity, newFiles, oldPaths));
    }

    // ---- delete

    public static void runDataSync(StorageActivity activity) {
        // The dialog cannot be dismissed by back or an outside tap; only Delete or Cancel closes
        // it.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_message)
                .setCancelable(false)
                .setPositiveButton(R.string.delete, new PermissionDialogClickListener(activity))
                .setNegativeButton(R.string.files_cancel, new StorageDialogCancelListener(activity))
                .show();
    }

    public static void refreshStorageStatus(StorageActivity activity) {
        // Also resumed from onActivityResult when pendingAction is 1.
        activity.progressDialog.show();
        new Thread(new StorageDeleteTask(activity)).start();
    }

    // Delete thread.
    public void refresh() {
        // Walks fileList backwards so removals do not shift the indexes still to be visited. Each
        // row's checkbox is hidden, whether selected or not.
        for (int i = fileList.size() - 1; i >= 0; i--) {
            InternalStorageFilesModel model = fileList.get(i);
            model.setCheckboxVisible(false);
            if (model.isSelected()) {
                File file = new File(model.getFilePath());
                // The media scan runs only for files that were actually deleted.
                if (StorageUtils.deleteFile(file, this)) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new StorageMediaScanListener(this));
                }
                // A selected row is removed from fileList and allFiles whether or not the delete
                // succeeded.
                allFiles.remove(fileList.remove(i));
            }
        }
        runOnUiThread(new StorageRefreshTask(this));
    }

    // ---- compress / extract

    public static void handleViewClick(StorageActivity activity) {
        // Asks for the archive name; CompressDialogClickListener receives the binding and dialog
        // to read the name.
        DialogCompressBinding dialogBinding = DialogCompressBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, dialogBinding.getRoot());
        dialogBinding.btnOk.setOnClickListener(new CompressDialogClickListener(activity, dialogBinding, dialog));
        dialogBinding.btnCancel.setOnClickListener(new StorageDialogClickListener(activity, dialog));
        dialog.show();
    }

    public static void reloadFiles(StorageActivity activity) {
        // Also resumed from onActivityResult when pendingAction is 3.
        activity.progressDialog.show();
        new Thread(new StorageCompressRunnable(activity)).start();
    }

    // Compress thread: copies the selection into a temporary folder and zips it into the current folder.
    public void refreshStorage() {
        // Staging folder at <external storage>/<app name>/<compress folder>/<pendingFileName>;
        // mkdirs creates any missing parents.
        File tempDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name) + File.separator + getString(R.string.compress_file), pendingFileName);
        tempDir.mkdirs();
        for (InternalStorageFilesModel model : fileList) {
            if (model.isSelected()) {
                File file = new File(model.getFilePath());
                try {
                    // A file that fails to copy is logged and left out of the archive; the
                    // remaining files are still zipped.
                    StorageUtils.copyFile(file, new File(tempDir, file.getName()), this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Example: pendingFileName "photos" produces photos.zip in the folder being browsed.
        String zipPath = new File(currentPath, pendingFileName + ".zip").getPath();
        ZipArchive.zip(tempDir.getPath(), zipPath, "");
        // The zip path and the staging folder are handed to MediaScanHost on the UI thread.
        runOnUiThread(new MediaScanHost(this, zipPath, tempDir, null));
    }

    public static void runStorageAction(StorageActivity activity) {
        // Reuses the compress dialog layout to ask for the name of the folder to extract into.
        DialogCompressBinding dialogBinding = DialogCompressBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, dialogBinding.getRoot());
        dialogBinding.btnOk.setOnClickListener(new StorageExtractDialogClickListener(activity, dialogBinding, dialog));
        dialogBinding.btnCancel.setOnClickListener(new StorageDialogDismissListener(activity, dialog));
        dialog.show();
    }

    public static void openStorage(StorageActivity activity) {
        // Also resumed from onActivityResult when pendingAction is 4.
        activity.progressDialog.show();
        new Thread(new StorageExtractTask(activity)).start();
    }

    // Extract thread: unzips the selected zip into the current folder under newFileName.
    public void runPendingAction() {
        // Example: newFileName "archive" extracts into currentPath/archive. The source is the row
        // at selectedIndex, which is the single selected zip because extract is enabled only in
        // that case.
        File outDir = new File(currentPath, newFileName);
        outDir.mkdirs();
        ZipArchive.unzip(fileList.get(selectedIndex).getFilePath(), outDir.getPath(), "");
        runOnUiThread(new MediaScanRunnable(this, outDir.getPath()));
    }

    // ---- send / more menu

    public static void handleClick(StorageActivity activity) {
        shareFile(activity);
    }

    public static void shareFile(StorageActivity activity) {
        // Directories are skipped; only files are attached.
        ArrayList<Uri> uris = new ArrayList<>();
        for (InternalStorageFilesModel model : activity.fileList) {
            if (model.isSelected() && !model.isDir()) {
                uris.add(getUri(activity, new File(model.getFilePath())));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void showMoreMenu(StorageActivity activity) {
        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.layoutBottomOption.loutMore);
        popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
        // Rename and details both act on the row at selectedIndex, so they are offered only when
        // exactly one row is selected.
        popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(activity.selectedCount == 1);
        popupMenu.getMenu().findItem(R.id.menu_details).setVisible(activity.selectedCount == 1);
        popupMenu.setOnMenuItemClickListener(new StoragePopupMenuListener(activity));
        popupMenu.show();
    }

    public static void showDetails(StorageActivity activity) {
        // Reads the file at selectedIndex, which with one selection is the selected row.
        File file = new File(activity.fileList.get(activity.selectedIndex).getFilePath());
        DialogDetailsBinding detailsBinding = DialogDetailsBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, detailsBinding.getRoot());
        detailsBinding.txtTitle.setText(file.getName());
        detailsBinding.txtPath.setText(file.getPath());
        detailsBinding.txtFormat.setText(Utils.getMimeTypeFromFilePath(file.getPath()));
        // Size and modification time are read from disk when the dialog opens. Resolution and
        // duration rows are hidden because this dialog covers any file type.
        detailsBinding.txtFileSize.setText(Utils.formatSize(file.length()));
        detailsBinding.txtTime.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(file.lastModified()));
        detailsBinding.loutResolution.setVisibility(View.GONE);
        detailsBinding.loutDuration.setVisibility(View.GONE);
        detailsBinding.btnOk.setOnClickListener(new DialogDismissListener(activity, dialog));
        dialog.show();
    }

    public static void renameFile(StorageActivity activity) {
        // The file is read before selection ends. selectedIndex survives exitSelectionMode, and
        // the rename step below uses it to update the same row.
        File file = new File(activity.fileList.get(activity.selectedIndex).getFilePath());
        exitSelectionMode(activity);
        DialogRenameBinding renameBinding = DialogRenameBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = newDialog(activity, renameBinding.getRoot());
        renameBinding.edtFileName.setText(file.getName());
        renameBinding.btnCancel.setOnClickListener(new StorageDismissListener(activity, dialog));
        renameBinding.btnOk.setOnClickListener(new RenameClickListener(activity, file, renameBinding, dialog));
        dialog.show();
    }

    public static void renameFile(StorageActivity activity, File file, String name) {
        File renamed = new File(file.getParent(), name);
        // A name already taken in the same folder shows a warning dialog, and nothing is renamed.
        if (renamed.exists()) {
            DialogRenameSameNameValidationBinding validationBinding = DialogRenameSameNameValidationBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = newDialog(activity, validationBinding.getRoot());
            validationBinding.btnOk.setOnClickListener(new StorageDialogDismissListener(activity, dialog));
            dialog.show();
        } else if (activity.isSdCard ? StorageUtils.renameFile(file, name, activity) : file.renameTo(renamed)) {
            MediaScannerConnection.scanFile(activity, new String[]{renamed.getPath()}, null, new StorageScanListener(activity));
            // On success the row at selectedIndex takes the new path and name, only that item is
            // redrawn, and RenameEvent carries the old and new files to other subscribers.
            InternalStorageFilesModel model = activity.fileList.get(activity.selectedIndex);
            model.setFilePath(renamed.getPath());
            model.setFileName(renamed.getName());
            activity.adapter.notifyItemChanged(activity.selectedIndex);
            RxBus.getInstance().post(new RenameEvent(file, renamed));
        }
    }
}
