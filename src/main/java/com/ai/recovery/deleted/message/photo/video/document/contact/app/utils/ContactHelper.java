/*
 * Reads the phone's contacts from the contacts provider and writes one contact back as a single
 * batch. ContactInfo is the shared shape and carries only a full name and one number. Reading
 * walks the phone rows and keeps the first row of each contact. Writing inserts a raw contact
 * first, then data rows linked to it by back reference.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactInfo;

import java.util.ArrayList;
import java.util.HashSet;

public final class ContactHelper {

    // Reads the phone's contacts: one entry per contact with its name and first phone number.
    public static ArrayList<ContactInfo> fetchContacts(Context context) {
        ArrayList<ContactInfo> contacts = new ArrayList<>();
        // There is one phone row per number, so a contact with two numbers appears twice. add
        // returns false for an ID already seen, so only that contact's first row is kept.
        HashSet<String> contactIds = new HashSet<>();
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // query may return null, for example when the provider is unavailable. An empty list is
        // returned then.
        if (cursor == null) return contacts;
        while (cursor.moveToNext()) {
            if (contactIds.add(cursor.getString(0))) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setFullName(cursor.getString(1));
                contactInfo.setMobileHome(cursor.getString(2));
                contacts.add(contactInfo);
            }
        }
        cursor.close();
        return contacts;
    }

    // Adds one contact to the phone (a local raw contact with its name and number).
    public static void insertContact(ContentResolver contentResolver, ContactInfo contactInfo) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // A null account type and name make a local contact that is not tied to any sync account.
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, contactInfo.getFullName())
                .build());
        // With no number, only the raw contact and the name row are written.
        if (contactInfo.getMobileHome() != null) {
            operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, contactInfo.getMobileHome())
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build());
        }
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These four helpers return their argument cast to String.
     */
    public static String getText(Object obj) {
        return (String) obj;
    }

    public static String decode(Object obj) {
        return (String) obj;
    }

    public static String decodeString(Object obj) {
        return (String) obj;
    }

    public static String decryptString(Object obj) {
        return (String) obj;
    }
}
