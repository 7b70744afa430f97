package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.ContactAdClickListener;
import app.ui.listeners.ContactActivityClickListener;
import app.ui.listeners.ContactClickListener;
import app.ui.listeners.ContactInterstitialClickListener;
import app.ui.listeners.ContactShareCardClickListener;
import app.ui.listeners.ContactsLaunchListener;
import app.ui.listeners.InitScreenTask;
import app.ui.listeners.LoadContactsTask;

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

    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initScreenViewModel();

        this.simContactCount = getSimContactCount();
        this.phoneContactCount = getPhoneContactCount();
        String str = String.valueOf(this.phoneContactCount);
        String str2 = String.valueOf(this.simContactCount);
        this.binding.txtPhoneContact.setText(Html.fromHtml(str));
        this.binding.txtSimContact.setText(Html.fromHtml(str2));
        this.binding.imgBack.setOnClickListener(new ContactClickListener(this));
        this.binding.cardRecover.setOnClickListener(new ContactInterstitialClickListener(this));
        this.binding.cardBackup.setOnClickListener(new ContactAdClickListener(this));


        this.binding.cardNewContact.setOnClickListener(new ContactsLaunchListener(this));
        this.binding.cardDuplicate.setOnClickListener(new ContactActivityClickListener(this));
        this.binding.cardShareContact.setOnClickListener(new ContactShareCardClickListener(this));

        new Thread(new LoadContactsTask(this)).start();
    }

    public int getSimContactCount() {
        String str4 = "";
        Uri parse = Uri.parse(RenameEvent.decode(str4));
        Cursor query = getContentResolver().query(parse, null, null, null, null);
        try {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex(ContactEntity.decryptString(str4)));
                string.replaceAll(RenameEvent.decode(str4), str4);
                string.replaceAll(ContactEntity.decryptString(str4), str4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return query.getCount();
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
        Cursor query = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        return query.getCount();
    }
}
