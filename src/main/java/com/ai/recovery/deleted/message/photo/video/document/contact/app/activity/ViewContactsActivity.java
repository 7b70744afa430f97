/*
 * Shows contacts read from a spreadsheet file and lets the user import them all. The file path
 * comes from the intent extras, and ExcelUtitlity.loadMeta turns the file into ContactInfo rows.
 * The header row is then dropped and the rest feed a one-column RecyclerView through
 * ViewContactsAdapter. The Import All card starts a new ContactImportTask that is given this
 * activity, and showImportDialog shows a closing message. Fields are public so code holding the
 * activity can reach the binding, the loaded list and the content resolver.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ContactImportTask;
import app.ui.listeners.ContactsActivityTask;
import app.ui.listeners.ViewContactsBannerDelayTask;

import android.app.Dialog;
import android.content.ContentResolver;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.ViewContactsAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityViewContactsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ViewContactsActivity extends ManagerActivity {

    public ActivityViewContactsBinding binding;
    public String filePath;
    public File file;
    public String[] error;
    public ArrayList<ContactInfo> contactInfoArrayList;
    public ViewContactsAdapter viewContactsAdapter;
    public ContentResolver contentResolver;

    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ScreenViewModel screenViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityViewContactsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initScreenViewModel();

        new Thread(new ViewContactsBannerDelayTask(this)).start();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            filePath = extras.getString(DocumentFavouriteUpdateEvent.decode((Object) ""));
            if (filePath != null) {
                // With no extras or no path, file stays null and loadMeta receives null.
                file = new File(filePath);
            }
        }
        // An IOException is only printed, which leaves contactInfoArrayList null so the alert
        // branch below runs.
        try {
            contactInfoArrayList = ExcelUtitlity.loadMeta(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // There are three outcomes: null shows an alert and no list, an empty list skips both
        // branches so nothing is shown, and a non-empty list is displayed after its first row is
        // dropped.
        if (contactInfoArrayList == null) {
            AlertDialog dir = new AlertDialog.Builder(this).create();
            dir.setTitle(DisplayDeleteEvent.decode(""));
            dir.setTitle(DocumentFavouriteUpdateEvent.decode((Object) ""));
            dir.show();

        } else if (contactInfoArrayList.size() > 0) {
            // The first row holds the column headers
            contactInfoArrayList.remove(0);
            // For example, a sheet with a header and three contact rows leaves three items here,
            // and span count 1 makes the grid a single column.
            binding.listViewContacts.setHasFixedSize(true);
            binding.listViewContacts.setLayoutManager(new GridLayoutManager(this, 1));
            viewContactsAdapter = new ViewContactsAdapter(this, contactInfoArrayList);
            binding.listViewContacts.setAdapter(viewContactsAdapter);
        }

        contentResolver = getContentResolver();

        binding.cardImportAll.setOnClickListener(
                view -> {
                    ContactImportTask runnable = new ContactImportTask(this);
                    // Each click builds and starts a new task, passing an empty String array as
                    // its arguments.
                    runnable.execute(new String[0]);
                });
    }


    /**
     * Builds a new dialog on every call, which the Yes button, the back key or a touch outside can
     * close. The message is joined to the resource string with no separator, so a caller passing
     * "5 " must supply its own trailing space.
     */
    public void showImportDialog(String message) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog95Percent);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the dialog_alert layout's own drawing
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = dialog.findViewById(R.id.txtMessage);
        textView.setText(message + getString(R.string.contact_import_succesfully));
        View btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }


    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        // activityDBModel is initialised to null, so when this runs from onCreate the thread
        // starts unless the field was set beforehand.
        if (activityDBModel == null) {
            new Thread(new ContactsActivityTask(this)).start();
        }
    }

}
