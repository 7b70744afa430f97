/*
 * Shows five recovered-file categories (photo, video, audio, document, APK) as pages of a
 * non-swipeable pager, with five image views acting as tab headers. onCreate inflates the binding,
 * loads the screen view model, may open a rating dialog, starts a background banner task, builds
 * the pager, then picks the first page from an int intent extra and attaches the page-change and
 * header click listeners. Each select method highlights one header, greys the other four and, if
 * the page's fragment is already in the fragment manager, calls its onTabSelected. The static show
 * methods let the listener classes run those private select methods, and Back returns to
 * MainActivity.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.TabClickListener;
import app.ui.listeners.MyFilesBackClickListener;
import app.ui.listeners.VideoClickListener;
import app.ui.listeners.MyFilesBannerDelayTask;
import app.ui.listeners.RecoverTabClickListener;
import app.ui.listeners.ActivityLookupTask;
import app.ui.listeners.MyFilesApkTabClickListener;
import app.ui.listeners.MyFilesPageChangeListener;
import app.ui.listeners.MyFilesRecoverTabClickListener;
import app.ui.listeners.FragmentTabAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.NonSwipeableViewPager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityMyFilesBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSortEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.ApkFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.AudioFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.DocumentFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.PhotoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.VideoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistorySubModel;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

/**
 * Members used here but not declared here, such as getScreenViewModel and openRatingDialog, come
 * from ManagerActivity.
 */
public final class MyFilesActivity extends ManagerActivity {
    /**
     * Set from getScreenViewModel in loadScreenViewModel, which onCreate calls once before any tab
     * is built.
     */
    public ScreenViewModel screenViewModel;

    /**
     * No shown code assigns this. While it is null, each call to loadScreenViewModel starts
     * another ActivityLookupTask thread.
     */
    public ScreenDBModel.ActivityDBModel activity = null;



    /**
     * Assigned at the start of onCreate. Every select method and listener setup reads views from
     * it, so none of them may run before that assignment.
     */
    public ActivityMyFilesBinding binding;

    /**
     * Holds the five fragments in the order setupViewPager adds them. That order is the page index
     * the selection code relies on.
     */
    public FragmentTabAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before any method below
        // touches its views.
        binding = ActivityMyFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadScreenViewModel();

        Intent intent = getIntent();
        // The dialog opens only when the intent carries this extra and the boolean extra is true.
        // A missing boolean counts as false.
        if (intent.hasExtra(DocumentSortEvent.decode(""))) {
            boolean openRateDialog = intent.getBooleanExtra(ChatHistorySubModel.decodeString(""), false);
            if (openRateDialog) {
                openRatingDialog();
            }
        }
        // Defaults to 0 when the extra is absent, which leads to the photo page below.
        int opp = getIntent().getIntExtra(DocumentSortEvent.decode(""), 0);


        // Runs the banner task on its own thread so onCreate does not wait for it.
        new Thread(new MyFilesBannerDelayTask(MyFilesActivity.this)).start();

        binding.imgBack.setOnClickListener(new MyFilesBackClickListener(MyFilesActivity.this));
        // The adapter must be attached before setCurrentItem is called below, or there would be no
        // pages to move to.
        setupViewPager(binding.viewpagerRecover);
        String TAG = ChatHistorySubModel.decodeString("");
        Log.d(TAG, DocumentSortEvent.decode("") + opp);
        // Maps the extra to a page: 0 photo, 1 video, 2 audio, 3 document. Any other value, such
        // as 7 or -1, falls to the APK page at index 4.
        if (opp == 0) {
            // The header is highlighted before the page is set. The fragment lookup inside may
            // find nothing yet at this point, and then only the header images change.
            selectPhotoTab();
            binding.viewpagerRecover.setCurrentItem(0);
            Log.d(TAG, DocumentSortEvent.decode("") + opp);
        } else if (opp == 1) {
            selectVideoTab();
            binding.viewpagerRecover.setCurrentItem(1);
            Log.d(TAG, DocumentSortEvent.decode("") + opp);
        } else if (opp == 2) {
            selectAudioTab();
            binding.viewpagerRecover.setCurrentItem(2);
            Log.d(TAG, DocumentSortEvent.decode("") + opp);
        } else if (opp == 3) {
            selectDocumentTab();
            binding.viewpagerRecover.setCurrentItem(3);
            Log.d(TAG, DocumentSortEvent.decode("") + opp);
        } else {
            selectApkTab();
            binding.viewpagerRecover.setCurrentItem(4);
            Log.d(TAG, DocumentSortEvent.decode("") + opp);
        }


        // Added after the first setCurrentItem, so the starting page does not reach this listener.
        // Only later page changes do.
        binding.viewpagerRecover.addOnPageChangeListener(new MyFilesPageChangeListener(
                MyFilesActivity.this
        ));

        // Each header gets its own listener class. All five receive this activity so they can
        // reach the static show methods and the pager.
        binding.imgBgPhoto.setOnClickListener(new MyFilesRecoverTabClickListener(MyFilesActivity.this));
        binding.imgBgVideo.setOnClickListener(new VideoClickListener(MyFilesActivity.this));
        binding.imgBgAudio.setOnClickListener(new RecoverTabClickListener(MyFilesActivity.this));
        binding.imgBgDocument.setOnClickListener(new TabClickListener(MyFilesActivity.this));
        binding.imgBgApk.setOnClickListener(new MyFilesApkTabClickListener(MyFilesActivity.this));

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. MainActivity is then started, and this activity is
        // finished so it does not stay on the back stack.
        super.onBackPressed();
        Intent it = new Intent(MyFilesActivity.this, MainActivity.class);
        startActivitySafely(this, it);
        finish();
    }

    private void setupViewPager(NonSwipeableViewPager viewPager) {
        // The add order fixes the indexes: photo 0, video 1, audio 2, document 3, APK 4. These
        // match the values of the int extra and the index suffix used in the fragment-tag lookups.
        adapter = new FragmentTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new PhotoFragment().newInstance(), getResources().getString(R.string.image));
        adapter.addFragment(new VideoFragment().newInstance(), getResources().getString(R.string.videos));
        adapter.addFragment(new AudioFragment().newInstance(), getResources().getString(R.string.audios));
        adapter.addFragment(new DocumentFragment().newInstance(), getResources().getString(R.string.document));
        adapter.addFragment(new ApkFragment().newInstance(), getResources().getString(R.string.apk));
        viewPager.setAdapter(adapter);
        // With swiping off, pages change only through setCurrentItem, which onCreate and the
        // header listeners drive.
        viewPager.setSwipeEnabled(false);
        // This start at page 0 is overridden in onCreate right after this method returns.
        viewPager.setCurrentItem(0);
        // With five pages, a limit of 5 keeps every page's fragment alive once created. That way
        // the tag lookups in the select methods can still find pages that are off screen.
        viewPager.setOffscreenPageLimit(5);

    }



    /**
     * Highlights the photo header and unselects the rest. The tag joins a decoded prefix, the
     * pager's view id, a decoded separator and page index 0. A fragment found under that tag is
     * told it was selected, and when there is none only the images change.
     */
    private void selectPhotoTab() {
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_selected));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgDocument.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgApk.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        PhotoFragment photoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentByTag(new StringBuilder().insert(0, ChatHistorySubModel.decodeString("")).append(binding.viewpagerRecover.getId()).append(DocumentSortEvent.decode("")).append(0).toString());
        if (photoFragment != null)
            photoFragment.onTabSelected();
    }

    /**
     * Same pattern as selectPhotoTab, for the video header and page index 1.
     */
    private void selectVideoTab() {
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_selected));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgDocument.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgApk.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag(new StringBuilder().insert(0, ChatHistorySubModel.decodeString("")).append(binding.viewpagerRecover.getId()).append(DocumentSortEvent.decode("")).append(1).toString());
        if (videoFragment != null)
            videoFragment.onTabSelected();
    }

    /**
     * Same pattern, for the audio header and page index 2.
     */
    private void selectAudioTab() {
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_selected));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgDocument.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgApk.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        AudioFragment audioFragment = (AudioFragment) getSupportFragmentManager().findFragmentByTag(new StringBuilder().insert(0, ChatHistorySubModel.decodeString("")).append(binding.viewpagerRecover.getId()).append(DocumentSortEvent.decode("")).append(2).toString());
        if (audioFragment != null)
            audioFragment.onTabSelected();
    }

    /**
     * Same pattern, for the document header and page index 3.
     */
    private void selectDocumentTab() {
        binding.imgBgDocument.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_selected));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgApk.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        DocumentFragment documentFragment = (DocumentFragment) getSupportFragmentManager().findFragmentByTag(new StringBuilder().insert(0, ChatHistorySubModel.decodeString("")).append(binding.viewpagerRecover.getId()).append(DocumentSortEvent.decode("")).append(3).toString());
        if (documentFragment != null)
            documentFragment.onTabSelected();
    }

    /**
     * Same pattern, for the APK header and page index 4.
     */
    private void selectApkTab() {
        binding.imgBgApk.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_selected));
        binding.imgBgDocument.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgVideo.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgPhoto.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        binding.imgBgAudio.setImageDrawable(ContextCompat.getDrawable(MyFilesActivity.this, R.drawable.bg_unselect));
        ApkFragment documentFragment = (ApkFragment) getSupportFragmentManager().findFragmentByTag(new StringBuilder().insert(0, ChatHistorySubModel.decodeString("")).append(binding.viewpagerRecover.getId()).append(DocumentSortEvent.decode("")).append(4).toString());
        if (documentFragment != null)
            documentFragment.onTabSelected();
    }


    /**
     * Caches the inherited screen view model, then starts a background lookup if the activity
     * record is still null. The lookup thread is not awaited, so onCreate goes on at once.
     */
    private void loadScreenViewModel() {
        ScreenViewModel viewModel = getScreenViewModel();
        this.screenViewModel = viewModel;

        if (activity == null) {
            new Thread(new ActivityLookupTask(this)).start();
        }


    }

    // Entry points used by the tab click and page change listeners.
    public static void showAudioTab(MyFilesActivity activity) {
        activity.selectAudioTab();
    }

    public static void showVideoTab(MyFilesActivity activity) {
        activity.selectVideoTab();
    }

    public static void showApkTab(MyFilesActivity activity) {
        activity.selectApkTab();
    }

    public static void showPhotoTab(MyFilesActivity activity) {
        activity.selectPhotoTab();
    }

    public static void showDocumentTab(MyFilesActivity activity) {
        activity.selectDocumentTab();
    }

    /**
     * Returns without starting anything when the intent is null. Otherwise it starts the intent
     * from the given activity, and the caller decides whether to finish afterwards.
     */
    public static void startActivitySafely(MyFilesActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
