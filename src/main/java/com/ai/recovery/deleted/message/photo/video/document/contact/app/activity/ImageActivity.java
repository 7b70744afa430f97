/*
 * Lists deleted photos in a two-column grid and restores the ones the user selects. onCreate shows
 * a loader that cannot be cancelled, then starts ImageActivityChecker and ImageListLoadTask on
 * worker threads. loadImage supplies the photo list, and onLoadFinished builds a fresh adapter
 * over items. A photo tap opens its preview only after an interstitial. A restore request reaches
 * restoreSelectedDocuments either through a rewarded ad or directly when the feature is unlocked,
 * and after RecoverPhotosAsyncTask finishes the result screen opens and the list is loaded again.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.Task.RecoverPhotosAsyncTask;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeletePhotoListAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.DeletePhotoListAdapter$PhotoClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityDocumentsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.service.ImageDataService;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import org.json.JSONObject;

import java.util.ArrayList;

import app.ui.listeners.ImageGridSpanSizeLookup;
import app.ui.listeners.ImageActivityChecker;
import app.ui.listeners.ImageAdClickListener;
import app.ui.listeners.ImageClickListener;
import app.ui.listeners.ImageListLoadTask;
import app.ui.listeners.ImagePreviewCallback;
import app.ui.listeners.ImageRewardedAdListener;

/**
 * Deleted photos found on the storage; the chosen ones are restored (moved) into the app's photo folder.
 */
public final class ImageActivity extends PremiumActivity implements DeletePhotoListAdapter$PhotoClickListener {
    public ActivityDocumentsBinding binding;
    public Dialog dialog;
    public DeletePhotoListAdapter adapter;
    /**
     * The adapter is given this list in onLoadFinished, so it must hold the photos before that
     * method runs for the grid to show anything.
     */
    public ArrayList<PhotoModel> items = new ArrayList<>();
    public ScreenViewModel screenViewModel;
    /**
     * Stays null until it is set from outside this class. onCreate starts ImageActivityChecker
     * only while it is null, and the adapter and every ad call receive whatever value it holds at
     * that moment.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDocumentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(R.string.image);
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            new Thread(new ImageActivityChecker(this)).start();
        }
        // The loader cannot be closed with back or an outside tap, so the screen stays blocked
        // while the photo list is read.
        dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_loader);
        dialog.show();
        binding.imgBack.setOnClickListener(new ImageClickListener(this));
        binding.txtRestoreNow.setOnClickListener(new ImageAdClickListener(this));
        // The storage scan runs on a worker thread so it does not hold up the main thread.
        new Thread(new ImageListLoadTask(this)).start();
    }

    // Runs on a worker thread; the first open after the background scan takes its result.
    public ArrayList<PhotoModel> loadImage() {
        // One-shot flag: it is cleared before the cached ImageDataService.imageList is returned.
        // Any later call, such as the reload after a restore, gets a fresh findImages scan instead
        // of the cached list.
        if (Constant.isOpenImage) {
            Constant.isOpenImage = false;
            return ImageDataService.imageList;
        }
        return ImageDataService.findImages();
    }

    public static void onLoadFinished(ImageActivity activity) {
        // The activity is passed both as the context and as the PhotoClickListener that receives
        // onPhotoClick. Each call builds a new adapter, so a reload replaces the previous one.
        activity.adapter = new DeletePhotoListAdapter(activity, activity, activity.activityDBModel, null, R.drawable.ad_bg_round, new JSONObject());
        activity.adapter.setPhotos(activity.items);
        // Two columns; ImageGridSpanSizeLookup decides per position how many of the two an item
        // takes.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new ImageGridSpanSizeLookup(activity));
        activity.binding.rvDocumentList.setLayoutManager(layoutManager);
        activity.binding.rvDocumentList.setAdapter(activity.adapter);
    }

    /**
     * True exactly when canWeDisplayAdsForFeature returns false.
     */
    public static boolean isFeatureUnlocked(ImageActivity activity) {
        return !activity.canWeDisplayAdsForFeature();
    }

    @Override
    public void onPhotoClick(String path) {
        // The preview is reached only through ImagePreviewCallback, which carries the tapped path
        // past the interstitial step.
        showInterstitialAd(activityDBModel, null, new ImagePreviewCallback(this, path));
    }

    @Override
    public void onRestoreWithAdClicked() {
        super.onRestoreWithAdClicked();
        // Each request gets its own one-element array starting at false, a mutable flag the
        // listener can change without sharing state with earlier requests.
        showRewardedAd(activityDBModel, null, new ImageRewardedAdListener(this, new boolean[]{false}));
    }

    @Override
    public void onRetryAdClicked() {
        super.onRetryAdClicked();
        showRewardedAd(activityDBModel, null, new ImageRewardedAdListener(this, new boolean[]{false}));
    }

    @Override
    public void onRestoreUnlocked() {
        super.onRestoreUnlocked();
        // The unlocked path and the rewarded path both end in the same restore routine.
        restoreSelectedDocuments();
    }

    @Override
    public void onRewardEarned() {
        super.onRewardEarned();
        restoreSelectedDocuments();
    }

    // The task moves the photos, so the list is scanned again afterwards.
    @Override
    public void restoreSelectedDocuments() {
        super.restoreSelectedDocuments();
        ArrayList<PhotoModel> selected = adapter.getSelectedPhotos();
        // An empty selection stops here with a toast, so no task starts and no result screen
        // opens.
        if (selected.size() == 0) {
            Toast.makeText(this, R.string.select_files_first, Toast.LENGTH_LONG).show();
            return;
        }
        // The callback runs after the task finishes. selected.size() is read before
        // clearSelection, and the second extra is 0, the photo type in RestoreResultActivity's
        // numbering.
        new RecoverPhotosAsyncTask(this, selected, () -> {
            Intent intent = new Intent(getApplicationContext(), RestoreResultActivity.class);
            intent.putExtra(ContactEntity.decryptString(""), selected.size());
            intent.putExtra(AudioModel.decryptString(""), 0);
            startActivity(intent);
            adapter.clearSelection();
            // The reload goes back through loadImage; with isOpenImage no longer set, it rescans
            // storage rather than reusing the cached list.
            new Thread(new ImageListLoadTask(this)).start();
        }).execute();
    }
}
