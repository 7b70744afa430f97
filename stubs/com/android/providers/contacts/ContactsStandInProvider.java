// Stand-in for the host's contacts provider (authority com.android.contacts), which Robolectric does not
// have: a small SQLite store (in memory) for what the app's contact jobs name and nothing else.
// Raw contacts (account, display name, deleted flag): query, insert, update. Data rows (name and phone
// rows of a raw contact): insert. Phone rows (ContactsContract.CommonDataKinds.Phone.CONTENT_URI): the
// phone data rows of raw contacts that are not deleted, with contact_id and display_name.
// Tests and the start command register it with Robolectric.setupContentProvider(..., ContactsContract.AUTHORITY).
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.HashMap;

public class ContactsStandInProvider extends ContentProvider {
    private static final int RAW_CONTACTS = 1, DATA = 2, PHONES = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    private static final HashMap<String, String> PHONE_COLUMNS = new HashMap<>();

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        PHONE_COLUMNS.put(Phone._ID, "data._id AS " + Phone._ID);
        // Here contact_id is the raw contact's own _id; the platform provider groups raw contacts
        // into contacts with separate ids.
        PHONE_COLUMNS.put(Phone.CONTACT_ID, "raw_contacts._id AS " + Phone.CONTACT_ID);
        PHONE_COLUMNS.put(Phone.RAW_CONTACT_ID, Phone.RAW_CONTACT_ID);
        PHONE_COLUMNS.put(Phone.DISPLAY_NAME, Phone.DISPLAY_NAME);
        PHONE_COLUMNS.put(Phone.NUMBER, Phone.NUMBER);
        PHONE_COLUMNS.put(Phone.TYPE, Phone.TYPE);
        PHONE_COLUMNS.put(Phone.MIMETYPE, Phone.MIMETYPE);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only these columns exist, far fewer than on the platform tables; insertOrThrow
                // throws on any other column.
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT,"
                        + " account_type TEXT, display_name TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
                        + " mimetype TEXT, data1 TEXT, data2 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        String[] args = selectionArgs;
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                builder.setTables("raw_contacts");
                break;
            case PHONES:
                builder.setTables("data JOIN raw_contacts ON data.raw_contact_id = raw_contacts._id");
                builder.setProjectionMap(PHONE_COLUMNS);
                builder.appendWhere("mimetype = ? AND deleted = 0");
                args = concat(Phone.CONTENT_ITEM_TYPE, selectionArgs);
                if (projection == null) {
                    projection = PHONE_COLUMNS.keySet().toArray(new String[0]);
                }
                break;
            default:
                // URIs other than these throw, where the platform provider serves many more.
                throw new UnsupportedOperationException("not served by the stand-in: " + uri);
        }
        return builder.query(helper.getReadableDatabase(), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        switch (MATCHER.match(uri)) {
            case RAW_CONTACTS:
                return ContentUris.withAppendedId(uri, db.insertOrThrow("raw_contacts", null, values));
            case DATA:
                long id = db.insertOrThrow("data", null, values);
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(Data.MIMETYPE))) {
                    ContentValues name = new ContentValues();
                    // The platform provider works out display names itself; here only a
                    // structured-name insert sets one, copied from its display name.
                    name.put(RawContacts.DISPLAY_NAME_PRIMARY, values.getAsString(StructuredName.DISPLAY_NAME));
                    db.update("raw_contacts", name, "_id = ?", new String[]{values.getAsString(Data.RAW_CONTACT_ID)});
                }
                return ContentUris.withAppendedId(uri, id);
            default:
                throw new UnsupportedOperationException("not served by the stand-in: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (MATCHER.match(uri) != RAW_CONTACTS) {
            throw new UnsupportedOperationException("not served by the stand-in: " + uri);
        }
        return helper.getWritableDatabase().update("raw_contacts", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always throws; the platform provider supports deletes.
        throw new UnsupportedOperationException("not served by the stand-in: " + uri);
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI; the platform provider returns a MIME type for its URIs.
        return null;
    }

    private static String[] concat(String first, String[] rest) {
        String[] all = new String[1 + (rest == null ? 0 : rest.length)];
        all[0] = first;
        if (rest != null) {
            System.arraycopy(rest, 0, all, 1, rest.length);
        }
        return all;
    }
}
