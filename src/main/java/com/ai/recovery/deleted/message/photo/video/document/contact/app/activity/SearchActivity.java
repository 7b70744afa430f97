/*
 * Lists files found through the media store, narrows them by the search text, and runs bulk
 * actions (favourite, delete, copy or move, compress, rename, share, details) on the rows the user
 * selects. allFiles holds every scanned entry and visibleFiles the shown subset, filled with the
 * same model objects, so selection and favourite flags set through one list show in the other.
 * updateSelectionState turns the selected flags into toolbar, bottom-bar and button states.
 * Listener classes reach the private workers through the public static bridges, long work runs on
 * plain threads that post back with runOnUiThread, and RxBus subscriptions made in onCreate are
 * dropped in onDestroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.SearchBackClickListener;
import app.ui.listeners.SearchSelectClickListener;
import app.ui.listeners.SearchClearListener;
import app.ui.listeners.SearchCloseSelectionClickListener;
import app.ui.listeners.SearchCompressClickListener;
import app.ui.listeners.SearchCopyClickListener;
import app.ui.listeners.SearchMoveClickListener;
import app.ui.listeners.SearchDeleteClickListener;
import app.ui.listeners.SearchFavoriteClickListener;
import app.ui.listeners.SearchMoreClickListener;
import app.ui.listeners.SearchRefreshTask;
import app.ui.listeners.SearchDeleteTask;
import app.ui.listeners.SearchSendClickListener;
import app.ui.listeners.SearchActivityTask;
import app.ui.listeners.SearchCopyMoveAction;
import app.ui.listeners.SearchSubmitEditorActionListener;
import app.ui.listeners.SearchCopyMoveErrorHandler;
import app.ui.listeners.SearchMediaScanListener;
import app.ui.listeners.SearchResultsUpdater;
import app.ui.listeners.SearchFilterTextWatcher;
import app.ui.listeners.SearchRefreshRunnable;
import app.ui.listeners.SearchRunnable;
import app.ui.listeners.SearchDeletedFileScanListener;
import app.ui.listeners.SearchDeleteRefreshTask;
import app.ui.listeners.SearchResetRunnable;
import app.ui.listeners.SearchDialogClickListener;
import app.ui.listeners.SearchStorageAdCallback;
import app.ui.listeners.SearchItemClickListener;
import app.ui.listeners.SearchConfirmDismissListener;
import app.ui.listeners.SearchLongClickListener;
import app.ui.listeners.SearchRenameCancelClickListener;
import app.ui.listeners.DeleteEventAction;
import app.ui.listeners.SearchMenuListener;
import app.ui.listeners.DisplayFavoriteSubscriber;
import app.ui.listeners.RenameConfirmListener;
import app.ui.listeners.SearchErrorHandler;
import app.ui.listeners.SearchDismissClickListener;
import app.ui.listeners.SearchFavoriteErrorHandler;
import app.ui.listeners.MediaScanCompletedListener;
import app.ui.listeners.SearchDialogDismissListener;
import app.ui.listeners.SearchCompressCancelClickListener;
import app.ui.listeners.SearchCompressDialogClickListener;
import app.ui.listeners.SearchCompressDoneTask;
import app.ui.listeners.SearchActivityRunnable;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import androidx.core.content.FileProvider;
import android.graphics.PorterDuff;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.Toast;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;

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
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import java.util.Calendar;
import com.tm.adsmanager.helper.WrapLinearLayoutManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogDetailsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameSameNameValidationBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.safedk.android.utils.Logger;

/**
 * Extends ManagerActivity, whose inherited getScreenViewModel and showInterstitialAd supply the
 * screen model and the ad shown from prepareSelectedFiles.
 */
public final class SearchActivity extends ManagerActivity {
    /**
     * Rebuilt by every showFileList call and null until the first one, which is why several
     * methods test it before notifying and fall back to showFileList; setAllSelected and
     * renameSelectedFile dereference it directly, so the list must be set up before they run.
     */
    public StorageAdapter adapter;
    /**
     * Inflated first in onCreate; every view access below goes through it, so nothing here may run
     * before setContentView.
     */
    public ActivitySearchBinding binding;
    // SD-card root
    public String externalPath;
    /**
     * Built without a title and non-cancellable in setupViews; startLoading and
     * startCompressThread set a message and show it only when it is not already showing, so a
     * second request while one is up does not stack dialogs.
     */
    public ProgressDialog progressDialog;
    // Every file found by the media store scan
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    // Files currently shown in the list (filtered by the search text)
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    /**
     * Filled from the inherited getScreenViewModel in loadScreenViewModel.
     */
    public ScreenViewModel screenViewModel;
    /**
     * loadScreenViewModel starts SearchActivityTask only while this is null; prepareSelectedFiles
     * passes it, as it stands at that moment, to showInterstitialAd.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;
    /**
     * Cleared by exitSelectionMode, markFavorites and removeSelectedFavourites, each time together
     * with hiding the check-all icon.
     */
    public boolean selectionMode = false;
    /**
     * Written by updateSelectionState and zeroed by setAllSelected(false); showMoreMenu offers
     * rename and details only when it is exactly 1.
     */
    public int selectedCount = 0;
    // Position of the (last) selected row
    public int selectedIndex = 0;
    // Path of the folder that holds compressed files
    public String sourceFolder;
    // A selected file is on the SD card
    public boolean hasMatch = false;
    /**
     * Action to resume when the storage-tree picker returns with request code 300: 1 runs
     * startLoading, 3 runs startCompressThread, any other value resumes nothing.
     */
    public int pendingAction = 0;
    /**
     * Name compressFiles uses both for the staging folder and for the archive written under
     * sourceFolder.
     */
    public String archiveName;
    /**
     * compressFiles zips the row at selectedIndex in place when this is 1; any other value copies
     * the selected files into a staging folder first.
     */
    public int compressMode = 0;

    /**
     * Order matters: the binding must exist before loadScreenViewModel and setupViews touch views,
     * and setupViews builds the adapter and starts the background load before the search listeners
     * and RxBus subscriptions are registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadScreenViewModel();
        setupViews();
        setupSearchListeners();
        subscribeCopyMoveEvents();
        subscribeFavoriteEvents();
        subscribeDeleteEvents();
        binding.ivBackSearch.setOnClickListener(new SearchBackClickListener(this));

        binding.ivClear.setOnClickListener(new SearchClearListener(this));
        binding.layoutSelect.ivClose.setOnClickListener(new SearchCloseSelectionClickListener(this));
        binding.layoutSelect.llFavourite.setOnClickListener(new SearchFavoriteClickListener(this));
        binding.layoutSelect.llCheckAll.setOnClickListener(new SearchSelectClickListener(this));


        // Bottom-bar actions; updateSelectionState enables or greys these out from the current
        // selection, and loutSend is turned off again whenever a folder is among the selected
        // rows.
        binding.layoutBottomOption.loutCompress.setOnClickListener(new SearchCompressClickListener(this));
        binding.layoutBottomOption.loutCopy.setOnClickListener(new SearchCopyClickListener(this));
        binding.layoutBottomOption.loutDelete.setOnClickListener(new SearchDeleteClickListener(this));
        binding.layoutBottomOption.loutMore.setOnClickListener(new SearchMoreClickListener(this));
        binding.layoutBottomOption.loutMove.setOnClickListener(new SearchMoveClickListener(this));
        binding.layoutBottomOption.loutSend.setOnClickListener(new SearchSendClickListener(this));
    }


    /**
     * allFiles is replaced first because scanMediaStoreFiles only appends; without a fresh list a
     * second scan would duplicate every entry. After the icons are set, the adapter, the empty
     * selection state, the app folders and the load thread follow in that order.
     */
    public void setupViews() {
        // Initialize files list
        allFiles = new ArrayList<>();
        this.binding.layoutSelect.ivUncheck.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_radio_btn_unselect));
        this.binding.layoutSelect.ivCheckAll.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_selection));
        this.binding.layoutSelect.ivFavFill.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_star_selected));
        this.binding.layoutSelect.ivFavUnfill.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.binding.layoutBottomOption.imgMore.setImageDrawable(this.getResources().getDrawable(R.drawable.ic_more_bottom));

        // Creating the adapter before the worker starts means the null checks in filterFiles,
        // refreshList and removeFilesByPath find it and only notify it.
        showFileList();

        // With nothing selected yet this takes the zero branch: search bar shown, selection and
        // bottom bars hidden, every action greyed out, and exitSelectionMode run over the
        // still-empty allFiles.
        updateSelectionState();
        // Create internal folders
        File internalDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + AppUtils.decode("") + getString(R.string.app_name));
        // mkdirs also creates missing parent folders and its result is not checked, so a failure
        // only shows later when files are written here.
        if (!internalDir.exists()) {
            internalDir.mkdirs();
        }
        // The compressed-file folder sits inside the app folder; its path becomes sourceFolder,
        // the directory compressFiles writes archives into.
        File compressedDir = new File(internalDir.getPath() + DocumentCloseEvent.decode((Object) "") + getString(R.string.compress_file));
        if (!compressedDir.exists()) {
            compressedDir.mkdirs();
        }
        sourceFolder = compressedDir.getPath();
        // Load files
        binding.progressBar.setVisibility(View.VISIBLE);
        // showFileList above hid the progress bar, so it is shown again just before the load
        // starts; SearchRefreshTask runs on its own thread, so onCreate does not wait for it.
        Thread thread = new Thread(new SearchRefreshTask(this));
        thread.start();
        // Setup other components
        externalPath = Utils.getExternalStoragePath(this, true);
        // One dialog shared by the delete and compress flows; back presses and outside touches
        // cannot cancel it, so it stays up until code dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(AppUtils.decode(""));
        progressDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Rebuilds visibleFiles in place from allFiles, keeping their order, with a case-insensitive
     * substring match on the file name: the query "img" keeps "IMG_01.jpg" and "my_img.png" but
     * drops "photo.jpg". An empty query matches every name and so restores the full list; a null
     * query throws on toLowerCase.
     */
    public void filterFiles(String query) {
        Log.e(AppUtils.decodeString(""), query);
        this.visibleFiles.clear();
        for (int i = 0; i < this.allFiles.size(); i++) {
            if (this.allFiles.get(i).getFileName().toLowerCase().contains(query.toLowerCase())) {
                this.visibleFiles.add(this.allFiles.get(i));
            }
        }
        // An existing adapter is only notified; a missing one is built by showFileList, which also
        // forces the list visible before the check below settles it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            showFileList();
        }
        // An empty result swaps the list for the llEmpty placeholder; the return keeps the lines
        // below from making the list visible again.
        if (this.visibleFiles == null || this.visibleFiles.size() == 0) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        this.binding.llEmpty.setVisibility(View.GONE);
    }
    
    /**
     * Takes the screen view model from the parent class and, while activityModel is still null,
     * starts SearchActivityTask on a separate thread so onCreate continues at once.
     */
    private void loadScreenViewModel() {
        this.screenViewModel = getScreenViewModel();
        if (this.activityModel == null) {
            new Thread(new SearchActivityTask(this)).start();
        }
    }

    // Static bridges that let the listener classes reach this activity's private members.
    public static void displayItems(SearchActivity activity, ArrayList<String> list) {
        // Paths are matched case-insensitively against both lists; removeFilesByPath also handles
        // repeated entries and skips everything when visibleFiles is empty.
        activity.removeFilesByPath(list);
    }

    /**
     * name is only the new file name; renameSelectedFile joins it to the parent folder of file and
     * shows the conflict dialog if that path already exists.
     */
    public static void moveFileTo(SearchActivity activity, File file, String name) {
        activity.renameSelectedFile(file, name);
    }

    /**
     * Recomputes counts, selectedIndex, hasMatch and bar visibility from the flags in
     * visibleFiles.
     */
    public static void onSelectionChanged(SearchActivity activity) {
        activity.updateSelectionState();
    }

    /**
     * Same target as onSelectionChanged.
     */
    public static void runSetupView(SearchActivity activity) {
        activity.updateSelectionState();
    }

    /**
     * Does nothing for a directory; other files are routed by the mime type stored on the model.
     */
    public static void openFile(SearchActivity activity, File file, InternalStorageFilesModel model) {
        activity.openFile(file, model);
    }

    /**
     * Shows the shared progress dialog and starts SearchDeleteTask on a new thread.
     */
    public static void runClearResults(SearchActivity activity) {
        activity.startLoading();
    }

    /**
     * Shows the shared progress dialog and starts SearchActivityRunnable on a new thread.
     */
    public static void runMediaScan(SearchActivity activity) {
        activity.startCompressThread();
    }

    /**
     * Drops any filter by copying every entry of allFiles back into visibleFiles.
     */
    public static void runHeaderUpdate(SearchActivity activity) {
        activity.refreshList();
    }

    /**
     * Toggles the soft keyboard and moves focus to the search field.
     */
    public static void runLoadFiles(SearchActivity activity) {
        activity.showSearchKeyboard();
    }

    /**
     * Clears the favourite flag on selected favourites and removes their paths from the stored
     * favourite list.
     */
    public static void runInitAdapter(SearchActivity activity) {
        activity.removeSelectedFavourites();
    }

    /**
     * Marks selected rows as favourites and puts newly added paths at the front of the stored
     * favourite list.
     */
    public static void runScreenSetup(SearchActivity activity) {
        activity.markFavorites();
    }

    /**
     * Clears selected and checkbox flags on every entry of allFiles and hides the check-all icon.
     */
    public static void runSubscribe(SearchActivity activity) {
        activity.exitSelectionMode();
    }

    /**
     * Copies the selected existing files into Constant.pastList, leaves selection mode, then shows
     * the interstitial ad.
     */
    public static void runUiUpdate(SearchActivity activity) {
        activity.prepareSelectedFiles();
    }

    /**
     * true selects every visible row; false clears the flags on all of allFiles and hides the
     * bottom bar.
     */
    public static void setProgressVisible(SearchActivity activity, boolean selected) {
        activity.setAllSelected(selected);
    }

    /**
     * Opens the rename dialog for the row at selectedIndex.
     */
    public static void setupAppBar(SearchActivity activity) {
        activity.showRenameDialog();
    }

    /**
     * Opens the details sheet for the row at selectedIndex.
     */
    public static void setupSearchFilterButton(SearchActivity activity) {
        activity.showDetailsDialog();
    }

    /**
     * Shares the selected rows that are not folders; runStateRestore calls the same method.
     */
    public static void setupSearchView(SearchActivity activity) {
        activity.shareSelectedFiles();
    }

    /**
     * Sets the favourite flag on the entry whose path matches path, ignoring case.
     */
    public static void showMessage(SearchActivity activity, boolean favorite, String path) {
        activity.setFavoriteByPath(favorite, path);
    }

    /**
     * Opens the compress dialog, whose OK and cancel buttons get SearchCompressDialogClickListener
     * and SearchCompressCancelClickListener.
     */
    public static void runReload(SearchActivity activity) {
        activity.showCompressDialog();
    }

    /**
     * Opens the non-cancellable confirmation dialog.
     */
    public static void handleSearchClick(SearchActivity activity) {
        activity.showConfirmDialog();
    }

    /**
     * Opens the more menu anchored on the bottom bar's more button.
     */
    public static void runFilterRefresh(SearchActivity activity) {
        activity.showMoreMenu();
    }

    public static void runStateRestore(SearchActivity activity) {
        activity.shareSelectedFiles();
    }

    /**
     * Text changes and the keyboard's editor action both go to listeners built around this
     * activity; filterFiles is the public method that rebuilds visibleFiles from a query.
     */
    public void setupSearchListeners() {
        this.binding.edtSearch.addTextChangedListener(new SearchFilterTextWatcher(this));
        this.binding.edtSearch.setOnEditorActionListener(new SearchSubmitEditorActionListener(this));
    }

    /**
     * Runs the media-store scan on the calling thread, then posts SearchResultsUpdater to the main
     * thread; the scan queries a content provider and checks files on disk, so it belongs on a
     * worker thread.
     */
    public void reloadOnUiThread() {
        scanMediaStoreFiles();
        runOnUiThread(new SearchResultsUpdater(this));
    }

    /**
     * Removes every subscription registered under this activity before the superclass teardown, so
     * bus events can no longer reach the destroyed views.
     */
    @Override
    public void onDestroy() {
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    /**
     * Events are observed on the main thread so the handler can touch views; distinctUntilChanged
     * drops an event equal to the one just before it, so the same event posted twice in a row is
     * delivered once. An error delivered to SearchCopyMoveErrorHandler ends this subscription, as
     * RxJava 1 subscriptions terminate on error.
     */
    private void subscribeCopyMoveEvents() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(CopyMoveEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new SearchCopyMoveAction(this), new SearchCopyMoveErrorHandler(this)));
    }

    /**
     * Routes by the mime type stored on the model during the scan; the groups are checked in
     * order, the first match wins, and a null mime type falls through to the chooser at the end.
     * Directories are ignored entirely.
     */
    private void openFile(File file, InternalStorageFilesModel internalStorageFilesModel) {
        String mineType = internalStorageFilesModel.getMineType();
        if (!file.isDirectory()) {
            if (mineType != null && (mineType.equalsIgnoreCase(AppUtils.decodeString("")) || mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) "")) || mineType.equalsIgnoreCase(AppUtils.decodeString("")))) {
                // The image viewer reads a one-item list from Constant.displayImageList, so the
                // position extra is 0; the static list is replaced, not appended to.
                PhotoData photoData = new PhotoData();
                photoData.setFileName(internalStorageFilesModel.getFileName());
                photoData.setFilePath(internalStorageFilesModel.getFilePath());
                photoData.setFavorite(internalStorageFilesModel.isFavorite());
                Constant.displayImageList = new ArrayList<>();
                Constant.displayImageList.add(photoData);
                Intent intent = new Intent(this, DisplayImageActivity.class);
                intent.putExtra(DocumentCloseEvent.decodeString((Object) ""), 0);
                startActivitySafely(this, intent);
                return;
            }else if (mineType != null && (mineType.equalsIgnoreCase(AppUtils.decodeString("")) || mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) "")))) {
                // The video player gets the same one-item pattern through
                // Constant.displayVideoList; unlike the image branch, the favourite flag is not
                // copied.
                PhotoData videoData = new PhotoData();
                videoData.setFileName(internalStorageFilesModel.getFileName());
                videoData.setFilePath(internalStorageFilesModel.getFilePath());
                Constant.displayVideoList = new ArrayList<>();
                Constant.displayVideoList.add(videoData);
                Intent videoIntent = new Intent(this, VideoPlayActivity.class);
                videoIntent.putExtra(AppUtils.decodeString(""), 0);
                startActivitySafely(this, videoIntent);
                return;
            }else if (mineType != null && mineType.equalsIgnoreCase(DocumentCloseEvent.decodeString((Object) ""))) {
                // Any failure while building or starting this view intent is swallowed, so the tap
                // then has no visible effect.
                try {
                    Intent viewIntent = new Intent(AppUtils.decodeString(""));
                    String mimeTypeFromFilePath = Utils.getMimeTypeFromFilePath(internalStorageFilesModel.getFilePath());
                    Uri fromFile;
                    if (Build.VERSION.SDK_INT >= 24) {
                        fromFile = FileProvider.getUriForFile(this, String.valueOf(new StringBuilder(0).append(getApplicationContext().getPackageName()).append(DocumentCloseEvent.decodeString((Object) ""))), new File(internalStorageFilesModel.getFilePath()));
                    } else {
                        fromFile = Uri.fromFile(new File(internalStorageFilesModel.getFilePath()));
                    }
                    // setFlags replaces all flags; the read grant lets the receiving app open the
                    // content URI.
                    viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewIntent.setDataAndType(fromFile, mimeTypeFromFilePath);
                    startActivitySafely(this, viewIntent);
                    return;
                } catch (Exception e) {
                    return;
                }
            }else if (mineType != null && mineType.equalsIgnoreCase(AppUtils.decodeString(""))) {
                // Before an archive opens, a folder under the app folder whose name comes from a
                // helper value is deleted if present and, when deletion succeeds, rescanned so the
                // media store forgets its contents; OpenZipFileActivity then receives the archive
                // name and path as extras.
                File appFolder = new File(String.valueOf(new StringBuilder(0).append(Environment.getExternalStorageDirectory()).append(AppUtils.decodeString("")).append(getString(R.string.app_name))));
                if (!appFolder.exists()) {
                    appFolder.mkdir();
                }
                File zipOutputDir = new File(String.valueOf(new StringBuilder(0).append(appFolder.getPath()).append(DocumentCloseEvent.decodeString((Object) ""))));
                if (zipOutputDir.exists() && StorageUtils.deleteFile(zipOutputDir, this)) {
                    MediaScannerConnection.scanFile(this, new String[]{"" + zipOutputDir.getPath()}, null, new SearchMediaScanListener(this));
                }
                Intent zipIntent = new Intent(this, OpenZipFileActivity.class);
                zipIntent.putExtra(AppUtils.decodeString(""), internalStorageFilesModel.getFileName());
                zipIntent.putExtra(DocumentCloseEvent.decodeString((Object) ""), internalStorageFilesModel.getFilePath());
                startActivitySafely(this, zipIntent);
                return;
            } else {
                // Every other type goes through a chooser with a FileProvider URI on all API
                // levels; unlike the view branch above, exceptions from getUriForFile are not
                // caught here.
                Uri uriForFile = FileProvider.getUriForFile(this, String.valueOf(new StringBuilder(0).append(getPackageName()).append(DocumentCloseEvent.decodeString((Object) ""))), file);
                Intent openWithIntent = new Intent();
                openWithIntent.setAction(AppUtils.decodeString(""));
                openWithIntent.setDataAndType(uriForFile, Utils.getMimeTypeFromFilePath(file.getPath()));
                openWithIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivitySafely(this, Intent.createChooser(openWithIntent, DocumentCloseEvent.decodeString((Object) "")));
            }
            
        }
    }


    // Removes every file whose path is in the given list from both lists and refreshes the list view.
    private void removeFilesByPath(ArrayList<String> paths) {
        // Nothing is removed from either list while visibleFiles is empty, even if allFiles still
        // holds matching entries.
        ArrayList<InternalStorageFilesModel> visibleList = visibleFiles;
        if (!(visibleList == null || visibleList.size() == 0)) {
            // For each path the first case-insensitive match in visibleFiles is removed, then
            // indices 1 and 0 are checked again for the same path. Example: visibleFiles [a, a, b]
            // and path a: the loop removes index 0 giving [a, b]; index 1 holds b and stays; index
            // 0 holds a and is removed, leaving [b].
            for (int i = 0; i < paths.size(); i++) {
                int k = 0;
                while (true) {
                    if (k < visibleFiles.size()) {
                        if (visibleFiles.get(k).getFilePath().equalsIgnoreCase(paths.get(i))) {
                            visibleFiles.remove(k);
                            break;
                        }
                        k++;
                    } else {
                        break;
                    }
                }
                try {
                    if (visibleFiles.size() != 1 && 1 < visibleFiles.size() && visibleFiles.get(1).getFilePath().equalsIgnoreCase(paths.get(i))) {
                        visibleFiles.remove(1);
                    }
                    if (!(visibleFiles.size() == 0) && visibleFiles.get(0).getFilePath().equalsIgnoreCase(paths.get(i))) {
                        visibleFiles.remove(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // allFiles gets the same treatment, but the index-1 and index-0 checks run only
                // after the loop found a match; an exception there is printed and ends the search
                // for that path.
                ArrayList<InternalStorageFilesModel> allList = allFiles;
                if (!(allList == null || allList.size() == 0)) {
                    int k2 = 0;
                    while (true) {
                        if (k2 < allFiles.size()) {
                            if (allFiles.get(k2).getFilePath().equalsIgnoreCase(paths.get(i))) {
                                allFiles.remove(k2);
                                try {
                                    if (allFiles.size() != 1 && 1 < allFiles.size() && allFiles.get(1).getFilePath().equalsIgnoreCase(paths.get(i))) {
                                        allFiles.remove(1);
                                    }
                                    if (!(allFiles.size() == 0) && allFiles.get(0).getFilePath().equalsIgnoreCase(paths.get(i))) {
                                        allFiles.remove(0);
                                        break;
                                    }
                                    break;
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                    break;
                                }
                            } else {
                                k2++;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            // The adapter is refreshed once after all paths are processed, not per removal.
            StorageAdapter currentAdapter = adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            } else {
                showFileList();
            }
            // Whether the empty placeholder shows is decided by allFiles, not visibleFiles.
            ArrayList<InternalStorageFilesModel> allList = allFiles;
            if (allList == null || allList.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the favorite flag to favorite on the first entry whose path equals path, ignoring case, in each
     * list. Entries with a null path are skipped.
     */
    private void setFavoriteByPath(boolean favorite, String path) {
        // visibleFiles and allFiles normally hold the same model objects, so a flag set here is
        // usually already seen through allFiles; this loop does not notify the adapter.
        ArrayList<InternalStorageFilesModel> visibleList = visibleFiles;
        int i = 0;
        if (!(visibleList == null || visibleList.size() == 0)) {
            for (int k = 0; k < visibleFiles.size(); k++) {
                InternalStorageFilesModel filesModel = visibleFiles.get(k);
                if (filesModel.getFilePath() != null && filesModel.getFilePath().equalsIgnoreCase(path)) {
                    filesModel.setFavorite(favorite);
                    break;
                }
            }
        }
        ArrayList<InternalStorageFilesModel> allList = allFiles;
        if (!(allList == null || allList.size() == 0)) {
            // The allFiles match notifies the adapter for position i and returns, so only the
            // first match is changed; with no match nothing is notified.
            while (true) {
                if (i >= allFiles.size()) {
                    break;
                }
                InternalStorageFilesModel fileEntry = allFiles.get(i);
                if (fileEntry.getFilePath() == null || !fileEntry.getFilePath().equalsIgnoreCase(path)) {
                    i++;
                } else {
                    fileEntry.setFavorite(favorite);
                    StorageAdapter currentAdapter = adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    }


    /**
     * Derives every selection-dependent view state from visibleFiles: the count, the last selected
     * position, whether a folder or an SD-card file is selected, and whether the selection is all
     * favourites or all non-favourites. Rows hidden by the filter are not counted. It also ends
     * selection mode when the count is zero.
     */
    private void updateSelectionState() {
        // These two lists serve only as counters: ignoreComForSend grows once per selected
        // favourite, ignoreComForOpen once per selected non-favourite.
        ArrayList<Integer> ignoreComForSend = new ArrayList<>();
        ArrayList<Integer> ignoreComForOpen = new ArrayList<>();
        int i = 0;
        int selectedCount = 0;
        boolean hasSearchModelSelect = false;
        boolean openFolderEnableForSend = false;
        boolean favIsSelect;
        boolean favISUnselect;

        for (i = 0; i < visibleFiles.size(); i++) {
            if (visibleFiles.get(i).isSelected()) {
                selectedCount++;
                // Overwritten on each hit, so with several rows selected selectedIndex ends on the
                // last one; rename, details and compressMode 1 read it.
                selectedIndex=i;
                if (visibleFiles.get(i).isDir()){
                    openFolderEnableForSend = true;
                }
                // Tested until the first hit and only when externalPath is known and non-empty;
                // the result goes to hasMatch and later into Constant.isFileFromSdCard.
                if (!hasSearchModelSelect && externalPath != null && !externalPath.equalsIgnoreCase("") && visibleFiles.get(i).getFilePath().contains(externalPath)) {
                    hasSearchModelSelect = true;
                }
                if (visibleFiles.get(i).isFavorite()) {
                    ignoreComForSend.add(1);
                } else {
                    ignoreComForOpen.add(0);
                }
            }
        }
        // The favourite toggle is shown only when the selection is all favourites or all non-favourites
        if (ignoreComForOpen.size() == 0 && ignoreComForSend.size() != 0) {
            // Only favourites selected: both flags true, so the toggle below shows the filled
            // star.
            favIsSelect = true;
            favISUnselect = true;
        } else {
            // Only non-favourites selected gives favISUnselect true and favIsSelect false, an
            // empty star; a mix leaves both false and hides the toggle. Example: one favourite and
            // one other selected gives counter sizes 1 and 1, so the toggle is hidden.
            favISUnselect = (ignoreComForOpen.size() != 0 && ignoreComForSend.size() == 0);
            favIsSelect = false;
        }
        // Kept in the field so prepareSelectedFiles can pass it on after the selection flags are
        // cleared.
        hasMatch = hasSearchModelSelect;
        // Zero selected restores the search bar and hides the selection bar; exitSelectionMode
        // then clears flags across allFiles and posts its reset.
        if (selectedCount == 0) {
            binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            updateSelectionView(true, false, selectedCount);
            exitSelectionMode();
        } else {
            binding.layoutBottomOption.llBottomOption.setVisibility(View.VISIBLE);
            updateSelectionView(false, true, selectedCount);
        }
        // showMoreMenu reads this stored count later to decide on rename and details.
        this.selectedCount = selectedCount;

        // Zero selected greys out and disables all seven bottom actions, extract included, and
        // hides every part of the favourite toggle.
        if (selectedCount == 0) {
            disableView(binding.layoutBottomOption.loutSend, binding.layoutBottomOption.imgSend, binding.layoutBottomOption.txtTextSend);
            disableView(binding.layoutBottomOption.loutMove, binding.layoutBottomOption.imgMove, binding.layoutBottomOption.txtTextMove);
            disableView(binding.layoutBottomOption.loutDelete, binding.layoutBottomOption.imgDelete, binding.layoutBottomOption.txtTextDelete);
            disableView(binding.layoutBottomOption.loutCopy, binding.layoutBottomOption.imgCopy, binding.layoutBottomOption.txtTextCopy);
            disableView(binding.layoutBottomOption.loutMore, binding.layoutBottomOption.imgMore, binding.layoutBottomOption.txtTextMore);
            disableView(binding.layoutBottomOption.loutCompress, binding.layoutBottomOption.imgCompress, binding.layoutBottomOption.txtTextCompress);
            disableView(binding.layoutBottomOption.loutExtract, binding.layoutBottomOption.imgExtract, binding.layoutBottomOption.txtTextExtract);

            binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
            binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
            binding.layoutSelect.llFavourite.setVisibility(View.GONE);
        } else {
            // With a selection every action is enabled in white; the send button may be turned off
            // again by the folder check that follows.
            highlightLayout(binding.layoutBottomOption.loutSend, binding.layoutBottomOption.imgSend, binding.layoutBottomOption.txtTextSend);
            highlightLayout(binding.layoutBottomOption.loutMove, binding.layoutBottomOption.imgMove, binding.layoutBottomOption.txtTextMove);
            highlightLayout(binding.layoutBottomOption.loutDelete, binding.layoutBottomOption.imgDelete, binding.layoutBottomOption.txtTextDelete);
            highlightLayout(binding.layoutBottomOption.loutCopy, binding.layoutBottomOption.imgCopy, binding.layoutBottomOption.txtTextCopy);
            highlightLayout(binding.layoutBottomOption.loutMore, binding.layoutBottomOption.imgMore, binding.layoutBottomOption.txtTextMore);
            highlightLayout(binding.layoutBottomOption.loutCompress, binding.layoutBottomOption.imgCompress, binding.layoutBottomOption.txtTextCompress);
            highlightLayout(binding.layoutBottomOption.loutExtract, binding.layoutBottomOption.imgExtract, binding.layoutBottomOption.txtTextExtract);
            if (favISUnselect) {
                binding.layoutSelect.llFavourite.setVisibility(View.VISIBLE);
                if (favIsSelect) {
                    binding.layoutSelect.ivFavFill.setVisibility(View.VISIBLE);
                    binding.layoutSelect.ivFavUnfill.setVisibility(View.GONE);
                } else {
                    binding.layoutSelect.ivFavFill.setVisibility(View.GONE);
                    binding.layoutSelect.ivFavUnfill.setVisibility(View.VISIBLE);

                }
            } else {
                binding.layoutSelect.llFavourite.setVisibility(View.GONE);

            }
        }


        // Sending is not possible while a folder is selected
        if (openFolderEnableForSend) {
            binding.layoutBottomOption.imgSend.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.layoutBottomOption.txtTextSend.setTextColor(getResources().getColor(R.color.invisible_color));
            binding.layoutBottomOption.loutSend.setClickable(false);
            binding.layoutBottomOption.loutSend.setEnabled(false);
        } else {
            binding.layoutBottomOption.imgSend.setColorFilter(ContextCompat.getColor(this, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.layoutBottomOption.txtTextSend.setTextColor(getResources().getColor(R.color.white));
            binding.layoutBottomOption.loutSend.setClickable(true);
            binding.layoutBottomOption.loutSend.setEnabled(true);
        }

    }


    /**
     * Each selected favourite in visibleFiles loses its flag and its path leaves the stored
     * favourite list; every visible row loses selection and checkbox; a toast reports the count;
     * the list is saved; finally allFiles flags are rebuilt from the saved list so rows hidden by
     * the filter agree with storage.
     */
    private void removeSelectedFavourites() {
        selectionMode = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);
        // A missing stored list is treated as empty so contains and remove below need no null
        // check.
        ArrayList<String> favouriteFilesList = PreferencesManager.getFavouriteList(SearchActivity.this);

        if (favouriteFilesList == null)
            favouriteFilesList = new ArrayList<>();

        selectionMode = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);

        int removedCount = 0;

        for (int i = 0; i < visibleFiles.size(); i++) {

            if (visibleFiles.get(i).isSelected() && visibleFiles.get(i).isFavorite()) {
                removedCount++;

                visibleFiles.get(i).setFavorite(false);

                // remove drops only the first equal path, and the match here is exact, not
                // case-insensitive.
                if (favouriteFilesList.contains(visibleFiles.get(i).getFilePath())) {
                    favouriteFilesList.remove(visibleFiles.get(i).getFilePath());
                }
            }

            visibleFiles.get(i).setSelected(false);
            visibleFiles.get(i).setCheckboxVisible(false);
        }

        // The list refresh is posted to the main thread through SearchRefreshRunnable.
        runOnUiThread(new SearchRefreshRunnable(SearchActivity.this));

        // The text after the number depends on the count: exactly 1 takes the AppUtils text, any
        // other count, 0 included, the DocumentCloseEvent text. Example: three selected rows of
        // which two are favourites give removedCount 2.
        String removedText = (removedCount == 1) ? AppUtils.decode("") : DocumentCloseEvent.decode((Object) "");
        Toast.makeText(SearchActivity.this, removedCount + removedText, Toast.LENGTH_SHORT).show();

        PreferencesManager.setFavouriteList(SearchActivity.this, favouriteFilesList);

        // Saving before this pass means allFiles ends up mirroring exactly what was stored,
        // including entries outside visibleFiles.
        if (allFiles != null && allFiles.size() != 0) {
            for (int k = 0; k < allFiles.size(); k++) {
                if (favouriteFilesList != null) {
                    try {
                        if (favouriteFilesList.contains(allFiles.get(k).getFilePath())) {
                            allFiles.get(k).setFavorite(true);
                        } else {
                            allFiles.get(k).setFavorite(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Queries the media store's file table and appends an InternalStorageFilesModel for each row
     * naming an existing regular file outside recycleFilePath. It only appends, so callers start
     * from an empty allFiles. visibleFiles is fed only while the search box is empty, through
     * posts to the main thread. Favourites are marked by exact path match against the stored list.
     */
    private void scanMediaStoreFiles() {
        Calendar calendar7DaysAgo = Calendar.getInstance();

        calendar7DaysAgo.set(Calendar.DAY_OF_YEAR, calendar7DaysAgo.get(Calendar.DAY_OF_YEAR) - 6);

        calendar7DaysAgo.getTime();

        // Volume, projection and sort order all come from helper values; no selection is passed,
        // so every row of the table is visited.
        Cursor cursor = getContentResolver().query(
                MediaStore.Files.getContentUri(DocumentCloseEvent.decode((Object) "")),
                new String[]{AppUtils.decode(""),
                        DocumentCloseEvent.decode((Object) "")},
                null, null, AppUtils.decode(""));
        // Rows are skipped when either lower-cased path contains the other, which excludes this
        // folder, everything inside it, and any of its parent folders that appear as rows.
        String recycleFilePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + DocumentCloseEvent.decode((Object) "");
        // A null cursor means the query failed and nothing is added.
        if (cursor != null) {
            final ArrayList<String> errorFileList = new ArrayList<>();
            ArrayList<String> favouriteFilesList = PreferencesManager.getFavouriteList(SearchActivity.this);

            if (favouriteFilesList == null)
                favouriteFilesList = new ArrayList<String>();

            // The loop advances with moveToNext at each exit point and stops when it returns
            // false; every skip path must advance too, or the loop would revisit the same row
            // forever.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                while (true) {
                    String path = cursor.getString(cursor.getColumnIndex(AppUtils.decode("")));

                    if (path == null || recycleFilePath.toLowerCase().contains(path.toLowerCase()) || path.toLowerCase().contains(recycleFilePath.toLowerCase())) {
                        if (cursor.moveToNext()) {
                            continue;
                        } else {
                            break;
                        }
                    }

                    File file = new File(path);

                    // Only regular files pass; folders and paths that no longer exist on disk are
                    // skipped.
                    if (!file.isFile()) {
                        if (cursor.moveToNext()) {
                            continue;
                        } else {
                            break;
                        }
                    }

                    String mineType = Utils.getMimeTypeFromFilePath(file.getPath());

                    InternalStorageFilesModel mediaFiles = new InternalStorageFilesModel();
                    mediaFiles.setFileName(file.getName());
                    mediaFiles.setFilePath(file.getPath());

                    // ArrayList.contains uses equals, so a stored path that differs only in case
                    // does not mark the file as a favourite.
                    if (favouriteFilesList.contains(file.getPath())) {
                        mediaFiles.setFavorite(true);
                    } else {
                        mediaFiles.setFavorite(false);
                    }

                    if (file.isDirectory()) {
                        mediaFiles.setDir(true);
                    } else {
                        mediaFiles.setDir(false);
                    }

                    mediaFiles.setCheckboxVisible(false);
                    mediaFiles.setSelected(false);
                    mediaFiles.setMineType(mineType);

                    // allFiles is appended on the calling thread, while visibleFiles changes only
                    // through posts to the main thread.
                    allFiles.add(mediaFiles);

                    // The search text is read for each row; once the user has typed, new rows go
                    // into allFiles only and show up when the filter is applied again.
                    if (binding.edtSearch.getText().toString().trim().length() == 0) {
                        SearchActivity.this.runOnUiThread(() -> visibleFiles.add(mediaFiles));
                    }

                    // SearchRunnable is posted once per added row.
                    SearchActivity.this.runOnUiThread(new SearchRunnable(SearchActivity.this));

                    if (cursor.moveToNext()) {
                        continue;
                    } else {
                        break;
                    }
                }
            }

            // Closed after the last row, or at once when the query returned no rows.
            cursor.close();
        }
    }

    /**
     * Handles only request code 300, the storage tree picker. The saved tree URI is read first; a
     * successful pick that returns a URI stores it and resumes pendingAction, and its read and
     * write grants are then made persistent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 300) {
            Uri treeUri = null;
            Uri savedTreeUri;

            // The stored tree URI is parsed up front, before the result decides whether a new one
            // replaces it.
            String sdpath = PreferencesManager.getSDCardTreeUri(this);

            if (sdpath != null)
                savedTreeUri = Uri.parse(sdpath);
            else
                savedTreeUri = null;

            if (resultCode == Activity.RESULT_OK) {

                // Get Uri from Storage Access Framework.
                treeUri = data.getData();

                // The new URI is saved before the pending action resumes.
                if (treeUri != null) {

                    PreferencesManager.setSDCardTreeUri(SearchActivity.this, treeUri.toString());

                    if (pendingAction == 1) {

                        startLoading();

                    } else if (pendingAction == 3) {
                        startCompressThread();
                    }

                }
            }

            if (resultCode == Activity.RESULT_OK) {
                // Keep access to the chosen tree across restarts.
                try {
                    // Only the read and write grant bits of the result intent are kept: if it
                    // carries read, write and other flags, takeFlags becomes read | write, the
                    // only bits takePersistableUriPermission accepts.
                    int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // takePersistableUriPermission exists from API 19; any failure, including a
                    // missing grant, is printed and ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (treeUri != null) {
                PreferencesManager.setSDCardTreeUri(SearchActivity.this, savedTreeUri.toString());
                if (pendingAction == 1) {
                    startLoading();
                } else if (pendingAction == 3) {
                    startCompressThread();
                }

            }
        }
    }


    /**
     * Deletes the files behind the selected entries of allFiles, then drops those entries from
     * allFiles and visibleFiles and posts SearchDeleteRefreshTask. File deletion and media
     * scanning run on the calling thread. Entries leave the lists whether or not their own
     * deletion succeeded.
     */
    public void deleteSelectedFiles() {
        if (allFiles != null) {
            for (int i = 0; i < allFiles.size(); i++) {

                if (allFiles.get(i).isSelected()) {
                    File file = new File(allFiles.get(i).getFilePath());
                    // StorageUtils.deleteFile receives this activity; only a successful deletion
                    // triggers a media scan, so the media store drops that path.
                    if (StorageUtils.deleteFile(file, SearchActivity.this)) {
                        MediaScannerConnection.scanFile(SearchActivity.this, new String[]{file.getPath()}, null, new SearchDeletedFileScanListener(this));
                    }

                }
            }
        }


        ArrayList<String> filePathList = new ArrayList<>();

        if (allFiles != null) {

            // Every visited entry also loses its checkbox. Removing at i shifts the next entry
            // into i, so i steps back one; at i 0 it cannot, and the entry that moves into 0 is
            // skipped. Example: [s, s, n] with s selected: i 0 removes giving [s, n], i then moves
            // to 1 and finds n; the s now at index 0 is left for the check below.
            for (int i = 0; i < allFiles.size(); i++) {

                allFiles.get(i).setCheckboxVisible(false);

                if (allFiles.get(i).isSelected()) {

                    filePathList.add(allFiles.get(i).getFilePath());
                    allFiles.remove(i);

                    if (i != 0)
                        i--;
                }
            }


            // The index step-back above can skip the first two entries, so check them again.
            try {
                // Continuing the example: size 2, index 1 holds n and stays; index 0 holds s, so
                // its path is collected and it is removed, leaving [n].
                if (allFiles.size() != 1 && 1 < allFiles.size()) {

                    if (allFiles.get(1).isSelected()) {
                        filePathList.add(allFiles.get(1).getFilePath());
                        allFiles.remove(1);
                    }
                }
                if (allFiles.size() != 0) {

                    if (allFiles.get(0).isSelected()) {
                        filePathList.add(allFiles.get(0).getFilePath());
                        allFiles.remove(0);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // visibleFiles is cleaned by collected path rather than by selected flag, matching
        // case-insensitively and removing one entry per path plus repeats found at indices 1 and
        // 0.
        if (filePathList.size() != 0) {
            if (visibleFiles != null && visibleFiles.size() != 0) {


                for (int k = 0; k < filePathList.size(); k++) {
                    for (int j = 0; j < visibleFiles.size(); j++) {

                        if (visibleFiles.get(j).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                            visibleFiles.remove(j);
                            try {
                                if (visibleFiles.size() != 1 && 1 < visibleFiles.size()) {

                                    if (visibleFiles.get(1).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                                        visibleFiles.remove(1);
                                    }
                                }
                                if (visibleFiles.size() != 0) {

                                    if (visibleFiles.get(0).getFilePath().equalsIgnoreCase(filePathList.get(k))) {
                                        visibleFiles.remove(0);

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        }
                    }
                }
            }

        }
        // The list refresh is posted to the main thread.
        runOnUiThread(new SearchDeleteRefreshTask(this));


    }

    /**
     * true selects every row in visibleFiles and recomputes the bars; false clears selection and
     * checkbox on all of allFiles, hides the bottom bar and zeroes selectedCount without running
     * updateSelectionState. Both branches dereference adapter, so showFileList must have run
     * first.
     */
    private void setAllSelected(boolean isSelected) {
        if (isSelected) {

            for (int i = 0; i < visibleFiles.size(); i++) {
                visibleFiles.get(i).setSelected(true);
            }

            adapter.notifyDataSetChanged();
            updateSelectionState();
        } else {

            for (int i = 0; i < allFiles.size(); i++) {
                allFiles.get(i).setSelected(false);
                allFiles.get(i).setCheckboxVisible(false);
            }

            adapter.notifyDataSetChanged();
            binding.layoutBottomOption.llBottomOption.setVisibility(View.GONE);
            selectedCount = 0;
        }

    }

    /**
     * Flags are cleared on allFiles; visible rows are the same objects, so they clear too, and
     * SearchResetRunnable is then posted to the main thread. updateSelectionState calls this when
     * the count reaches zero, and a back press calls it while the selection bar shows.
     */
    private void exitSelectionMode() {

        selectionMode = false;
        binding.layoutSelect.ivCheckAll.setVisibility(View.GONE);

        for (int i = 0; i < allFiles.size(); i++) {
            allFiles.get(i).setSelected(false);
            allFiles.get(i).setCheckboxVisible(false);
        }
        runOnUiThread(new SearchResetRunnable(this));
    }


    /**
     * Marks every selected visible row as favourite and inserts the paths of rows not already
     * favourite at the front of the stored list, so newer favourites come first and this step adds
     * no path twice. Example: stored [p1], selection p1 (already favourite) and p2: p2 is inserted
     * giving [p2, p1] and countSelected is 1. After saving, allFiles flags are rebuilt from the
     * list.
     */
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

        // The refresh is posted first; the toast then shows countSelected followed by a text
        // picked by whether the count is exactly 1.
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

    /**
     * Non-cancellable, so it closes only through its two buttons; their labels pass through
     * Html.fromHtml, so markup in the helper text is rendered.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(DocumentCloseEvent.decodeString((Object) ""));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(AppUtils.decodeString("")), new SearchDialogClickListener(this));
        builder.setNegativeButton(Html.fromHtml(DocumentCloseEvent.decodeString((Object) "")), new SearchConfirmDismissListener(this));
        builder.show();
    }

    /**
     * Builds a content URI for each selected visible row that is not a folder and hands the list
     * to a chooser. Skipping folders matches send being disabled while a folder is selected. With
     * no eligible row the intent still goes out with an empty list.
     */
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
        // The read grant lets the receiving app open the content URIs; NEW_TASK is added as well.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(DocumentCloseEvent.decodeString((Object) ""), true);
        intent.putParcelableArrayListExtra(AppUtils.decodeString(""), uris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(this, Intent.createChooser(intent, DocumentCloseEvent.decodeString((Object) "")));
    }

    /**
     * Replaces the adapter with a new one over visibleFiles and reattaches the click and
     * long-click listeners, so any earlier adapter stops being used. It also forces the list
     * visible and hides the empty view and progress bar, which callers then correct when the list
     * is empty.
     */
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

    /**
     * Order matters: the selected files go into Constant.pastList and the SD-card flag into
     * Constant before exitSelectionMode clears the selection. Paths that no longer exist are left
     * out. The ad comes last, with SearchStorageAdCallback as its callback.
     */
    private void prepareSelectedFiles() {
        Constant.isFileFromSdCard = hasMatch;
        Constant.pastList = new ArrayList<>();
        for (int i = 0; i < visibleFiles.size(); i++) {
            if (visibleFiles.get(i).isSelected()) {
                File file = new File(visibleFiles.get(i).getFilePath());
                if (file.exists()) {
                    Constant.pastList.add(file);
                }
            }
        }
        exitSelectionMode();
        showInterstitialAd(this.activityModel, null, new SearchStorageAdCallback(this));
    }

    /**
     * Resets the filter: visibleFiles is cleared in place and refilled with every allFiles entry
     * in order, then the adapter is notified or built and the empty placeholder updated.
     */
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


    /**
     * While the selection bar is showing, back only leaves selection mode and the screen stays.
     * Otherwise an open soft keyboard is hidden for the focused view before the inherited back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutSelect.loutSelected.getVisibility() == View.VISIBLE) {
            exitSelectionMode();
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(AppUtils.decryptString(""));
            if (imm.isAcceptingText()) {
                View view = this.getCurrentFocus();
                if (view != null) {
                    ((InputMethodManager) getSystemService(DocumentCloseEvent.decryptString("")))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            super.onBackPressed();

        }
    }

    /**
     * Reached from the storage-tree result with pendingAction 1 and from runClearResults; the
     * dialog is shown only if not already up, then SearchDeleteTask runs on a new thread.
     */
    private void startLoading() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(AppUtils.decryptString(""));
            progressDialog.show();
        }
        new Thread(new SearchDeleteTask(this)).start();
    }


    /**
     * Same pipeline as the copy and move subscription: consecutive equal DisplayFavoriteEvent
     * values are delivered once, on the main thread, to DisplayFavoriteSubscriber, and errors go
     * to SearchFavoriteErrorHandler.
     */
    private void subscribeFavoriteEvents() {
        RxBus.getInstance().addSubscription(this,
                RxBus.getInstance().toObservable(DisplayFavoriteEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new DisplayFavoriteSubscriber(this),
                                new SearchFavoriteErrorHandler(this))
        );
    }

    /**
     * DisplayDeleteEvent values reach DeleteEventAction on the main thread; this subscription is
     * also removed in onDestroy.
     */
    private void subscribeDeleteEvents() {
        RxBus.getInstance().addSubscription(this,
                RxBus.getInstance().toObservable(DisplayDeleteEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new DeleteEventAction(this),
                                new SearchErrorHandler(this))
        );
    }

    /**
     * Any exception, for example from a null service, is printed and ignored, so hiding the
     * keyboard never interrupts the caller.
     */
    public void hideKeyboard(EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(DocumentCloseEvent.decryptString(""));
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two bars are switched independently; the count text is the number followed by a helper
     * suffix and is set even when the selection bar is hidden. updateSelectionState passes (true,
     * false, 0) for no selection and (false, true, n) otherwise.
     */
    public void updateSelectionView(boolean showSearchBar, boolean showSelectionBar, int count) {
        if (showSearchBar) {
            binding.loutLinear.setVisibility(View.VISIBLE);
        } else {
            binding.loutLinear.setVisibility(View.GONE);
        }

        if (showSelectionBar) {
            binding.layoutSelect.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.layoutSelect.loutSelected.setVisibility(View.GONE);
        }
        binding.layoutSelect.txtSelect.setText(count + DocumentCloseEvent.decryptString(""));
    }


    /**
     * Reverse of disableView: enables the layout and paints its icon and label white.
     */
    private void highlightLayout(LinearLayout layout, ImageView imageView, TextView textView) {
        layout.setClickable(true);
        layout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Toggles the soft keyboard for the search field's window, then moves focus to the field so
     * typed text lands there.
     */
    private void showSearchKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(DocumentCloseEvent.decryptString(""));
        inputMethodManager.toggleSoftInputFromWindow(binding.edtSearch.getApplicationWindowToken(), 2, 0);
        binding.edtSearch.requestFocus();
    }

    /**
     * Leaves selection mode first; selectedIndex survives that, so the dialog still targets the
     * last selected row, which is the only one since the menu offers rename for a single
     * selection. The field starts with the current name, and RenameConfirmListener receives the
     * old file, the dialog binding and the dialog.
     */
    private void showRenameDialog() {
        DialogRenameBinding dialogRenameNewBinding = DialogRenameBinding.inflate(getLayoutInflater());
        exitSelectionMode();
        File fileOld = new File(visibleFiles.get(selectedIndex).getFilePath());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogRenameNewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialogRenameNewBinding.edtFileName.setText(fileOld.getName());
        dialogRenameNewBinding.btnCancel.setOnClickListener(new SearchRenameCancelClickListener(this, dialog));
        dialogRenameNewBinding.btnOk.setOnClickListener(new RenameConfirmListener(this, fileOld, dialogRenameNewBinding, dialog));
        dialog.show();
    }

    /**
     * Inflates storage_more_menu anchored on the more button; item clicks go to
     * SearchMenuListener.
     */
    private void showMoreMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.layoutBottomOption.loutMore);
        popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
        // Rename and details only apply to a single selected file
        if (selectedCount == 1) {
            popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(true);
            popupMenu.getMenu().findItem(R.id.menu_details).setVisible(true);
        } else {
            popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(false);
            popupMenu.getMenu().findItem(R.id.menu_details).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new SearchMenuListener(this));
        popupMenu.show();
    }



    /**
     * Splits milliseconds into hours, whole minutes and the seconds left within the current
     * minute; parts below 10 get a helper prefix. With 0 hours the result is minutes, a separator
     * and seconds; otherwise hours and their own separator come first. Example: 125000 ms gives
     * hours 0, minutes 2 and seconds 125 - 120 = 5, so the two-part form is returned.
     */
    private String formatDuration(int durationMs) {
        long millis = (long) durationMs;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Total seconds minus the seconds in the whole minutes, so the value stays between 0 and
        // 59.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        String hoursText = "";
        String minutesText = minutes < 10 ? new StringBuilder().insert(0, DocumentCloseEvent.decryptString(hoursText)).append(minutes).toString() : String.valueOf(minutes);
        String secondsText = seconds < 10 ? new StringBuilder().insert(0, AppUtils.decryptString(hoursText)).append(seconds).toString() : String.valueOf(seconds);
        if (hours < 10) {
            hoursText = new StringBuilder().insert(0, DocumentCloseEvent.decryptString(hoursText)).append(hours).toString();
        } else {
            hoursText = String.valueOf(hours);
        }
        if (hours == 0) {
            return new StringBuilder().insert(0, minutesText).append(AppUtils.decryptString("")).append(secondsText).toString();
        }
        return new StringBuilder().insert(0, hoursText).append(DocumentCloseEvent.decryptString("")).append(minutesText).append(AppUtils.decryptString("")).append(secondsText).toString();
    }

    /**
     * Fills a bottom sheet for the row at selectedIndex. Resolution and duration rows start hidden
     * and appear only when the matching probe succeeds; a file missing on disk leaves the text
     * fields unset. The mime checks run in order and the first match wins.
     */
    private void showDetailsDialog() {
        DialogDetailsBinding dialogDetailsNewBinding = DialogDetailsBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(dialogDetailsNewBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        File file = new File(visibleFiles.get(selectedIndex).getFilePath());
        dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
        dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);

        if (file.exists()) {
            dialogDetailsNewBinding.txtTitle.setText(file.getName());
            dialogDetailsNewBinding.txtPath.setText(file.getPath());
            String mimeType = Utils.getMimeTypeFromFilePath(file.getPath());
            dialogDetailsNewBinding.txtFormat.setText(mimeType);
            dialogDetailsNewBinding.txtFileSize.setText(Formatter.formatShortFileSize(this, file.length()));
            dialogDetailsNewBinding.txtTime.setText(new SimpleDateFormat(DocumentCloseEvent.decryptString("")).format(file.lastModified()));
            if (file.isDirectory()) {
                dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);
            } else if (mimeType != null && mimeType.contains(AppUtils.decryptString(""))) {
                try {
                    BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the header: no bitmap is returned, but
                    // outWidth and outHeight are filled, or set to -1 when decoding fails.
                    bitmapOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
                    int height = bitmapOptions.outHeight;
                    int width = bitmapOptions.outWidth;
                    dialogDetailsNewBinding.txtResolution.setText(width + DocumentCloseEvent.decryptString("") + height);
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                }
            } else if (mimeType != null && mimeType.contains(AppUtils.decryptString(""))) {
                try {
                    // A missing height or width makes requireNonNull throw and a missing duration
                    // makes parseLong throw; either way the catch hides both rows.
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(file.getPath());
                    String heightText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    Objects.requireNonNull(heightText);
                    int videoHeight = Integer.parseInt(heightText);
                    String widthText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    Objects.requireNonNull(widthText);
                    int videoWidth = Integer.parseInt(widthText);
                    dialogDetailsNewBinding.txtDuration.setText(formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                    dialogDetailsNewBinding.txtResolution.setText(videoWidth + DocumentCloseEvent.decryptString("") + videoHeight);
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.VISIBLE);
                    dialogDetailsNewBinding.loutDuration.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    dialogDetailsNewBinding.loutResolution.setVisibility(View.GONE);
                    dialogDetailsNewBinding.loutDuration.setVisibility(View.GONE);
                }
            }
        }
        dialogDetailsNewBinding.btnOk.setOnClickListener(new SearchDismissClickListener(this, dialog));
        dialog.show();
    }


    /**
     * Builds the target from the old parent folder, a helper separator and name; an existing
     * target opens the conflict dialog instead. Files under externalPath are renamed through
     * StorageUtils.renameFile, others with File.renameTo. On success the new path is scanned, the
     * row at selectedIndex and the first allFiles entry with the old path are updated, and
     * RenameEvent is posted; failure is only logged.
     */
    private void renameSelectedFile(File filePath, String name) {
        File rename = new File(filePath.getParent() + DocumentCloseEvent.decodeText(
                (Object) "") + name);
        Log.e(DocumentCloseEvent.decodeText((Object) ""), AppUtils.decodeString(
                "") + filePath.getPath());
        Log.e(AppUtils.decodeString(""), DocumentCloseEvent.decodeText(
                (Object) "") + rename.getPath());
        // Make sure the new fileName is not a directory or an already existing file
        if (rename.exists()) {
            Log.e(AppUtils.decodeString(""), DocumentCloseEvent.decodeText(
                    (Object) ""));
            showRenameConflictDialog();
        } else if ((externalPath != null && !externalPath.equalsIgnoreCase(
                "") && filePath.getPath().contains(externalPath)) ? StorageUtils.renameFile(filePath, name,
                this) : filePath.renameTo(rename)) {// Successfully renamed
            Log.e(AppUtils.decodeString(""), DocumentCloseEvent.decodeText(
                    (Object) ""));
            // Update Media Cursor
            MediaScannerConnection.scanFile(this, new String[]{rename.getPath()}, null,
                    new MediaScanCompletedListener(this));
            visibleFiles.get(selectedIndex).setFilePath(
                    rename.getPath());
            visibleFiles.get(selectedIndex).setFileName(
                    rename.getName());
            // notify that data of the item in list has been changed
            adapter.notifyItemChanged(selectedIndex);
            // Posted with the old and new File for any RxBus subscriber.
            RxBus.getInstance().post(new RenameEvent(filePath, rename));

            Toast.makeText(this, AppUtils.decodeString(""), Toast.LENGTH_SHORT).show();
            if (allFiles == null || allFiles.size() == 0)
                return;
            // Match is case-insensitive on the old path and stops at the first hit.
            for (int i = 0; i < allFiles.size(); i++) {
                if (allFiles.get(i).getFilePath().equalsIgnoreCase(filePath.getPath())) {
                    allFiles.get(i).setFilePath(rename.getPath());
                    allFiles.get(i).setFileName(rename.getName());
                    return;
                }
            }
        } else Log.e(DocumentCloseEvent.decodeText((Object) ""), AppUtils.decodeString(""));
    }

    /**
     * The local binding shadows the activity's field; the OK listener gets the dialog's binding
     * and the dialog, the cancel listener only the dialog.
     */
    private void showCompressDialog() {
        DialogCompressBinding binding = DialogCompressBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        binding.btnOk.setOnClickListener(new SearchCompressDialogClickListener(this, binding, dialog));
        binding.btnCancel.setOnClickListener(new SearchCompressCancelClickListener(this, dialog));

        dialog.show();//show dialog
    }


    /**
     * A single OK button whose listener gets the dialog; touching outside also cancels it.
     */
    private void showRenameConflictDialog() {// if the file already exists then show a dialogue
        DialogRenameSameNameValidationBinding binding = DialogRenameSameNameValidationBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);

        binding.btnOk.setOnClickListener(new SearchDialogDismissListener(this, dialog));
        dialog.show();//show dialog
    }

    /**
     * Zips either the selected folder (compressMode 1) or a staging folder filled with copies of
     * the selected files, writing the archive into sourceFolder, then posts SearchCompressDoneTask
     * with the archive path, the zipped folder and the staging parent. Copying and zipping run on
     * the calling thread.
     */
    public void compressFiles() {
        File destination, folderPath = null;
        String folderName = archiveName;
        // In mode 1 the row at selectedIndex is zipped where it lies; mkdir only acts if it has
        // vanished, and folderPath stays null.
        if (compressMode == 1) {
            destination = new File(visibleFiles.get(selectedIndex).getFilePath());
            if (!destination.exists()) destination.mkdir();
        } else {
            // Other modes build the app folder, a staging parent and a folder named archiveName
            // inside it, creating any that are missing.
            File rootPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DocumentCloseEvent.decodeText((Object) "") + getString(R.string.app_name));
            if (!rootPath.exists()) rootPath.mkdirs();

            folderPath = new File(rootPath.getPath() + AppUtils.decodeString(""));
            if (!folderPath.exists()) folderPath.mkdirs();
            destination = new File(folderPath.getPath() + DocumentCloseEvent.decodeText((Object) "") + folderName);
            if (!destination.exists()) destination.mkdir();
            // Copy the selected files into the folder that gets zipped
            for (int i = 0; i < visibleFiles.size(); i++) {
                // A copy failure is printed and skipped, so the archive holds whichever copies
                // succeeded.
                if (visibleFiles.get(i) != null && visibleFiles.get(i).isSelected()) {
                    File toCopy = new File(visibleFiles.get(i).getFilePath());
                    try {
                        StorageUtils.copyFile(toCopy, new File(destination.getPath() + AppUtils.decodeString(""
                        ) + toCopy.getName()), this);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            }
        }

        String destinationZipDirectory;
        // Both branches write into sourceFolder; mode 1 names the archive after archiveName, the
        // other after the staging folder, which was created with that same name.
        if (compressMode == 1) {
            destinationZipDirectory = sourceFolder + DocumentCloseEvent.decodeText((Object) "") + folderName + AppUtils.decodeString(
                    "");
        } else {
            destinationZipDirectory = sourceFolder + DocumentCloseEvent.decodeText((Object) "") + destination.getName() + AppUtils.decodeString(
                    "");
        }
        ZipArchive.zip(destination.getPath(), destinationZipDirectory, "");
        // folderPath is null in mode 1 and is passed to SearchCompressDoneTask as it is.
        runOnUiThread(new SearchCompressDoneTask(this, destinationZipDirectory, destination, folderPath));


    }

    /**
     * Reached from the storage-tree result with pendingAction 3 and from runMediaScan; shows the
     * dialog unless already up and runs SearchActivityRunnable on a new thread.
     */
    private void startCompressThread() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(AppUtils.decodeString(""));
            progressDialog.show();
        }
        Thread thread = new Thread(new SearchActivityRunnable(this));
        thread.start();
    }

    /**
     * Returns without doing anything for a null intent; otherwise the intent is started on the
     * given activity, and any exception from startActivity reaches the caller.
     */
    public static void startActivitySafely(SearchActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
