/*
 * Shows how many phone and SIM contacts the device holds and attaches click listeners to the back
 * button and feature cards. onCreate inflates the view binding, starts screen-model setup on a
 * background thread, runs both count queries, writes the counts into text views, attaches
 * listeners and starts a banner delay task on its own thread. Every listener and task is given
 * this activity, and the fields are public.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ContactAdClickListener;
import app.ui.listeners.ContactActivityClickListener;
import app.ui.listeners.ContactClickListener;
import app.ui.listeners.ContactInterstitialClickListener;
import app.ui.listeners.ContactShareCardClickListener;
import app.ui.listeners.ContactsLaunchListener;
import app.ui.listeners.InitScreenTask;
import app.ui.listeners.ContactBannerDelayTask;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityContactBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

public final class ContactActivity extends ManagerActivity {
    public ActivityContactBinding binding;
    public int simContactCount;
    public ScreenViewModel screenViewModel;
    public int phoneContactCount;

    /**
     * Stays null unless assigned elsewhere; while it is null, initScreenViewModel starts
     * InitScreenTask.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContactBinding.inflate(getLayoutInflater());
        // The layout must be set before the views are filled in below.
        setContentView(binding.getRoot());

        initScreenViewModel();

        // Both counts are read once, synchronously, on the UI thread, and are not refreshed
        // afterwards.
        this.simContactCount = getSimContactCount();
        this.phoneContactCount = getPhoneContactCount();
        String phoneCountText = String.valueOf(this.phoneContactCount);
        String simCountText = String.valueOf(this.simContactCount);
        // A plain decimal string passes through Html.fromHtml unchanged, so a count of 12 shows as
        // 12.
        this.binding.txtPhoneContact.setText(Html.fromHtml(phoneCountText));
        this.binding.txtSimContact.setText(Html.fromHtml(simCountText));
        this.binding.imgBack.setOnClickListener(new ContactClickListener(this));
        this.binding.cardRecover.setOnClickListener(new ContactInterstitialClickListener(this));
        this.binding.cardBackup.setOnClickListener(new ContactAdClickListener(this));


        this.binding.cardNewContact.setOnClickListener(new ContactsLaunchListener(this));
        this.binding.cardDuplicate.setOnClickListener(new ContactActivityClickListener(this));
        this.binding.cardShareContact.setOnClickListener(new ContactShareCardClickListener(this));

        // The banner task runs on a new thread, so it does not block onCreate.
        new Thread(new ContactBannerDelayTask(this)).start();
    }

    /**
     * Walks every row of a URI built from a decoded string, reading one column per row. An
     * exception during the walk is printed and not rethrown.
     */
    public int getSimContactCount() {
        String emptyString = "";
        Uri simUri = Uri.parse(RenameEvent.decode(emptyString));
        Cursor query = getContentResolver().query(simUri, null, null, null, null);
        try {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex(ContactEntity.decryptString(emptyString)));
                string.replaceAll(RenameEvent.decode(emptyString), emptyString);
                string.replaceAll(ContactEntity.decryptString(emptyString), emptyString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is the cursor's row count, not a count of loop passes; a null cursor throws
        // inside the try, is caught, and yields 0.
        return query == null ? 0 : query.getCount();
    }

    /**
     * init screen view model
     */

    private void initScreenViewModel() {
        this.screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new InitScreenTask(this)).start();
        }
    }

    public int getPhoneContactCount() {
        // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers adds 2.
        Cursor query = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        return query.getCount();
    }
}
