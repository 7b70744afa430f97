/*
 * Declares the Room data-access interfaces for the two screen tables, with matching insert,
 * update, delete, lookup-by-name, list-all and exists operations, and Room generates their
 * implementations.
 */
package com.tm.adsmanager.database.screens;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

public class ScreenDao {

    @Dao
    public interface FragmentDao {
        /**
         * REPLACE together with the unique name index means inserting a screen that already exists
         * deletes the old row and stores the new one. The new row gets a fresh id when its id is
         * 0.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertFragment(ScreenDBModel.FragmentDBModel fragmentDBModel);

        /**
         * Matches by primary key id, so an object still holding id 0 updates nothing.
         */
        @Update
        void updateFragment(ScreenDBModel.FragmentDBModel fragmentDBModel);

        @Delete
        void deleteFragment(ScreenDBModel.FragmentDBModel fragmentDBModel);

        @Query("DELETE FROM FragmentList")
        void deleteAllFragments();

        /**
         * Returns null when no row has that name. This call runs synchronously on the caller's
         * thread, unlike the LiveData query below, which Room refreshes after table changes.
         */
        @Query("SELECT * from FragmentList where fragmentName = :screenName")
        ScreenDBModel.FragmentDBModel getFragmentByName(String screenName);

        @Query("SELECT * from FragmentList ORDER BY id ASC")
        LiveData<List<ScreenDBModel.FragmentDBModel>> getAllFragmentData();

        /**
         * EXISTS yields 0 or 1, which Room maps to the boolean.
         */
        @Query("SELECT EXISTS(SELECT * FROM FragmentList WHERE fragmentName = :screenName)")
        boolean isFragmentExist(String screenName);
    }

    @Dao
    public interface ActivityDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertActivity(ScreenDBModel.ActivityDBModel activityDBModel);

        @Update
        void updateActivity(ScreenDBModel.ActivityDBModel activityDBModel);

        @Delete
        void deleteActivity(ScreenDBModel.ActivityDBModel activityDBModel);

        @Query("DELETE FROM ActivityList")
        void deleteAllActivities();

        @Query("SELECT * from ActivityList where activityName = :screenName")
        ScreenDBModel.ActivityDBModel getActivityByName(String screenName);

        @Query("SELECT * from ActivityList ORDER BY id ASC")
        LiveData<List<ScreenDBModel.ActivityDBModel>> getAllActivityData();

        @Query("SELECT EXISTS(SELECT * FROM ActivityList WHERE activityName = :screenName)")
        boolean isActivityExist(String screenName);
    }

}
