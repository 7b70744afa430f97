/*
 * Shows the document files found on external storage in a list, lets the user tick some and
 * restore them, and gates the restore behind a rewarded ad or an unlock callback. onCreate builds
 * the view and a blocking loading dialog, then hands the activity to a loader on a new background
 * thread and to the click listeners. The activity shares documentFiles and activityDBModel with
 * those helpers, and setupAdapter reads both when it builds the list. The restore path runs
 * showRewardedAdForRestore, then onRewardEarned or onRestoreUnlocked, then
 * restoreSelectedDocuments, then RecoverDocumentAsyncTask, and ends on RestoreResultActivity.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.DocumentSpanSizeLookup;
import app.ui.listeners.DocumentsBackClickListener;
import app.ui.listeners.ActivityRefresher;
import app.ui.listeners.RewardedAdListener;
import app.ui.listeners.DocumentsClickListener;
import app.ui.listeners.DocumentsLoadTask;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverDocumentAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeleteDocumentListAdapter$DocumentsClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDocumentsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.google.gson.Gson;
import com.intuit.sdp.R;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the adapter's click listener lets the adapter report a tapped row to
 * onDocumentClick with that row's file path.
 */
public final class DocumentsActivity extends PremiumActivity implements DeleteDocumentListAdapter$DocumentsClickListener {
    public ActivityDocumentsBinding binding;
    public Dialog loadingDialog;
    /**
     * The adapter receives this list in setupAdapter, so it must be filled before setupAdapter
     * runs or the grid comes up empty.
     */
    public ArrayList<DocumentFiles> documentFiles = new ArrayList<>();
    public DeleteDocumentListAdapter adapter;
    public RecoverDocumentAsyncTask recoverTask;
    public ScreenViewModel screenViewModel;
    /**
     * Stays null until something outside onCreate sets it. While it is null, initViewModel starts
     * ActivityRefresher and setupAdapter skips the banner.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    /**
     * Static forwarder to the private setupAdapter, callable by any code that holds the activity.
     */
    public static void setupAdapter(DocumentsActivity activity) {
        activity.setupAdapter();
    }

    private void setupAdapter() {
        // The values are pixel offsets read from sdp dimension resources and passed to the
        // adapter. A JSONException is only printed, and the adapter still gets whatever entries
        // were put before it.
        JSONObject margins = new JSONObject();
        try {
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._2sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
            margins.put(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel.decryptString(""), getResources().getDimensionPixelOffset(R.dimen._5sdp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The adapter receives this activity twice, once as context and once as click listener,
        // plus the current activityDBModel, which may still be null here.
        adapter = new DeleteDocumentListAdapter(this,
                this,
                activityDBModel, null, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.drawable.ad_bg_round, margins);
        adapter.setDocuments(documentFiles);
        // Banner is only shown while the list is shorter than the configured delta
        if (activityDBModel != null && documentFiles.size() < activityDBModel.getListDelta()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showBannerAd(activityDBModel,
                    null, findViewById(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.id.ad_banner));
        }
        // A span count of 1 makes a single column. DocumentSpanSizeLookup answers the span size
        // for each item.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setSpanSizeLookup(new DocumentSpanSizeLookup(this));
        binding.rvDocumentList.setLayoutManager(gridLayoutManager);
        binding.rvDocumentList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before any listener is attached, since the listeners and
        // setupAdapter reach views through it.
        binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViewModel();
        loadingDialog = new Dialog(this, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.style.CustomDialog);
        loadingDialog.setCancelable(false);
        // -1 is MATCH_PARENT for both width and height, so the dialog covers the screen. With
        // cancelling disabled above and below, it can only be closed from code.
        loadingDialog.getWindow().setLayout(-1, -1);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.layout.progress_loader);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        binding.imgBack.setOnClickListener(new DocumentsBackClickListener(this));
        // The loader runs on its own thread rather than the main thread. The dialog is already
        // showing when that thread starts.
        new Thread(new DocumentsLoadTask(this)).start();
        binding.txtRestoreNow.setOnClickListener(new DocumentsClickListener(this));
    }

    @Override
    public void onRestoreWithAdClicked() {
        super.onRestoreWithAdClicked();
        showRewardedAdForRestore();
    }

    @Override
    public void restoreSelectedDocuments() {
        super.restoreSelectedDocuments();
        // With nothing checked, the method only logs and shows a toast and returns without
        // starting a task.
        ArrayList<DocumentFiles> selectedDocuments = adapter.getCheckedDocuments();
        if (selectedDocuments.size() == 0) {
            Log.d(ContactEntity.decryptString(""),
                    AudioModel.decryptString("") + selectedDocuments.size());
            Toast.makeText(this, ContactEntity.decryptString(""), Toast.LENGTH_LONG).show();
            return;
        }
        // The task calls getCheckedDocuments a second time, while the result screen reports the
        // size of the first list. The callback opens RestoreResultActivity with that count and the
        // constant 3, then clears the ticks and redraws the list.
        recoverTask = new RecoverDocumentAsyncTask(this, adapter.getCheckedDocuments(), () -> {
            Intent intent = new Intent(getApplicationContext(), RestoreResultActivity.class);
            intent.putExtra(com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity.decryptString(""), selectedDocuments.size());
            intent.putExtra(AudioModel.decryptString(""), 3);
            DocumentsActivity.startActivitySafely(this, intent);
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        });
        // The task is started with an empty String array as its parameters.
        recoverTask.execute(new String[0]);
    }

    /**
     * Static accessor that exposes canWeDisplayAdsForFeature to helper classes holding the
     * activity.
     */
    public static boolean canDisplayAds(DocumentsActivity activity) {
        return activity.canWeDisplayAdsForFeature();
    }

    @Override
    public void onDocumentClick(String filePath) {
        try {
            Intent intent = new Intent(AudioModel.decryptString(""));
            File file = new File(filePath);
            // The MIME type comes from the extension in the file URI. For example,
            // ".../report.pdf" gives "pdf", and MimeTypeMap maps that to "application/pdf". An
            // unknown extension gives a null type.
            String path = Uri.fromFile(new File(filePath)).toString();
            intent.setDataAndType(Uri.fromFile(file), MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path)));
            // If no app handles the intent, startActivity throws, and the catch below only logs
            // the error.
            DocumentsActivity.startActivitySafely(this, intent);
        } catch (Exception e) {
            Log.d(ContactEntity.decryptString(""), AudioModel.decryptString("") + e);
        }
    }

    @Override
    public void onRetryAdClicked() {
        super.onRetryAdClicked();
        showRewardedAdForRestore();
    }

    /**
     * Both unlock paths, this one and onRewardEarned, end in the same restore. A list with nothing
     * ticked therefore still ends at the empty-selection toast.
     */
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

    // Walks external storage depth-first and collects the files that pass both path filters
    public ArrayList<DocumentFiles> findDocumentFiles() {
        // The search uses an explicit Stack instead of recursion. Because the stack is LIFO, the
        // last entry listed in a folder is visited first, so the results follow no sorted order.
        ArrayList<DocumentFiles> documentFilesList = new ArrayList<>();
        File rootDirectory = Environment.getExternalStorageDirectory();
        Stack<File> stack = new Stack<>();
        stack.push(rootDirectory);
        while (!stack.empty()) {
            File currentDir = stack.pop();
            if (currentDir.isDirectory()) {
                File[] files = currentDir.listFiles();
                // listFiles returns null for a folder that cannot be read, and such a folder is
                // skipped silently. Folders themselves are never added, only non-directory
                // entries.
                if (files != null) {
                    for (File file : files) {
                        stack.push(file);
                    }
                }
            } else {
                String filePath = currentDir.getPath();
                // A path must match one of the suffix tests here and also one of the tests in the
                // nested condition. Both must hold before a file is kept.
                if (filePath.endsWith(AudioModel.decryptString("")) || filePath.endsWith(ContactEntity.decryptString("")) || filePath.endsWith(AudioModel.decryptString("")) || filePath.endsWith(ContactEntity.decryptString("")) || filePath.endsWith(AudioModel.decryptString("")) || filePath.endsWith(ContactEntity.decryptString("")) || filePath.endsWith(AudioModel.decryptString("")) || filePath.endsWith(ContactEntity.decryptString("")) || filePath.endsWith(AudioModel.decryptString(""))) {
                    if (filePath.contains(ContactEntity.decryptString("")) || filePath.contains(AudioModel.decryptString("")) || filePath.contains(ContactEntity.decryptString("")) || filePath.contains(AudioModel.decryptString("")) || filePath.endsWith(ContactEntity.decryptString("")) || filePath.endsWith(AudioModel.decryptString(""))) {
                        DocumentFiles documentModel = new DocumentFiles(filePath);
                        // The entry records the size in bytes and the last-modified time in epoch
                        // milliseconds, both taken from the File itself.
                        documentModel.setSizeDocument(currentDir.length());
                        documentModel.setLastModifiedPhoto(currentDir.lastModified());
                        documentFilesList.add(documentModel);
                        // Each kept file is logged as its Gson JSON form, which creates one Gson
                        // instance per match.
                        Log.d(ContactEntity.decryptString(""), AudioModel.decryptString("") + new Gson().toJson(documentModel));
                    }
                }
            }
        }
        return documentFilesList;
    }

    private void initViewModel() {
        screenViewModel = getScreenViewModel();
        // The field starts null, so the first creation of the activity always starts the refresher
        // thread.
        if (activityDBModel == null) {
            new Thread(new ActivityRefresher(this)).start();
        }
    }

    private void showRewardedAdForRestore() {
        // A one-element array gives RewardedAdListener a mutable flag that it can change through
        // the shared reference.
        boolean[] adClicked = {false};
        showRewardedAd(activityDBModel,
                null, new RewardedAdListener(this, adClicked));
    }

    public static void startActivitySafely(DocumentsActivity documentsActivity, Intent intent) {
        // Only a null intent is filtered out. Any exception from startActivity reaches the caller.
        Logger.d("");
        if (intent == null) {
            return;
        }
        documentsActivity.startActivity(intent);
    }
}
