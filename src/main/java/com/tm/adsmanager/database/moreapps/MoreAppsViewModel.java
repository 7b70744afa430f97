/*
 * Gets the full more-apps list from the shared database once per ViewModel, as LiveData from the
 * DAO. It then returns that same LiveData object to every caller.
 */
package com.tm.adsmanager.database.moreapps;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Gives the UI the stored more-apps rows. All instances share the single database instance.
 */
public class MoreAppsViewModel extends AndroidViewModel {

    private final LiveData<List<MoreAppsDBModel>> allAppsData;

    public MoreAppsViewModel(Application application) {
        super(application);
        allAppsData = MoreAppsDatabase.getInstance(application).moreAppsDao().getAllAppsData();
    }

    public LiveData<List<MoreAppsDBModel>> getAllAppsData() {
        return allAppsData;
    }
}
