/*
 * Holds one process-wide Room database named "custom_ads" and hands out its CustomAdsDao.
 * getInstance builds the database lazily under a class lock, so concurrent first calls still
 * create only one instance. When the schema version changes without a migration, the database
 * drops and recreates its tables and loses the stored ads. A creation callback starts a background
 * task when the database file is first created.
 */
package com.tm.adsmanager.database.custom;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class CustomAdsDatabase extends RoomDatabase {

    /**
     * Set once by getInstance and reused afterward; the callback below reads it as well.
     */
    private static CustomAdsDatabase customAdsDatabase;

    public abstract CustomAdsDao customAdsDao();

    /**
     * synchronized keeps two threads from both seeing null and building two databases.
     */
    public static synchronized CustomAdsDatabase getInstance(Context context) {
        if (customAdsDatabase == null) {
            // Builds from the application context, so the singleton does not keep a reference to
            // the context the caller passed in.
            customAdsDatabase = Room.databaseBuilder(context.getApplicationContext(),
                            CustomAdsDatabase.class, "custom_ads")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallBack)
                    .build();
        }
        return customAdsDatabase;
    }

    private static final RoomDatabase.Callback roomCallBack = new RoomDatabase.Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            new PopulateDBAsyncTask(customAdsDatabase).execute();
        }
    };

    private static class PopulateDBAsyncTask extends AsyncTask<Void, Void, Void> {

        PopulateDBAsyncTask(CustomAdsDatabase customAdDatabase) {
            customAdDatabase.customAdsDao();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
