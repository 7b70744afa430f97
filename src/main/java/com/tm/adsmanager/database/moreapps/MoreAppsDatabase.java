/*
 * Declares the Room database holding more_apps_table and hands out one shared instance, from which
 * callers get the table's DAO.
 */
package com.tm.adsmanager.database.moreapps;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {MoreAppsDBModel.class}, version = 1)
public abstract class MoreAppsDatabase extends RoomDatabase {
    // Set once, lazily, and touched only inside the synchronized getInstance.
    private static MoreAppsDatabase moreAppsDatabase;

    public abstract MoreAppsDao moreAppsDao();

    // One instance per process; the application context keeps it from holding on to an Activity.
    public static synchronized MoreAppsDatabase getInstance(Context context) {
        if (moreAppsDatabase == null) {
            // On a schema version change with no migration, the table and its rows are dropped
            // instead of opening failing.
            moreAppsDatabase = Room.databaseBuilder(context.getApplicationContext(), MoreAppsDatabase.class, "more_apps")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return moreAppsDatabase;
    }
}
