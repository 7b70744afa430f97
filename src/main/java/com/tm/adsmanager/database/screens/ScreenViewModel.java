/*
 * Exposes the screen ad settings to the UI layer through a lifecycle-aware ViewModel. Each
 * instance builds its own ScreenRepository from the Application and captures the two LiveData
 * lists once. Every insert, update, delete and lookup is forwarded to the repository unchanged.
 * Because it holds the Application rather than an Activity, it can outlive configuration changes
 * without keeping a screen alive.
 */
package com.tm.adsmanager.database.screens;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class ScreenViewModel extends AndroidViewModel {
    private final LiveData<List<ScreenDBModel.ActivityDBModel>> activityData;
    private final LiveData<List<ScreenDBModel.FragmentDBModel>> fragmentData;

    private final ScreenRepository screenRepository;

    public ScreenViewModel(@NonNull Application application) {
        super(application);
        // Each ViewModel creates a new repository, which obtains its database through
        // ScreenDatabase.getInstance.
        screenRepository = new ScreenRepository(application);

        // Captured at construction, so observers stay attached to the same LiveData across
        // configuration changes instead of starting new queries.
        activityData = screenRepository.getAllActivitiesData();
        fragmentData = screenRepository.getAllFragmentsData();

    }

    public LiveData<List<ScreenDBModel.ActivityDBModel>> getAllActivityData() {
        return activityData;
    }

    public LiveData<List<ScreenDBModel.FragmentDBModel>> getAllFragmentData() {
        return fragmentData;
    }


    //Activity
    public void insertActivity(ScreenDBModel.ActivityDBModel activityDBModel) {
        screenRepository.insertActivity(activityDBModel);
    }

    public void updateActivity(ScreenDBModel.ActivityDBModel activityDBModel) {
        screenRepository.updateActivity(activityDBModel);
    }

    public void deleteActivity(ScreenDBModel.ActivityDBModel activityDBModel) {
        screenRepository.deleteActivity(activityDBModel);
    }


    /**
     * The result comes back from the repository on the calling thread, so callers choose which
     * thread runs this lookup.
     */
    public boolean isActivityExist(String activityName) {
        return screenRepository.isActivityExist(activityName);
    }

    public ScreenDBModel.ActivityDBModel getActivityByName(String activityName) {
        return screenRepository.getActivityByName(activityName);
    }

    public void deleteAllActivities() {
        screenRepository.deleteAllActivities();
    }


    //Fragment
    public void insertFragment(ScreenDBModel.FragmentDBModel fragmentDBModel) {
        // Writes pass through unchanged; observers of fragmentData are the ones that see the
        // resulting list changes.
        screenRepository.insertFragment(fragmentDBModel);
    }

    public void updateFragment(ScreenDBModel.FragmentDBModel fragmentDBModel) {
        screenRepository.updateFragment(fragmentDBModel);
    }

    public void deleteFragment(ScreenDBModel.FragmentDBModel fragmentDBModel) {
        screenRepository.deleteFragment(fragmentDBModel);
    }


    public boolean isFragmentExist(String fragmentName) {
        return screenRepository.isFragmentExist(fragmentName);
    }

    public ScreenDBModel.FragmentDBModel getFragmentByName(String fragmentName) {
        return screenRepository.getFragmentByName(fragmentName);
    }

    public void deleteAllFragments() {
        screenRepository.deleteAllFragments();
    }

}
