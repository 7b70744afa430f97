/*
 * Screen that lists the device's phone contacts so checked ones can be deleted, with a native ad
 * inside the delete confirmation. onCreate inflates the binding and starts two background threads
 * for screen data and the banner. It then fills the list at once through getPhoneContacts and
 * starts ContactDuplicateActivity$AsyncGetPhoneContacts, which may later swap in a new adapter.
 * The delete button goes through DeleteClickListener, and the dialog's Yes button acts on
 * whichever adapter is current at that moment. Fields are public so the listener classes and the
 * async task can read and write them.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.Gravity;
import app.ui.listeners.ContactDuplicateRunnable;
import app.ui.listeners.ContactDuplicateBannerDelayTask;
import app.ui.listeners.DeleteClickListener;
import app.ui.listeners.ContactDuplicateBackClickListener;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DuplicateContactsAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityContactDuplicateBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ContactDuplicateActivity extends ManagerActivity {

    public ActivityContactDuplicateBinding binding;
    /**
     * Starts null; initScreenViewModel launches ContactDuplicateRunnable only while it is still
     * null, and showNativeAd receives whatever value it holds when the dialog opens.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public DuplicateContactsAdapter adapter;
    /**
     * Filled by getPhoneContacts and given to the first adapter; each call appends to it and never
     * clears it.
     */
    public ArrayList<RecoveryAppsContact> contacts = new ArrayList<>();
    public ScreenViewModel screenViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactDuplicateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreenViewModel();
        // The banner set-up runs on its own thread, alongside the contact loading that follows.
        new Thread(new ContactDuplicateBannerDelayTask(this)).start();
        binding.imgBack.setOnClickListener(new ContactDuplicateBackClickListener(this));
        binding.lstDuplicateContact.setHasFixedSize(true);
        // A grid with one column lays the rows out as a single-column list.
        binding.lstDuplicateContact.setLayoutManager(new GridLayoutManager(this, 1));
        // This query runs on the main thread so the list has content right away; the task started
        // below later rebuilds the adapter from both of its queries.
        adapter = new DuplicateContactsAdapter(getPhoneContacts(), this);
        binding.lstDuplicateContact.setAdapter(adapter);
        binding.imgDelete.setOnClickListener(new DeleteClickListener(this));
        // The empty array is passed because doInBackground never reads its parameters.
        new ContactDuplicateActivity$AsyncGetPhoneContacts(this).execute(new String[0]);
    }

    public void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // Dialog.create() is called only on API 21 and above; on older versions show() builds the
        // dialog by itself.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.create();
        }
        dialog.show();
        ((TextView) dialog.findViewById(R.id.txtheader)).setText(R.string.delete_contact);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(R.string.delete_contact_info);
        try {
            // Pixel offsets from the sdp dimensions, keyed by strings from PhotoModel and
            // WebUtils, tell showNativeAd how to lay out the ad; if two calls yield the same key,
            // JSONObject keeps the later value.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(PhotoModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(WebUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._2sdp));
            jsonObject.put(PhotoModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(WebUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(PhotoModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(WebUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(PhotoModel.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            jsonObject.put(WebUtils.decodeString(""), getResources().getDimensionPixelOffset(com.intuit.sdp.R.dimen._5sdp));
            showNativeAd(activityDBModel, null,
                    dialog.findViewById(R.id.ad_small_native), R.drawable.ad_bg_round,
                    jsonObject, false, false, false
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Yes deletes the rows checked in the current adapter, which may be the one installed by
        // the async task, then closes the dialog.
        dialog.findViewById(R.id.btnYes).setOnClickListener(view -> {
            adapter.deleteCheckedContacts();
            dialog.cancel();
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(view -> dialog.cancel());
    }

    /**
     * Takes the view model from ManagerActivity, then starts the screen-data lookup off the main
     * thread only if activityDBModel is unset.
     */
    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new ContactDuplicateRunnable(this)).start();
        }
    }


    /**
     * Reads every phone row, appends one contact per row to the contacts field, logs the total and
     * returns that same list object, so a second call adds the rows again.
     */
    public ArrayList<RecoveryAppsContact> getPhoneContacts() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        ContentResolver contentResolver = getContentResolver();
        Cursor query = contentResolver.query(uri, null, null, null, null);
        while (query.moveToNext()) {
            String contactId = query.getString(query.getColumnIndex(PhotoModel.decodeString("")));
            String contactName = query.getString(query.getColumnIndex(WebUtils.decodeString("")));
            String phoneNumber = query.getString(query.getColumnIndex(PhotoModel.decodeString("")));
            contacts.add(new RecoveryAppsContact(contactId, contactName, phoneNumber));
        }
        query.close();
        Log.d(WebUtils.decodeString(""), PhotoModel.decodeString("") + contacts.size());
        return contacts;
    }
}
