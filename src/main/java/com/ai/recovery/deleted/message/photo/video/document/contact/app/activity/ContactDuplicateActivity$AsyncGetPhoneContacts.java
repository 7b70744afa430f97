/*
 * Loads contacts on a background thread and hands them to the owning activity's list.
 * doInBackground reads every phone row from the Contacts Provider, then every row of a second
 * content URI parsed from AppUtils.decodeString, and turns each row into a RecoveryAppsContact.
 * onPostExecute then runs on the main thread and replaces activity.adapter only when the result is
 * non-empty. It shares the activity's adapter field with onCreate and the delete dialog.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DuplicateContactsAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class ContactDuplicateActivity$AsyncGetPhoneContacts extends AsyncTask<String, List<RecoveryAppsContact>, List<RecoveryAppsContact>> {
    /**
     * Activity whose content resolver is queried and whose adapter and binding are updated once
     * loading ends.
     */
    public final ContactDuplicateActivity activity;

    public ContactDuplicateActivity$AsyncGetPhoneContacts(ContactDuplicateActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<RecoveryAppsContact> doInBackground(String... params) {
        List<RecoveryAppsContact> contacts = new ArrayList<>();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // Null projection, selection and sort order return every column of every phone row, in the
        // provider's default order.
        Cursor query = activity.getContentResolver().query(uri, null, null, null, null);
        while (query.moveToNext()) {
            // Each row becomes one contact from three columns looked up by name; the first and
            // third names come from RecoveryAppsContact.decryptString.
            String contactId = query.getString(query.getColumnIndex(RecoveryAppsContact.decryptString("")));
            String contactName = query.getString(query.getColumnIndex(AppUtils.decodeString("")));
            String phoneNumber = query.getString(query.getColumnIndex(RecoveryAppsContact.decryptString("")));
            contacts.add(new RecoveryAppsContact(contactId, contactName, phoneNumber));
        }
        query.close();
        Cursor query1 = activity.getContentResolver().query(Uri.parse(AppUtils.decodeString("")), null, null, null, null);
        while (query1.moveToNext()) {
            // The try is per row, so a row that throws, for example when a column is absent or a
            // value is null before a replace, is printed and skipped while the loop goes on to the
            // next row.
            try {
                String phoneNumber = query1.getString(query1.getColumnIndex(RecoveryAppsContact.decryptString("")));
                String contactName = query1.getString(query1.getColumnIndex(AppUtils.decodeString("")));
                // replaceAll reads its first argument as a regular expression, while replace below
                // matches it literally.
                contactName = contactName.replaceAll(RecoveryAppsContact.decryptString(""), "");
                contactName = contactName.replaceAll(AppUtils.decodeString(""), "");
                phoneNumber = phoneNumber.replace(RecoveryAppsContact.decryptString(""), "");
                String queryData = query1.getString(query1.getColumnIndex(AppUtils.decodeString("")));
                // The argument order differs from the first loop: the cleaned phone value goes
                // first, the queried data with a suffix second, and a further column third.
                contacts.add(new RecoveryAppsContact(phoneNumber, queryData + RecoveryAppsContact.decryptString(""), query1.getString(query1.getColumnIndex(AppUtils.decodeString("")))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        query1.close();
        return contacts;
    }

    @Override
    public void onPostExecute(List<RecoveryAppsContact> list) {
        super.onPostExecute(list);
        // A null or empty result keeps the adapter built synchronously in onCreate; setAdapter
        // below runs in both cases.
        if (list != null && list.size() > 0) {
            activity.adapter = new DuplicateContactsAdapter(list, activity);
        }
        activity.binding.lstDuplicateContact.setAdapter(activity.adapter);
    }
}
