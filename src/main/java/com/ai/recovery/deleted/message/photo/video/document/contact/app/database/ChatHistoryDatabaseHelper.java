/*
 * Stores and queries message rows in one SQLite table, opened through SQLiteOpenHelper at schema
 * version 1. insertData writes one row. The query methods return open Cursors that the caller
 * reads and must close; they filter by keyword, and the per-sender ones also by name. deleteAllTxt
 * removes one sender's rows.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Messages taken from notifications. Columns by index: 0 id, 1 keyword (the messenger), 2 avatar
 * PNG (never null, empty when there is none), 3 sender name, 4 text, 5 ticker, 6 date-time.
 */
public final class ChatHistoryDatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "chat_history";

    public ChatHistoryDatabaseHelper(Context context) {
        // Raising the version number makes onUpgrade run, which drops every stored message.
        super(context, "chat_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, keyword TEXT, image BLOB, name TEXT, message TEXT, ticker TEXT, datetime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade throws away all rows rather than migrating them.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public long insertData(String keyword, byte[] image, String name, String message, String ticker, String datetime) {
        ContentValues values = new ContentValues();
        values.put("keyword", keyword);
        values.put("image", image);
        values.put("name", name);
        values.put("message", message);
        values.put("ticker", ticker);
        values.put("datetime", datetime);
        // Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    // All rows of the messenger, oldest first.
    public Cursor getAllData(String keyword) {
        // Ordering by the autoincrement id gives insert order; all columns are returned.
        return getReadableDatabase().query(TABLE, null, "keyword=?", new String[]{keyword}, null, null, "id");
    }

    // The newest row of the messenger.
    public Cursor getLastPosition(String keyword) {
        // The last argument is the LIMIT; an empty cursor means there are no rows for that
        // keyword.
        return getReadableDatabase().query(TABLE, null, "keyword=?", new String[]{keyword}, null, null, "id DESC", "1");
    }

    // Text and date-time of one sender's messages, oldest first.
    public Cursor getAllTxtMsg(String name, String keyword) {
        return getReadableDatabase().query(TABLE, new String[]{"message", "datetime"}, "name=? AND keyword=?", new String[]{name, keyword}, null, null, "id");
    }

    // Ticker and date-time of one sender's messages, oldest first.
    public Cursor getTicker(String name, String keyword) {
        return getReadableDatabase().query(TABLE, new String[]{"ticker", "datetime"}, "name=? AND keyword=?", new String[]{name, keyword}, null, null, "id");
    }

    public int deleteAllTxt(String name, String keyword) {
        // Returns how many rows were removed, which is 0 when the sender has none.
        return getWritableDatabase().delete(TABLE, "name=? AND keyword=?", new String[]{name, keyword});
    }
}
