/*
 * Wraps the two screen DAOs from ScreenDatabase behind one object. The constructor fetches each
 * DAO and its all-rows LiveData once, so every getter returns the same observable instance rather
 * than starting a new query. The write and lookup methods pass straight through to the matching
 * DAO and add no threading, caching or checks of their own, so they run on whichever thread calls
 * them.
 */
package com.tm.adsmanager.database.screens;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

public class ScreenRepository {

    private final ScreenDao.ActivityDao activityDao;
    private final LiveData<List<ScreenDBModel.ActivityDBModel>> activityData;

    private final ScreenDao.FragmentDao fragmentDao;
    private final LiveData<List<ScreenDBModel.FragmentDBModel>> fragmentData;

    public ScreenRepository(Application application) {
        ScreenDatabase db = ScreenDatabase.getInstance(application);

        //Get ActivityDao class
        activityDao = db.activityDao();
        // Queried once here and shared; every call to getAllActivitiesData returns this same
        // instance.
        activityData = activityDao.getAllActivityData();

        //FragmentDao class
        fragmentDao = db.fragmentDao();
        // Also fetched once; getAllFragmentsData always hands back this instance.
        fragmentData = fragmentDao.getAllFragmentData();
    }

    //getting data from Database


    public LiveData<List<ScreenDBModel.ActivityDBModel>> getAllActivitiesData() {
        return activityData;
    }


    public LiveData<List<ScreenDBModel.FragmentDBModel>> getAllFragmentsData() {
        return fragmentData;
    }

    // insert, update, delete data into Database


    //Activity

    public void insertActivity(ScreenDBModel.ActivityDBModel activityModel) {
        // The DAO alone decides what happens when this write conflicts with the unique
        // activityName index.
        activityDao.insertActivity(activityModel);
    }

    public void updateActivity(ScreenDBModel.ActivityDBModel activityModel) {
        activityDao.updateActivity(activityModel);
    }

    public void deleteActivity(ScreenDBModel.ActivityDBModel activityModel) {
        activityDao.deleteActivity(activityModel);
    }

    public boolean isActivityExist(String activityName) {
        // Returns the DAO's answer directly, on the calling thread.
        return activityDao.isActivityExist(activityName);
    }


    public ScreenDBModel.ActivityDBModel getActivityByName(String activityName) {
        return activityDao.getActivityByName(activityName);
    }

    public void deleteAllActivities() {
        activityDao.deleteAllActivities();
    }


    //Fragment

    public void insertFragment(ScreenDBModel.FragmentDBModel fragmentModel) {
        // The DAO alone decides what happens when this write conflicts with the unique
        // fragmentName index.
        fragmentDao.insertFragment(fragmentModel);
    }

    public void updateFragment(ScreenDBModel.FragmentDBModel fragmentModel) {
        fragmentDao.updateFragment(fragmentModel);
    }

    public void deleteFragment(ScreenDBModel.FragmentDBModel fragmentModel) {
        fragmentDao.deleteFragment(fragmentModel);
    }

    public boolean isFragmentExist(String activityName) {


        return fragmentDao.isFragmentExist(activityName);


    }

    public ScreenDBModel.FragmentDBModel getFragmentByName(String activityName) {


        return fragmentDao.getFragmentByName(activityName);


    }


    public void deleteAllFragments() {
        fragmentDao.deleteAllFragments();
    }


}
