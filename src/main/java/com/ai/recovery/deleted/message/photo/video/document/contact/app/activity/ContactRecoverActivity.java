/*
 * Lists raw contacts read from the Contacts provider and writes a value back to chosen raw
 * contacts, one at a time or all at once. onCreate loads the list through refreshAdapter, which
 * calls loadContactsInAddressBook and binds the result to a new DeletedContactAdapter; the load
 * also switches the search bar and empty-state views. Both restore methods update RawContacts
 * through the ContentResolver, then clear contactList and rebuild the adapter so the list reflects
 * the provider again. Click, search, refresh and animation handling are in listener classes that
 * each receive this activity.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.View;
import app.ui.listeners.ContactItemClickListener;
import app.ui.listeners.ContactRecoverBannerDelayTask;
import app.ui.listeners.ContactRecoverClickListener;
import app.ui.listeners.ContactRecoverBackClickListener;
import app.ui.listeners.ContactRecoverTask;
import app.ui.listeners.ContactRefreshClickListener;
import app.ui.listeners.ContactSearchTextWatcher;
import app.ui.listeners.ContactSlideDownListener;
import app.ui.listeners.ContactEmptySlideDownListener;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityContactRecoverBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.util.ArrayList;

public final class ContactRecoverActivity extends ManagerActivity {
    // Number of raw contacts updated by restoreAllContact()
    public int restoredCount = 0;
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ActivityContactRecoverBinding binding;
    public ContactRecoverActivity$DeletedContactAdapter contactAdapter;
    public ScreenViewModel screenViewModel;
    /**
     * Replaced by refreshAdapter with each newly loaded list and cleared by both restore methods
     * before reloading; the current adapter holds this same list object.
     */
    public ArrayList<ContactEntity> contactList = new ArrayList<>();

    public void refreshAdapter() {
        // A new adapter is built on every refresh instead of changing the old one's list, so the
        // list view always shows exactly the latest load.
        ArrayList<ContactEntity> contactList = loadContactsInAddressBook();
        this.contactList = contactList;
        ContactRecoverActivity$DeletedContactAdapter contactAdapter = new ContactRecoverActivity$DeletedContactAdapter(this, contactList);
        this.contactAdapter = contactAdapter;
        this.binding.listRecoverContacts.setAdapter(contactAdapter);
        this.contactAdapter.notifyDataSetChanged();
    }

    public void showProgress() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding has to exist before initViewModel and refreshAdapter run, because
        // loadContactsInAddressBook changes binding views.
        this.binding = ActivityContactRecoverBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initViewModel();
        new Thread(new ContactRecoverBannerDelayTask(this)).start();
        // Listeners are attached after the first load, so the list is already in place before any
        // click or search reaches it.
        refreshAdapter();
        this.binding.listRecoverContacts.setOnItemClickListener(new ContactItemClickListener(this));
        this.binding.imgBack.setOnClickListener(new ContactRecoverBackClickListener(this));
        this.binding.imgRestore.setOnClickListener(new ContactRecoverClickListener(this));
        this.binding.imgRefresh.setOnClickListener(new ContactRefreshClickListener(this));
        this.binding.etSearch.addTextChangedListener(new ContactSearchTextWatcher(this));
    }

    private void initViewModel() {
        this.screenViewModel = getScreenViewModel();
        if (this.activityDBModel == null) {
            new Thread(new ContactRecoverTask(this)).start();
        }
    }

    /**
     * Walks every raw contact matched by the selection and looks up its RawContactsEntity rows;
     * the number comes from the first entity row, the name from the raw contact row. A raw contact
     * with no entity row is left out. It runs provider queries on the calling thread and changes
     * views, so it must be called on the UI thread.
     */
    public ArrayList<ContactEntity> loadContactsInAddressBook() {
        ArrayList<ContactEntity> contacts = new ArrayList<>();
        new ContentValues().put(BitmapUtils.decodeString(""), ChatHistoryModel.decodeString(""));
        ContentResolver contentResolver = getContentResolver();
        Cursor query = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, BitmapUtils.decodeString(""), null, null);
        // The do-while reads the first row before testing moveToNext, so it runs only when the
        // cursor has rows; an empty cursor leaves contacts empty and leads to the empty-state
        // branch.
        if (query.getCount() > 0) {
            query.moveToFirst();
            do {
                ContactEntity contactEntity = new ContactEntity();
                String rawContactId = query.getString(query.getColumnIndex(ChatHistoryModel.decodeString("")));
                contactEntity.setId(rawContactId);
                // The raw contact id is appended to the selection text, so this query returns only
                // that contact's entity rows, of which only the first is read.
                Cursor entityCursor = contentResolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, null, BitmapUtils.decodeString("") + rawContactId, (String[]) null, (String) null);
                if (entityCursor != null && entityCursor.moveToFirst()) {
                    contactEntity.setNumber(entityCursor.getString(entityCursor.getColumnIndex(ChatHistoryModel.decodeString(""))));
                    entityCursor.close();
                    contactEntity.setName(query.getString(query.getColumnIndex(BitmapUtils.decodeString(""))));
                    contacts.add(contactEntity);
                    // Each entry also goes into the list contactList holds right now;
                    // refreshAdapter then replaces the field with the returned list.
                    this.contactList.add(contactEntity);
                    Log.e(ChatHistoryModel.decodeString(""), BitmapUtils.decodeString("") + contacts.size() + ChatHistoryModel.decodeString("") + this.contactList);
                }
                Log.e(BitmapUtils.decodeString(""), ChatHistoryModel.decodeString(""));
            } while (query.moveToNext());
        }
        Log.e(BitmapUtils.decodeString(""), ChatHistoryModel.decodeString("") + contacts.size());
        // A non-empty result shows and enables search and slides the list up; otherwise search is
        // hidden and disabled, the no-contact text shows and tvTap slides down.
        if (contacts.size() > 0) {
            this.binding.llSearch.setVisibility(View.VISIBLE);
            this.binding.etSearch.setVisibility(View.VISIBLE);
            this.binding.txtNoContact.setVisibility(View.GONE);
            this.binding.etSearch.setEnabled(true);
            this.binding.etSearch.setHint(getResources().getString(R.string.search_contact));
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            this.binding.tvTap.setVisibility(View.GONE);
            this.binding.listRecoverContacts.startAnimation(loadAnimation);
        } else {
            this.binding.llSearch.setVisibility(View.GONE);
            this.binding.txtNoContact.setVisibility(View.VISIBLE);
            this.binding.etSearch.setVisibility(View.GONE);
            Animation slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            this.binding.tvTap.startAnimation(slideDownAnimation);
            slideDownAnimation.setAnimationListener(new ContactEmptySlideDownListener(this));
            this.binding.etSearch.setEnabled(false);
            this.binding.etSearch.setHint(getResources().getString(R.string.no_contact));
        }
        return contacts;
    }

    /**
     * Scans the matching raw contacts and, for each whose column equals the compared value, runs
     * an update with a fixed selection, counting every update that changes at least one row; e.g.
     * three such rows, each with an update that changes a row, raise restoredCount by 3.
     */
    public void restoreAllContact() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ChatHistoryModel.decodeString(""), BitmapUtils.decodeString(""));
        ContentResolver contentResolver = getContentResolver();
        Cursor query = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, (String[]) null, ChatHistoryModel.decodeString(""), (String[]) null, (String) null);
        if (query.getCount() > 0) {
            query.moveToFirst();
            do {
                // The update's selection does not include the current row's id, so the same update
                // is issued once for each matching row.
                if (query.getString(query.getColumnIndex(BitmapUtils.decodeString(""))).equals(ChatHistoryModel.decodeString("")) && contentResolver.update(ContactsContract.RawContacts.CONTENT_URI, contentValues, BitmapUtils.decodeString(""), (String[]) null) > 0) {
                    this.restoredCount++;
                }
            } while (query.moveToNext());
            Toast.makeText(this, ChatHistoryModel.decodeString(""), Toast.LENGTH_LONG).show();
            // Clearing before the refresh empties the list the old adapter still holds, and
            // refreshAdapter then loads a new one from the provider.
            this.contactList.clear();
            refreshAdapter();
        }
        // These steps run whether or not any row was found, so afterwards the no-contact text
        // shows and search is disabled, even if refreshAdapter had just enabled it.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        this.binding.txtNoContact.setVisibility(View.VISIBLE);
        this.binding.tvTap.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new ContactSlideDownListener(this));
        this.binding.etSearch.setHintTextColor(getResources().getColor(R.color.black));
        this.binding.etSearch.setHint(getResources().getString(R.string.no_contact));
        this.binding.etSearch.setEnabled(false);
    }

    /**
     * Updates only the raw contact whose id is appended to the selection string. When at least one
     * row changes, it shows a toast, hides the progress bar and reloads the list; the search text
     * is cleared in every case.
     */
    public void restoreSingleContact(String contactId) {
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        String selection = BitmapUtils.decodeString("") + contactId;
        ContentValues contentValues = new ContentValues();
        contentValues.put(ChatHistoryModel.decodeString(""), BitmapUtils.decodeString(""));
        if (getContentResolver().update(uri, contentValues, selection, (String[]) null) > 0) {
            Toast.makeText(this, ChatHistoryModel.decodeString(""), Toast.LENGTH_LONG).show();
            this.binding.progressBar.setVisibility(View.GONE);
            this.contactList.clear();
            refreshAdapter();
        }
        this.binding.etSearch.setText("");
    }
}
