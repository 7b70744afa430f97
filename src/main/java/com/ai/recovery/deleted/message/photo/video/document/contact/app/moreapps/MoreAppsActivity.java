/*
 * Shows a three-column grid of other apps read from a MoreAppsViewModel, with a description text
 * taken from FirebasePreferences. onCreate inflates the layout, starts a background check for
 * screen data, wires the back button, builds the grid, then registers an observer on the app list.
 * The listener, observer and checker objects are all handed this activity, and the fields are
 * public so those objects can reach them. Connectivity changes from the base class are passed on
 * to a refresher run on the UI thread.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps;

import app.ui.listeners.MoreAppsInterstitialClickListener;
import app.ui.listeners.NoDataRefresher;
import app.ui.listeners.MoreAppsActivityChecker;
import app.ui.listeners.MoreAppsListObserver;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityMoreAppsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.util.ArrayList;

public final class MoreAppsActivity extends ManagerActivity {

    public ArrayList<MoreAppsDBModel> appList = new ArrayList<>();

    public ActivityMoreAppsBinding binding;
    public MoreAppsAdapter adapter;
    public MoreAppsViewModel moreAppsViewModel;
    public ScreenViewModel screenViewModel;
    /**
     * Starts null, so the first loadScreenData call always starts the checker thread; once set,
     * later calls skip it.
     */
    public ScreenDBModel.ActivityDBModel screenData = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreAppsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadScreenData();

        binding.imgBack.setOnClickListener(new MoreAppsInterstitialClickListener(this));
        setupRecyclerView();

        // Created through the shared AndroidViewModelFactory rather than a ViewModelProvider
        // scoped to this activity.
        moreAppsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MoreAppsViewModel.class);
        binding.txtDescription.setText(FirebasePreferences.getString(this, PhotoModel.decryptString("")));

        // The adapter and view model already exist here, so the observer can use them whenever the
        // list updates.
        moreAppsViewModel.getAllAppsData().observe(this, new MoreAppsListObserver(this));
    }

    private void setupRecyclerView() {
        adapter = new MoreAppsAdapter(this);
        // Three columns per row.
        binding.rvMoreApps.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMoreApps.setAdapter(adapter);
    }

    private void loadScreenData() {

        screenViewModel = getScreenViewModel();
        if (screenData == null) {
            // Runs off the main thread so onCreate finishes without waiting for the check.
            Thread thread = new Thread(new MoreAppsActivityChecker(this));
            thread.start();
        }

    }

    @Override
    public void isInternetConnected(boolean isAvailable) {
        super.isInternetConnected(isAvailable);
        // Posted to the UI thread because this callback can arrive from another thread, and views
        // may only be touched on the UI thread.
        runOnUiThread(new NoDataRefresher(this, isAvailable));
    }
}
