/*
 * Declares a Room database over the activity and fragment tables and hands out one shared instance
 * from a synchronized getInstance. It is built on the application context, and destructive
 * migration means a version change drops and recreates the tables instead of migrating them. A
 * creation callback runs only when the database file is first created.
 */
package com.tm.adsmanager.database.screens;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Database(entities = {ScreenDBModel.ActivityDBModel.class, ScreenDBModel.FragmentDBModel.class}, version = 1)
public abstract class ScreenDatabase extends RoomDatabase {
    private static ScreenDatabase screenDatabase;

    public abstract ScreenDao.ActivityDao activityDao();
    public abstract ScreenDao.FragmentDao fragmentDao();

    public static synchronized ScreenDatabase getInstance(Context context){
        if (screenDatabase == null){
            // Using the application context keeps this long-lived static instance from holding on
            // to an Activity.
            screenDatabase = Room.databaseBuilder(context.getApplicationContext(), ScreenDatabase.class, "screens")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallBack)
                    .build();
        }
        return screenDatabase;
    }

    private static final Callback roomCallBack = new Callback(){
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Runs once, when the database is first created, after build has assigned
            // screenDatabase.
            new PopulateDBAsyncTask(screenDatabase).execute();
        }
    };

    private static class PopulateDBAsyncTask extends AsyncTask<Void, Void, Void> {
        PopulateDBAsyncTask(ScreenDatabase screenDatabase){
            screenDatabase.activityDao();
            screenDatabase.fragmentDao();
        }
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
