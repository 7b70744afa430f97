/*
 * Lists backup files from a backup folder in a single-column RecyclerView and handles the
 * adapter's share, open and delete callbacks. The static list ArrayContactBackup is the shared
 * state: onCreate clears it, loadBackups fills it, the adapter is given the same list object, and
 * deletions remove from it before the adapter is notified. When launched with a file path extra, a
 * dialog appears first, and both of its buttons remove that extra and recreate the activity, so
 * the next onCreate skips the dialog. Ad calls receive the `activity` field, which a background
 * runnable may set when it is still null.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ContactBackupAdCallback;
import app.ui.listeners.BackPressHost;
import app.ui.listeners.ContactBackupAdClickListener;
import app.ui.listeners.ContactBackupRunnable;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ContactBackupAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ContactBackupAdapter$OnBackUpItemClick;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityContactBackupBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public final class ContactBackupActivity extends ManagerActivity implements ContactBackupAdapter$OnBackUpItemClick {
    /**
     * Static, so it outlives any single instance and is cleared at the start of onCreate. Adapter
     * positions index directly into it.
     */
    public static ArrayList<String> ArrayContactBackup = new ArrayList<>();
    public ActivityContactBackupBinding binding;
    public ContactBackupAdapter contactBackupAdapter;
    /**
     * Built on the first delete click and reused on later clicks.
     */
    public Dialog dialogDelete;
    /**
     * Set only when the launching intent carries the path extra. `file` is built from it and read
     * by the restore dialog's button handlers.
     */
    public String filePath;
    public File file;
    public ArrayList<ContactInfo> contactInfoArrayList;

    /**
     * Starts null and is passed to every banner, native and interstitial call. loadScreenViewModel
     * starts ContactBackupRunnable only while it is null.
     */
    public ScreenDBModel.ActivityDBModel activity = null;
    public ScreenViewModel screenViewModel;

    @Override
    public void onShareClick(int position) {
        // Builds a chooser intent for the backup at the given position, with the app name and
        // package name joined into one text extra.
        Intent intent = new Intent(ImageDeleteEvent.decode((Object) ""));
        intent.setType(ZipArchive.decodeString(""));
        intent.putExtra(ImageDeleteEvent.decode((Object) ""), new StringBuilder().insert(0, this.getResources().getString(R.string.app_name)).append(ZipArchive.decodeString("")).append(this.getPackageName()).toString());
        // On API 23 and later the URI comes from FileProvider, with an authority made of the
        // package name plus a suffix; that authority must match a declared provider or
        // getUriForFile throws. Older versions use a plain file URI.
        Uri uri = Build.VERSION.SDK_INT >= 23 ? FileProvider.getUriForFile(this, new StringBuilder().insert(0, this.getPackageName()).append(ImageDeleteEvent.decode((Object) "")).toString(), new File(ArrayContactBackup.get(position))) : Uri.fromFile(new File(ArrayContactBackup.get(position)));
        intent.putExtra(ZipArchive.decodeString(""), uri);
        this.startActivity(Intent.createChooser(intent, ImageDeleteEvent.decode((Object) "")));
    }

    /**
     * Appends qualifying entries of the folder to ArrayContactBackup without clearing it first, so
     * the caller must clear it. listFiles returns null when the path is not a readable directory,
     * and then only a message is printed.
     */
    public void loadBackups(File file) {
        File[] fileArray = file.listFiles();
        if (fileArray != null) {
            // Walk the files from last to first
            int index = fileArray.length - 1;
            while (index >= 0) {
                String backupPath = fileArray[index].toString();
                File backupFile = new File(backupPath);
                Log.d(new StringBuilder().insert(0, "").append(backupFile.length()).toString(), new StringBuilder().insert(0, "").append(backupFile.length()).toString());
                // Files of 1 KB or less are not taken as backups
                if (backupFile.length() <= 1024L) {
                    Log.e(ImageDeleteEvent.decode((Object) ""), ZipArchive.decodeString(""));
                } else if (backupFile.toString().contains(ImageDeleteEvent.decode((Object) ""))) {
                    Log.e(ZipArchive.decodeString(""), new StringBuilder().insert(0, "").append(backupPath).toString());
                    ArrayContactBackup.add(backupPath);
                }
                --index;
                System.out.println(backupPath);
            }
            // Sorting and then reversing gives descending order of full paths, so ".../b" comes
            // before ".../a". The backwards walk above has no effect on the final order.
            Collections.sort(ArrayContactBackup);
            Collections.reverse(ArrayContactBackup);
            return;
        }
        System.out.println(ImageDeleteEvent.decode((Object) ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContactBackupBinding.inflate(
                getLayoutInflater());
        this.setContentView(this.binding.getRoot());

        // The 100 ms pause comes before the banner call reads `activity`. An interruption is only
        // printed.
        loadScreenViewModel();
        try {
            Thread.sleep(100);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        showBannerAd(activity, null, binding.adBanner);

        this.binding.cardExportBackup.setOnClickListener(new ContactBackupAdClickListener(this));
        this.binding.imgBack.setOnClickListener(new BackPressHost(this));
        Bundle extras = getIntent().getExtras();
        // A non-null path extra opens the restore dialog before the list is built. The list below
        // is still loaded behind the dialog.
        if (extras != null) {
            filePath = extras.getString(ImageDeleteEvent.decode((Object) ""));
            if (filePath != null) {
                file = new File(filePath);
                showRestoreDialog();
            }
        }
        // Clearing is needed because the static list survives recreate(). Without it, every
        // recreate would add the same paths again.
        ArrayContactBackup.clear();
        String path = getBackupDirectory();
        // The scanned folder is the app's backup path with a fixed suffix appended.
        File f = new File(path + ZipArchive.decodeString(""));
        loadBackups(f);
        binding.rvBackupContact.setHasFixedSize(true);
        // A span count of 1 makes the grid a single vertical column.
        binding.rvBackupContact.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter holds this same list object, so a remove in onDeleteClick shows up after
        // notifyDataSetChanged.
        this.contactBackupAdapter = new ContactBackupAdapter(this, this, ArrayContactBackup);
        binding.rvBackupContact.setAdapter(this.contactBackupAdapter);
    }

    public void showRestoreDialog() {

        // Builds a new dialog on each call. It is cancelable by back press or an outside touch,
        // and in that case neither button handler runs and the extra stays on the intent.
        final Dialog dialog = new Dialog(this,R.style.CustomDialog95Percent);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        try {
            // Pixel offsets, all _5sdp except one _2sdp, are keyed by decoded strings and passed
            // as styling to showNativeAd. Any exception while building them or showing the ad is
            // caught, so the dialog still opens.
            JSONObject jsonObject=new JSONObject();
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            showNativeAd(activity, null, dialog.findViewById(R.id.ad_small_native), R.drawable.ad_bg_round, jsonObject, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removing the extra before recreate() stops the recreated activity from opening this
        // dialog again.
        dialog.findViewById(R.id.btnNo).setOnClickListener(v -> {
            dialog.dismiss();
            Toast.makeText(ContactBackupActivity.this, ZipArchive.decodeString("") + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            getIntent().removeExtra(ImageDeleteEvent.decode((Object) ""));
            recreate();
        });
        // Builds an Intent and a file URI by the same API 23 rule as onShareClick, then follows
        // the same dismiss, remove-extra and recreate steps as the other button.
        dialog.findViewById(R.id.btnYes).setOnClickListener(v -> {
            Intent intent = new Intent(ImageDeleteEvent.decode((Object) ""));
            Uri mUri;
            if (Build.VERSION.SDK_INT >= 23) {
                mUri = FileProvider.getUriForFile(ContactBackupActivity.this, getPackageName() + ZipArchive.decodeString(""), new File(file.getAbsolutePath()));
            } else
                mUri = Uri.fromFile(new File(file.getAbsolutePath()));
            dialog.dismiss();
            Toast.makeText(ContactBackupActivity.this, ImageDeleteEvent.decode((Object) "") + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            getIntent().removeExtra(ImageDeleteEvent.decode((Object) ""));
            recreate();
        });
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // Opening a backup goes through an interstitial. The position travels in
        // ContactBackupAdCallback, which handles what follows the ad.
        showInterstitialAd(activity, null, new ContactBackupAdCallback(this, position));
    }

    @Override
    public void onDeleteClick(int position) {
        if (this.dialogDelete == null) {
            this.dialogDelete = new Dialog(this, R.style.CustomDialog95Percent);
            this.dialogDelete.setCancelable(true);
            this.dialogDelete.setCanceledOnTouchOutside(true);
            this.dialogDelete.setContentView(R.layout.dialog_delete);
            this.dialogDelete.getWindow().setGravity(Gravity.CENTER);
            this.dialogDelete.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Shown before the native ad is requested, so the dialog appears even when the ad step
        // throws.
        this.dialogDelete.show();
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ZipArchive.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(ImageDeleteEvent.decode((Object) ""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            showNativeAd(activity, null, this.dialogDelete.findViewById(R.id.ad_small_native), R.drawable.ad_bg_round, jsonObject, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both listeners are set again on every click, so the lambdas capture the position of the
        // latest click even though the dialog is reused.
        this.dialogDelete.findViewById(R.id.tv_delete).setOnClickListener(view -> {
            // The file is deleted only if it exists, but its entry is removed either way. A
            // broadcast carrying the file's URI follows, then the list is refreshed, and a toast
            // appears once the list is empty.
            File file = new File(ArrayContactBackup.get(position));
            if (file.exists()) {
                file.delete();
            }
            ArrayContactBackup.remove(position);
            ContactBackupActivity.this.sendBroadcast(new Intent(ImageDeleteEvent.decode((Object) ""), Uri.fromFile(new File(String.valueOf(file)))));
            ContactBackupActivity.this.contactBackupAdapter.notifyDataSetChanged();
            if (ArrayContactBackup.size() == 0) {
                Toast.makeText(ContactBackupActivity.this, ZipArchive.decodeString(""), Toast.LENGTH_LONG).show();
            }
            ContactBackupActivity.this.dialogDelete.dismiss();
        });
        this.dialogDelete.findViewById(R.id.tv_cancel).setOnClickListener(view -> ContactBackupActivity.this.dialogDelete.dismiss());
    }

    /**
     * Takes the view model from the base class. The runnable runs on a new thread, so `activity`
     * may still be null when the first ad calls run.
     */
    private void loadScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (activity == null) {
            new Thread(new ContactBackupRunnable(ContactBackupActivity.this)).start();
        }

    }

    /**
     * Delegates to Utils.getPathSave with a fixed name. onCreate appends a further suffix to the
     * result before scanning.
     */
    public String getBackupDirectory() {
        return Utils.getPathSave(this, ZipArchive.decodeString(""));
    }
}
