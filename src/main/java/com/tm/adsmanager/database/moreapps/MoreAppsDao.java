/*
 * Declares the operations on more_apps_table: replace-on-conflict insert, delete and update of one
 * entity, bulk delete, lookup and existence check by appName, and an observable list sorted by
 * appName descending.
 */
package com.tm.adsmanager.database.moreapps;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface MoreAppsDao {
    /**
     * With REPLACE, inserting an app that conflicts on a uniqueness constraint overwrites the
     * existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertApp(MoreAppsDBModel moreAppsDBModel);

    @Delete
    void deleteApp(MoreAppsDBModel moreAppsDBModel);

    @Update
    void updateApp(MoreAppsDBModel moreAppsDBModel);

    @Query("DELETE FROM more_apps_table")
    void deleteAllApps();

    @Query("SELECT EXISTS(SELECT * FROM more_apps_table WHERE appName = :appName)")
    boolean isAppExist(String appName);

    @Query("SELECT * FROM more_apps_table WHERE appName = :activityName")
    MoreAppsDBModel getAppByName(String activityName);

    @Query("SELECT * FROM more_apps_table ORDER BY appName DESC")
    LiveData<List<MoreAppsDBModel>> getAllAppsData();
}
