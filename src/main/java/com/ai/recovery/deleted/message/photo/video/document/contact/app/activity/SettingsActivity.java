/*
 * Settings screen that inflates its layout through view binding, wires each card and row to a
 * listener object holding the activity, and shows or hides the share, terms, help, contact, about
 * and FAQ sections from values read out of FirebasePreferences. On create it fetches the screen
 * view model and, when no activityDBModel is held, starts SettingsRefreshTask on a worker thread.
 * A later firebaseDataLoaded(true) posts SettingsRunnable to the UI thread. The loading LiveData
 * starts true under BannerAdObserver and hideLoading turns it false. toggleSection leaves at most
 * one of the four descriptions open, and checkForAppUpdate sets isUpdateAvailable before handing
 * off to checkAppUpdate.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.AboutDescriptionToggle;
import app.ui.listeners.AppUpdateCallback;
import app.ui.listeners.AppUpdateClickListener;
import app.ui.listeners.SettingsBackClickListener;
import app.ui.listeners.BannerAdObserver;
import app.ui.listeners.FaqClickListener;
import app.ui.listeners.SettingsRunnable;
import app.ui.listeners.HelpClickListener;
import app.ui.listeners.SettingsMoreAppsClickListener;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.SettingsClickListener;
import app.ui.listeners.SettingsLanguageClickListener;
import app.ui.listeners.SettingsContactClickListener;
import app.ui.listeners.SettingsRateClickListener;
import app.ui.listeners.SettingsRefreshTask;
import app.ui.listeners.SettingsShareAppClickListener;
import app.ui.listeners.WebLinkClickListener;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySettingsBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ZipArchive;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;

public final class SettingsActivity extends PremiumActivity {

    /**
     * Assigned in onCreate. Every view access goes through it, so these methods must not run
     * before onCreate.
     */
    public ActivitySettingsBinding binding;
    /**
     * Set true in onCreate and observed for the activity's lifecycle. hideLoading sets it false,
     * and setValue must be called on the main thread.
     */
    public MutableLiveData<Boolean> loading;

    public ScreenViewModel screenViewModel = null;
    public ScreenDBModel.ActivityDBModel activityDBModel = null;

    /**
     * Stays false until checkForAppUpdate finds a non-empty remote version that compares above the
     * installed version name.
     */
    public boolean isUpdateAvailable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener or section setup
        // below touches its views.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs first so the refresh thread for activityDBModel starts as early as possible.
        loadScreenData();

        binding.imgBack.setOnClickListener(new SettingsBackClickListener(this));
        // The label joins the app name, a decoded string and the installed version name.
        binding.txtAppVersion.setText(getString(R.string.app_name)+ZipArchive.decodeString("")+getVersionName());
        loading = new MutableLiveData<>();
        // The value is set before the observer is attached, so BannerAdObserver first receives
        // true once the activity is at least started.
        loading.setValue(true);
        loading.observe(this, new BannerAdObserver(this));

        binding.cardLanguage.setOnClickListener(new SettingsLanguageClickListener(this));
        binding.llAppUpdate.setOnClickListener(new AppUpdateClickListener(this));
        binding.llPremium.setOnClickListener(new SettingsClickListener(this));
        binding.cardMoreApps.setOnClickListener(new SettingsMoreAppsClickListener(this));
        binding.cardRateUs.setOnClickListener(new SettingsRateClickListener(this));
        binding.llPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));

        // Section visibility depends on remote values, so this same setup can run again later
        // through runSetup.
        setupContentSections();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e){
            e.printStackTrace();
        }

        // This passes whatever activityDBModel holds at this moment. The refresh task started in
        // loadScreenData runs on another thread and may not have set it yet.
        showBannerAd(activityDBModel, null,binding.adBanner);
    }

    private void setupContentSections() {

        // Each block makes its section visible and attaches its listener only when the remote
        // value is present. Otherwise the section is GONE, so a missing value leaves no empty row.
        if(FirebasePreferences.getBoolean(this, RecoveryAppsContact.decryptString(""))) {
            binding.cardShareApp.setVisibility(View.VISIBLE);
            binding.cardShareApp.setOnClickListener(new SettingsShareAppClickListener(this));
        }else binding.cardShareApp.setVisibility(View.GONE);

        if(isTermsAvailable()) {
            binding.llTermsContent.setVisibility(View.VISIBLE);
            // The link is read from the same preference that isTermsAvailable just checked, so it
            // is non-empty here.
            String link = FirebasePreferences.getString(this, ZipArchive.decodeString(""));
            binding.llTermsContent.setOnClickListener(new WebLinkClickListener(this, link));
        }
        else binding.llTermsContent.setVisibility(View.GONE);

        if(isHelpContentAvailable()) {
            binding.llHelpContent.setVisibility(View.VISIBLE);
            String description = FirebasePreferences.getString(this, RecoveryAppsContact.decryptString(""));
            // LinkMovementMethod makes the anchors in the HTML text tappable. Without it, links
            // from Html.fromHtml render but do not respond.
            binding.txtHelpDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtHelpDescription.setText(Html.fromHtml(description));
            binding.llHelp.setOnClickListener(new HelpClickListener(this));
        }
        else binding.llHelpContent.setVisibility(View.GONE);

        if (isContactContentAvailable()){
            binding.llContactContent.setVisibility(View.VISIBLE);
            String description=FirebasePreferences.getString(this, ZipArchive.decodeString(""));
            binding.txtContactDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtContactDescription.setText(Html.fromHtml(description));
            binding.llContact.setOnClickListener(new SettingsContactClickListener(this));
        }else binding.llContactContent.setVisibility(View.GONE);

        if (isAboutContentAvailable()) {
            binding.llAboutContent.setVisibility(View.VISIBLE);
            String description = FirebasePreferences.getString(this, RecoveryAppsContact.decryptString(""));
            binding.txtAboutDescription.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtAboutDescription.setText(Html.fromHtml(description));
            binding.llAbout.setOnClickListener(new AboutDescriptionToggle(this));
        } else binding.llAboutContent.setVisibility(View.GONE);

        if(isFAQContentAvailable()){
            binding.llFaqContent.setVisibility(View.VISIBLE);
            String description=FirebasePreferences.getString(this, ZipArchive.decodeString(""));
            binding.txtFaqs.setMovementMethod(LinkMovementMethod.getInstance());
            binding.txtFaqs.setText(Html.fromHtml(description));
            binding.llFaq.setOnClickListener(new FaqClickListener(this));
        }else binding.llFaqContent.setVisibility(View.GONE);
    }

    /**
     * Called with a section key. It first collapses all four descriptions and resets their arrows,
     * then opens only the section whose key matches. An open description gets its arrow turned 180
     * degrees.
     */
    public void toggleSection(String sectionType) {
        // Collapse every section first

        binding.txtAboutDescription.setVisibility(View.GONE);
        binding.imgDropAbout.setRotation(0);

        binding.txtHelpDescription.setVisibility(View.GONE);
        binding.imgDropHelp.setRotation(0);

        binding.txtFaqs.setVisibility(View.GONE);
        binding.imgDropFaq.setRotation(0);

        binding.txtContactDescription.setVisibility(View.GONE);
        binding.imgDropContact.setRotation(0);

        // The keys are compared with equals, so sectionType must be non-null. A value that matches
        // no key leaves all four sections collapsed.
        if (sectionType.equals(RecoveryAppsContact.decryptString(""))) {
            if (binding.txtHelpDescription.getVisibility() == View.VISIBLE) {
                binding.txtHelpDescription.setVisibility(View.GONE);
                binding.imgDropHelp.setRotation(0);
            } else {
                binding.txtHelpDescription.setVisibility(View.VISIBLE);
                binding.imgDropHelp.setRotation(180);
            }
        } else if (sectionType.equals(ZipArchive.decodeString(""))) {
            if (binding.txtFaqs.getVisibility() == View.VISIBLE) {
                binding.txtFaqs.setVisibility(View.GONE);
                binding.imgDropFaq.setRotation(0);
            } else {
                binding.txtFaqs.setVisibility(View.VISIBLE);
                binding.imgDropFaq.setRotation(180);
            }
        } else if (sectionType.equals(ZipArchive.decodeString(""))) {
            if (binding.txtContactDescription.getVisibility() == View.VISIBLE) {
                binding.txtContactDescription.setVisibility(View.GONE);
                binding.imgDropContact.setRotation(0);
            } else {
                binding.txtContactDescription.setVisibility(View.VISIBLE);
                binding.imgDropContact.setRotation(180);
            }
        } else if (sectionType.equals(RecoveryAppsContact.decryptString(""))) {
            if (binding.txtAboutDescription.getVisibility() == View.VISIBLE) {
                binding.txtAboutDescription.setVisibility(View.GONE);
                binding.imgDropAbout.setRotation(0);
            } else {
                binding.txtAboutDescription.setVisibility(View.VISIBLE);
                binding.imgDropAbout.setRotation(180);
            }
        }
    }

    private void loadScreenData() {
        screenViewModel = getScreenViewModel();

        // The refresh runs off the main thread. Any UI change that follows it must be posted back
        // to the UI thread.
        if(activityDBModel == null)
            new Thread(new SettingsRefreshTask(this)).start();
    }

    @Override
    public void firebaseDataLoaded(boolean running) {
        super.firebaseDataLoaded(running);

        // runOnUiThread runs the task at once if this call is already on the UI thread. Otherwise
        // it queues the task, so SettingsRunnable can safely touch views.
        if (running)
            runOnUiThread(new SettingsRunnable(this));
    }

    // A section shows only when its remote text is set.
    private boolean isTermsAvailable() {
        // Each check re-reads the preference, so every pass of setupContentSections reflects the
        // latest stored values.
        return !FirebasePreferences.getString(this, ZipArchive.decodeString("")).isEmpty();
    }

    private boolean isHelpContentAvailable() {
        return !FirebasePreferences.getString(this, RecoveryAppsContact.decryptString("")).isEmpty();
    }

    private boolean isContactContentAvailable() {
        return !FirebasePreferences.getString(this, ZipArchive.decodeString("")).isEmpty();
    }

    private boolean isAboutContentAvailable() {
        return !FirebasePreferences.getString(this, RecoveryAppsContact.decryptString("")).isEmpty();
    }

    private boolean isFAQContentAvailable() {
        return !FirebasePreferences.getString(this, ZipArchive.decodeString("")).isEmpty();
    }

    /**
     * Public static entry to the private section setup, for a helper that holds the activity. It
     * touches views, so it must be called on the UI thread.
     */
    public static void runSetup(SettingsActivity activity) {
        activity.setupContentSections();
    }

    public void checkForAppUpdate(String version, final ViewGroup group, final ProgressBar loader) {
        String appUpdateVersion = FirebasePreferences.getAppUpdateVersionName(this);
        // A blank remote version skips the comparison and leaves isUpdateAvailable at its previous
        // value.
        if(!appUpdateVersion.equals("")) {
            isUpdateAvailable = compareVersionNames(appUpdateVersion, getVersionName()) > 0;
        }

        // The callback captures the activity, the container, the version and the loader, so
        // checkAppUpdate can report back into these same views.
        AppUpdateCallback updateListener=new AppUpdateCallback(this, group, version, loader);

        checkAppUpdate(version, group, loader, updateListener);
    }

    public void hideLoading() {
        // Created lazily so a call that arrives before onCreate has built loading does not fail. A
        // LiveData made here has no observer until onCreate attaches one.
        if(loading == null)
            loading = new MutableLiveData<>();

        loading.setValue(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
