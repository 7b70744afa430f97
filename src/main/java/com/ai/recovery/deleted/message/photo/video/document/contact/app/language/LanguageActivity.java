/*
 * Shows the app's supported languages in a three-column grid and applies the one the user picks.
 * The entry marked as selected and scrolled into view is the first whose code equals the saved
 * localization code. Tapping an entry saves its code and display name, switches the resources'
 * locale, and opens the main screen. A stored first-run flag decides whether a skip link or a back
 * button is shown. A screen record is looked up on a background thread and handed to the banner
 * and interstitial ad calls.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.CopyMoveEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumVideo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.DeleteMediaUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import java.util.List;
import java.util.Locale;

public final class LanguageActivity extends ManagerActivity implements OnLanguageChooseItemClick {
    public LanguageAdapter adapter;
    public ImageView imgBack;
    public RecyclerView recyclerView;
    /**
     * Stays 0 when no supported language matches the saved code, so the list then opens at the
     * top.
     */
    public int scrollToPosition = 0;
    public TextView txtSkip;

    /**
     * Null until the background lookup in getScreenModelsFromDatabase assigns it, and left null if
     * no matching record exists.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public List<AppLanguage> supportedLanguages;
    public ScreenViewModel screenViewModel ;

    public SharedPreferences mPrefs;
    public SharedPrefs prefs;
    public ProgressBar progressBar;

    /**
     * Needs prefs, recyclerView and progressBar already set, so it runs at the end of onCreate.
     * The break leaves one entry selected. If the saved code sits at index 4, that entry is
     * flagged and the grid scrolls to position 4.
     */
    private void loadSupportedLanguages() {

        supportedLanguages = AppLanguage.getAppSupportedLanguages();
        for (int idx = 0; idx < supportedLanguages.size(); idx++) {
            if (supportedLanguages.get(idx).getCode().equals(prefs.getAppLocalizationCode())) {
                supportedLanguages.get(idx).setSelected(true);
                scrollToPosition = idx;
                break;
            }
        }

        adapter = new LanguageAdapter(this, supportedLanguages);
        adapter.setOnRecyclerViewItemClick(this);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(scrollToPosition);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // Starts the record lookup before the views are bound, so the lookup can run while the
        // layout is set up.
        getScreenModelsFromDatabase();

        prefs = new SharedPrefs(this);
        mPrefs = getApplicationContext().getSharedPreferences(AlbumVideo.decryptString(""), 0);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        imgBack = findViewById(R.id.imgBack);
        txtSkip = findViewById(R.id.txtSkip);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // An absent value counts as true. On a first run the skip link replaces the back button.
        if (mPrefs.getBoolean(AudioModel.decryptString(""), true)) {
            imgBack.setVisibility(View.GONE);
            txtSkip.setVisibility(View.VISIBLE);
        } else {
            txtSkip.setVisibility(View.GONE);
        }

        // Clears the stored flag so later visits show the back button rather than the skip link.
        mPrefs.edit().putBoolean(AlbumVideo.decryptString(""), false).apply();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back happens only in the ad callback, after the interstitial finishes.
                showInterstitialAd(activityDBModel,null, new AdsManager.InterstitialAdCallBack() {
                    @Override
                    public void onCallBack() {
                        onBackPressed();
                    }
                });
            }
        });
        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/language/LanguageActivity;->startActivity(Landroid/content/Intent;)V");
                startActivity(intent);
                // Finishing removes this screen from the back stack, so back from the main screen
                // does not return here.
                finish();
            }
        });

        loadSupportedLanguages();

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        showBannerAd(activityDBModel,null,findViewById(R.id.ad_banner));
    }

    @Override
    public void onItemClick(AppLanguage language, int position) {
        // The code is what loadSupportedLanguages later matches against to preselect this
        // language.
        prefs.setAppLocalizationCode(language.getCode());
        // The stored name is built in order: language name, a separator string, the native name,
        // then a closing string.
        prefs.setAppLocalizationName(new StringBuilder().append(new StringBuilder().insert(0, language.getName()).append(AudioModel.decryptString("")).append(language.getLocalLanguageName()).toString()).append(AlbumVideo.decryptString("")).toString());
        Locale locale = new Locale(language.getCode());
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // Changes the locale only in this activity's resources configuration. The language is
        // stored separately through prefs.
        resources.updateConfiguration(conf, dm);
        // This screen is not finished here, so it stays beneath the main screen.
        safedkStartActivity(this, new Intent(getApplicationContext(), MainActivity.class));
        Toast.makeText(this, AudioModel.decryptString(""), Toast.LENGTH_SHORT).show();
    }

    private void getScreenModelsFromDatabase() {
        screenViewModel = getScreenViewModel();
        if (activityDBModel == null) {
            // The record queries run on a separate thread so they do not block the UI thread. The
            // record is fetched only after the existence check passes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (screenViewModel.isActivityExist(DeleteMediaUtils.decryptString(""))) {
                        activityDBModel = screenViewModel.getActivityByName(CopyMoveEvent.decryptString(""));
                    }
                    Log.d(DeleteMediaUtils.decryptString(""), CopyMoveEvent.decryptString("") + System.currentTimeMillis());
                }
            }).start();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Logs the call, then starts the activity if an intent is given
    public static void safedkStartActivity(LanguageActivity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
