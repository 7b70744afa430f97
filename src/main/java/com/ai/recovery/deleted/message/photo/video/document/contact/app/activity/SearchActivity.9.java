package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.MediaScanCompletedListener;
import app.ui.listeners.SearchDialogDismissListener;
import app.ui.listeners.DismissDialogClickListener3;
import app.ui.listeners.CompressDialogClickListener3;
import app.ui.listeners.FileCopyTask;
import app.ui.listeners.SearchActivityRunnable;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StorageAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogCompressBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.DialogRenameSameNameValidationBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RxBus;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.ManagerActivity;

import java.io.File;
import java.util.ArrayList;

public final class SearchActivity extends ManagerActivity {

    public String rootFolder;
    public ProgressDialog progressDialog;
    public String archiveName;
    public StorageAdapter storageAdapter;
    public String exportRoot;
    public int selectedIndex = 0;
    // Files currently shown in the list
    public ArrayList<InternalStorageFilesModel> visibleFiles = new ArrayList<>();
    // Full list of files the search runs over
    public ArrayList<InternalStorageFilesModel> allFiles = new ArrayList<>();
    public int compressMode = 0;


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
        } else if ((rootFolder != null && !rootFolder.equalsIgnoreCase(
                "") && filePath.getPath().contains(rootFolder)) ? StorageUtils.renameFile(filePath, name,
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
            storageAdapter.notifyItemChanged(selectedIndex);
            RxBus.getInstance().post(new RenameEvent(filePath, rename));

            Toast.makeText(this, AppUtils.decodeString(""), Toast.LENGTH_SHORT).show();
            if (allFiles == null || allFiles.size() == 0)
                return;
            for (int i = 0; i < allFiles.size(); i++) {
                if (allFiles.get(i).getFilePath().equalsIgnoreCase(filePath.getPath())) {
                    allFiles.get(i).setFilePath(rename.getPath());
                    allFiles.get(i).setFileName(rename.getName());
                    return;
                }
            }
        } else Log.e(DocumentCloseEvent.decodeText((Object) ""), AppUtils.decodeString(""));
    }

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
        binding.btnOk.setOnClickListener(new CompressDialogClickListener3(this, binding, dialog));
        binding.btnCancel.setOnClickListener(new DismissDialogClickListener3(this, dialog));

        dialog.show();//show dialog
    }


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

    public void compressFiles() {
        File destination, folderPath = null;
        String folderName = archiveName;
        if (compressMode == 1) {
            destination = new File(visibleFiles.get(selectedIndex).getFilePath());
            if (!destination.exists()) destination.mkdir();
        } else {
            File rootPath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + DocumentCloseEvent.decodeText((Object) "") + getString(R.string.app_name));
            if (!rootPath.exists()) rootPath.mkdirs();

            folderPath = new File(rootPath.getPath() + AppUtils.decodeString(""));
            if (!folderPath.exists()) folderPath.mkdirs();
            destination = new File(folderPath.getPath() + DocumentCloseEvent.decodeText((Object) "") + folderName);
            if (!destination.exists()) destination.mkdir();
            // Copy the selected files into the folder that gets zipped
            for (int i = 0; i < visibleFiles.size(); i++) {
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
        if (compressMode == 1) {
            destinationZipDirectory = exportRoot + DocumentCloseEvent.decodeText((Object) "") + folderName + AppUtils.decodeString(
                    "");
        } else {
            destinationZipDirectory = exportRoot + DocumentCloseEvent.decodeText((Object) "") + destination.getName() + AppUtils.decodeString(
                    "");
        }
        ZipArchive.zip(destination.getPath(), destinationZipDirectory, "");
        runOnUiThread(new FileCopyTask(this, destinationZipDirectory, destination, folderPath));


    }

    private void startCompressThread() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(AppUtils.decodeString(""));
            progressDialog.show();
        }
        Thread thread = new Thread(new SearchActivityRunnable(this));
        thread.start();
    }

    public static void startActivitySafely(SearchActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
