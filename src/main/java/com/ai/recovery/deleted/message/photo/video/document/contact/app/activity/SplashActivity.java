/*
 * Splash screen that shows the app name and version, then after one second hands control to
 * SplashNavigator. The ad path runs through proceedAfterSplash, which starts both ad loaders and
 * lets showSplashAds choose an app-open ad, an interstitial or direct navigation from the flags in
 * activityDBModel. navigateToNextScreen picks LanguageActivity or MainActivity from a stored
 * preference flag. The fields activityDBModel, currentFragment and the two preference stores are
 * shared between these steps. Back presses, permission results and activity results re-enter the
 * same flow.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.Gravity;
import app.ui.listeners.SplashLaunchTask;
import app.ui.listeners.ExitDialogClickListener;
import app.ui.listeners.SplashRunnable;
import app.ui.listeners.SplashCheckTask;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.SplashInterstitialAdCallback;
import app.ui.listeners.SplashStartRunnable;
import app.ui.listeners.SplashNavigator;
import app.ui.listeners.SplashDismissListener;
import app.ui.listeners.SplashAppUpdateCallback;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivitySplashBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.LanguageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.SharedPrefs;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.DocumentFiles;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.GetStartFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.MetaAds;

import java.util.Locale;

public final class SplashActivity extends PremiumActivity {
    public ActivitySplashBinding binding;
    public SharedPrefs prefs;
    public SharedPreferences sharedPreferences;
    /**
     * Stays null until something fills it; while it is null, both initScreenViewModel and
     * showSplashAds hand work to a background thread instead of reading ad flags.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel =  null;
    /**
     * Set by checkForUpdate only when a remote version name is stored, and left false otherwise.
     */
    public boolean isUpdateAvailable = false;
    public boolean checkedUpdate = false;
    /**
     * The onboarding or get-start fragment now on screen, or null; back presses and the fragment
     * swaps branch on its type.
     */
    public Fragment currentFragment;
    public ScreenViewModel screenViewModel;

    private void initScreenViewModel() {
        screenViewModel = getScreenViewModel();
        // The view model is fetched first so the task started here can use it.
        if (activityDBModel == null) new Thread(new SplashCheckTask(this)).start();
    }

    private void checkForUpdate() {
        String appUpdateVersionName = FirebasePreferences.getAppUpdateVersionName(this);
        // With no remote version name stored, the comparison is skipped and isUpdateAvailable
        // keeps its last value.
        if (!appUpdateVersionName.equals("")) {
            isUpdateAvailable = compareVersionNames(appUpdateVersionName, getVersionName()) > 0;
        }
        // The update check runs even when no remote version name is stored.
        checkAppUpdate(null, null, null, new SplashAppUpdateCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs before the content is populated so the screen-settings lookup can start early.
        initScreenViewModel();
        prefs=new SharedPrefs(this);
        // Immersive sticky fullscreen, system bars hidden
        getWindow().getDecorView().setSystemUiVisibility(5894);
        // The label is the app name, a decoded separator string and the current version name,
        // joined in that order.
        binding.txtAppVersion.setText(new StringBuilder(getString(R.string.app_name)).append(ContactEntity.decryptString("")).append(getVersionName()));
        Log.d(DocumentFiles.decryptString(""), new Gson().toJson(getAllClassList()));
        sharedPreferences = getApplicationContext().getSharedPreferences(ContactEntity.decryptString(""), 0);
        // Navigation waits one second so the splash layout is shown first.
        new Handler().postDelayed(new SplashNavigator(this), 1000L);
    }

    public void showOnBoarding() {
        Fragment fragment = currentFragment;
        currentFragment = new OnBoardingFragment();
        // The new fragment is added over the main layout rather than replacing it, so the previous
        // one must be hidden separately.
        getSupportFragmentManager().beginTransaction().setTransition(4099).add(binding.constraintMain.getId(), currentFragment).commit();
        // Only a get-start fragment is hidden here; any other previous fragment stays visible
        // under the onboarding one.
        if (fragment != null && fragment instanceof GetStartFragment) {
            getSupportFragmentManager().beginTransaction().setTransition(4099).hide(fragment).commit();
        }
    }

    @Override
    public void onPremiumStateChanged() {
        super.onPremiumStateChanged();
        // A change in premium state restarts the ad-and-navigate sequence.
        proceedAfterSplash();
    }

    public void proceedAfterSplash() {
        // Loading starts before showing so that ads loaded in earlier calls can be shown at once.
        prepareSplashAds();
        showSplashAds();
    }

    // Loads the ads the splash may show; each loader does nothing when its ads are off or already loaded.
    public void prepareSplashAds() {
        AdmobAds.loadAds(this);
        MetaAds.loadAds(this);
    }

    public void showAdThenNavigate() {
        Fragment fragment = currentFragment;
        if (fragment != null) {
            if (fragment instanceof OnBoardingFragment) {
                // The onboarding page is hidden rather than removed, and currentFragment is
                // cleared so a back press no longer treats it as on screen.
                getSupportFragmentManager().beginTransaction().setTransition(4099).hide(currentFragment).commit();
            }
            currentFragment = null;
        }
        // Online, the next step waits five seconds, which gives ads time to load; offline it waits
        // one second.
        if (AdsManager.isInternetConnected) {
            new Handler().postDelayed(new SplashLaunchTask(this), 5000L);
        } else {
            new Handler().postDelayed(new SplashStartRunnable(this), 1000L);
        }
    }

    public static void startUpdateCheck(SplashActivity splashActivity) {
        splashActivity.checkForUpdate();
    }

    public void showSplashAds() {
        if (activityDBModel == null) {
            new Thread(new SplashRunnable(this)).start();
            return;
        }
        // App-open ads take priority over interstitials; with ads off or neither type enabled, the
        // code goes straight to navigation.
        if (activityDBModel.isDisplayAds()) {
            if (activityDBModel.isDisplayOpenAppAds()) {
                ((MyApplication) getApplication()).showAppOpenAd(this, activityDBModel, new SplashDismissListener(this));
                return;
            } else if (activityDBModel.isDisplayInterstitialAds()) {
                showInterstitialAdInSplash(activityDBModel, null, new SplashInterstitialAdCallback(this));
                return;
            }
        }
        navigateToNextScreen();
    }

    public void navigateToNextScreen() {
        setAppLocale(prefs.getAppLocalizationCode());
        // The flag defaults to true, so a missing entry takes the language-screen branch.
        if (sharedPreferences.getBoolean(DocumentFiles.decryptString(""), true)) {
            // When the stored locale code equals the decoded value, the splash finishes after
            // opening the language screen; otherwise it stays in the back stack behind it.
            if (prefs.getAppLocalizationCode().equals(ContactEntity.decryptString(""))) {
                startActivity(new Intent(this, LanguageActivity.class));
                finish();
            } else startActivity(new Intent(this, LanguageActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public boolean isFirstLaunchDone() {
        // Returns the inverse of the same flag navigateToNextScreen checks, so a missing entry
        // counts as first launch not done.
        return !sharedPreferences.getBoolean(DocumentFiles.decryptString(""), true);
    }

    public void setAppLocale(String localeCode) {
        // The code is passed straight to Locale, so "en" gives a locale with language "en" and no
        // country part.
        Locale locale = new Locale(localeCode);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        // Updating the resources in place makes later getString calls on this activity use the new
        // locale.
        resources.updateConfiguration(conf, dm);
    }

    public void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.SheetDialog);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.create();
        }
        dialog.show();
        MaterialButton mbtn_no = dialog.findViewById(R.id.txt_no);
        MaterialButton mbtn_yes = dialog.findViewById(R.id.txt_yes);
        // The view lookups come after show, once the dialog layout is in place.
        mbtn_no.setOnClickListener(new DismissDialogListener(this, dialog));
        mbtn_yes.setOnClickListener(new ExitDialogClickListener(this, dialog));
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Acts only for request code 1 when the first permission result is granted (0); any other
        // result is ignored.
        if (i == 1 && iArr.length > 0 && iArr[0] == 0) {
            setAppLocale(prefs.getAppLocalizationCode());
            if (sharedPreferences.getBoolean(DocumentFiles.decryptString(""), true)) {
                showSplashAds();
            }
            // The splash finishes right after, whether or not showSplashAds ran.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = currentFragment;
        if (fragment != null) {
            // With a get-start or onboarding fragment on screen, back always opens the exit
            // dialog.
            if (fragment instanceof GetStartFragment) {
                showExitDialog();
            } else if (fragment instanceof OnBoardingFragment) {
                showExitDialog();
            } else {
                // With no onboarding fragment, back either resumes the ad flow after the first
                // launch or asks to exit before it.
                if (isFirstLaunchDone()) {
                    proceedAfterSplash();
                } else {
                    showExitDialog();
                }
            }
        } else {
            if (isFirstLaunchDone()) {
                proceedAfterSplash();
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The locale is reapplied for every result, before the request code is checked.
        setAppLocale(prefs.getAppLocalizationCode());
        // Only request code 1253 returning RESULT_OK (-1) resumes the splash flow.
        if (i2 == -1 && i == 1253) {
          proceedAfterSplash();
        }
    }

}
