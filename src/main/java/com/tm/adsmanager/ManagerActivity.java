/*
 * Base activity that wires connectivity tracking and ad refresh into onCreate and offers screens
 * one call per ad format. Each show method combines the global switches in AdsManager, the
 * screen's ActivityDBModel and optional FragmentDBModel switches, and the per-network switches.
 * network() then picks the network, and the container or callback is handed to that network class.
 * The class also carries shared dialogs (no internet, rating, app update by version comparison, a
 * store snackbar, reward prompts) plus empty hooks that screens override. Subclasses overriding
 * onCreate must call super, so the receiver is registered before onDestroy unregisters it.
 */
package com.tm.adsmanager;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.databinding.DialogAppUpdateBinding;
import com.tm.adsmanager.databinding.DialogNoInternetBinding;
import com.tm.adsmanager.databinding.NoInternetConnectionBinding;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.MetaAds;
import com.tm.adsmanager.publishers.localAds.LocalAds;
import com.tm.adsmanager.receivers.NetworkChangeReceiver;
import com.tm.adsmanager.utils.ConnectivityUtils;
import com.tm.adsmanager.utils.DeviceInfoUtils;
import com.tm.adsmanager.utils.WebUtils;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Base of every screen that shows ads. Each show call asks the network that the screen's adType
 * names first, then AdMob, Meta and local ads, and takes the first whose switches are on. When no
 * ad can show (premium, switched off, no settings for the screen, offline) the slot collapses and
 * a callback runs at once.
 */
public class ManagerActivity extends AppCompatActivity implements NetworkChangeReceiver.NetworkChangeCallBack {

    /**
     * The constants also index the enabled array in network(); slot NONE is never enabled.
     */
    private static final int NONE = 0, ADMOB = 1, META = 2, LOCAL = 3;
    // adType values, indexed by the network constants above
    private static final List<String> NETWORKS = Arrays.asList("", "admob", "meta", "local");

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Created on first use and reused, so repeated calls do not stack several dialogs or views.
     */
    private Dialog noInternetDialog;
    private View noInternetView;

    /**
     * Of these events, checkAppUpdate itself calls only onInternetNotConnected,
     * onUpdateNotAvailable, onResultOkFound and onResultNotOkFound.
     */
    public interface AppUpdateListener {
        void onStatusUnknownFound();

        void onUpdateNotAvailable();

        void onResultOkFound();

        void onResultNotOkFound();

        void onStatusCancelled();

        void onStatusDownloading();

        void onStatusDownloaded();

        void onStatusInstalling();

        void onStatusInstalled();

        void onStatusFailed();

        void onInternetConnected();

        void onInternetNotConnected();

        void onFailure();

        void onSuccess();

        void onStatusPending();

        void onNoNeedToCheckForAppUpdateFound();

        void askForAppUpdateAgain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the flag before any show call can run; the receiver updates it afterwards.
        AdsManager.isInternetConnected = ConnectivityUtils.isConnectedFast(this);
        networkChangeReceiver = new NetworkChangeReceiver(this, this);
        // CONNECTIVITY_ACTION is a system broadcast, so the receiver is registered at runtime for
        // this activity's lifetime.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Starts a background refresh when one is due. prepareSplashAds below uses the switches as
        // they stand now, and a finished refresh calls loadAds again with the new ones.
        AdsManager.manageAdsData(this);
        prepareSplashAds();
    }

    /**
     * Starts loading every ad format that is switched on.
     */
    public void prepareSplashAds() {
        loadAds();
    }

    void loadAds() {
        // With premium taken or the master switch off, no network class is asked to load anything.
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds) {
            AdmobAds.loadAds(this);
            MetaAds.loadAds(this);
            // LocalAds.loadAds waits and opens the database, so it runs off the main thread.
            new Thread(() -> LocalAds.loadAds(this)).start();
        }
    }

    @Override
    protected void onDestroy() {
        // Each instance registers its own receiver, so each must unregister it here.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    /**
     * Called on the receiver's worker thread.
     */
    @Override
    public void isInternetConnected(boolean isConnected) {
        // Only stores the flag. Show calls read it at their next use, and nothing on screen
        // changes here.
        AdsManager.isInternetConnected = isConnected;
    }

    public ScreenViewModel getScreenViewModel() {
        // create makes a fresh ScreenViewModel on every call; the result is not kept in this
        // activity's ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(ScreenViewModel.class);
    }

    private boolean isAdsEnabled(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel) {
        // A null activityDBModel, meaning a screen with no stored settings, turns ads off. A null
        // fragmentDBModel means no fragment rule applies, so only the activity's switches decide.
        return !AdsManager.isPremiumTaken && AdsManager.displayAds && activityDBModel != null && activityDBModel.isDisplayAds()
                && (fragmentDBModel == null || fragmentDBModel.isDisplayAds());
    }

    private int network(ScreenDBModel.ActivityDBModel activityDBModel, boolean admob, boolean meta, boolean local) {
        // Example: adType "meta" with Meta enabled gives META; with Meta off, the loop falls back
        // to AdMob, then local. An empty adType gives index 0 and an unknown or null one gives -1,
        // so only the fallback order counts.
        boolean[] enabled = {false, AdsManager.displayAdMobAds && admob, AdsManager.displayMetaAds && meta, AdsManager.displayLocalAds && local};
        int first = NETWORKS.indexOf(activityDBModel.getAdType());
        if (first > NONE && enabled[first]) {
            return first;
        }
        for (int i = ADMOB; i <= LOCAL; i++) {
            if (enabled[i]) {
                return i;
            }
        }
        return NONE;
    }

    public void showBannerAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, RelativeLayout adContainer) {
        // Needs all of: online, ads enabled for the screen, and the banner switch at the global,
        // screen and fragment levels; otherwise NONE.
        int network = AdsManager.isInternetConnected && isAdsEnabled(activityDBModel, fragmentDBModel) && AdsManager.displayBannerAds
                && activityDBModel.isDisplayBannerAds() && (fragmentDBModel == null || fragmentDBModel.isDisplayBannerAds())
                ? network(activityDBModel, AdmobAds.displayBannerAdmobAds, MetaAds.displayBannerMetaAds, LocalAds.displayBannerLocalAds) : NONE;
        if (network == ADMOB) {
            AdmobAds.showAdmobBannerAd(this, adContainer);
        } else if (network == META) {
            MetaAds.showMetaBannerAd(this, adContainer);
        } else if (network == LOCAL) {
            LocalAds.showLocalBannerAd(this, adContainer);
        } else {
            // Zero width and height collapse the slot, so the surrounding views close up around
            // it.
            adContainer.getLayoutParams().height = 0;
            adContainer.getLayoutParams().width = 0;
        }
    }

    /**
     * Big or small native ad in the container. isListNative also requires the screen's list native
     * switch.
     */
    public void showNativeAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, RelativeLayout adContainer,
                             int nativeBg, JSONObject adMetrics, boolean isAdFromPager, boolean isBigNative, boolean isListNative) {
        int network = NONE;
        // A native ad needs the general native switch and, below, its size switch at every level:
        // global, screen, fragment and network. A list native also needs the screen's list switch.
        if (AdsManager.isInternetConnected && isAdsEnabled(activityDBModel, fragmentDBModel) && AdsManager.displayNativeAds
                && activityDBModel.isDisplayNativeAds() && (fragmentDBModel == null || fragmentDBModel.isDisplayNativeAds())
                && (!isListNative || activityDBModel.isDisplayListNativeAds())) {
            if (isBigNative) {
                if (AdsManager.displayBigNativeAds && activityDBModel.isDisplayBigNativeAds() && (fragmentDBModel == null || fragmentDBModel.isDisplayBigNativeAds())) {
                    network = network(activityDBModel, AdmobAds.displayNativeAdmobAds && AdmobAds.displayBigNativeAdmobAds,
                            MetaAds.displayNativeMetaAds && MetaAds.displayBigNativeMetaAds, LocalAds.displayNativeLocalAds && LocalAds.displayBigNativeLocalAds);
                }
            } else if (AdsManager.displaySmallNativeAds && activityDBModel.isDisplaySmallNativeAds() && (fragmentDBModel == null || fragmentDBModel.isDisplaySmallNativeAds())) {
                network = network(activityDBModel, AdmobAds.displayNativeAdmobAds && AdmobAds.displaySmallNativeAdmobAds,
                        MetaAds.displayNativeMetaAds && MetaAds.displaySmallNativeMetaAds, LocalAds.displayNativeLocalAds && LocalAds.displaySmallNativeLocalAds);
            }
        }
        if (network == ADMOB) {
            if (isBigNative) {
                AdmobAds.showAdmobBigNativeAd(this, adContainer, nativeBg, adMetrics, isAdFromPager);
            } else {
                AdmobAds.showAdmobSmallNativeAd(this, adContainer, nativeBg, adMetrics);
            }
        } else if (network == META) {
            if (isBigNative) {
                MetaAds.showMetaBigNativeAd(this, adContainer, nativeBg, adMetrics, isAdFromPager);
            } else {
                MetaAds.showMetaSmallNativeAd(this, adContainer, nativeBg, adMetrics);
            }
        } else if (network == LOCAL) {
            if (isBigNative) {
                // Local natives are shown without the nativeBg colour.
                LocalAds.showLocalBigNativeAd(this, adContainer, adMetrics, isAdFromPager);
            } else {
                LocalAds.showLocalSmallNativeAd(this, adContainer, adMetrics);
            }
        } else {
            adContainer.getLayoutParams().height = 0;
            adContainer.getLayoutParams().width = 0;
        }
    }

    public void showNativeAdInList(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, RelativeLayout adContainer,
                                   int nativeBg, JSONObject adMetrics, boolean isAdFromPager) {
        // The fragment's listNativeType wins over the activity's. Anything but "native_big",
        // including null, gives a small native.
        String listNativeType = fragmentDBModel != null ? fragmentDBModel.getListNativeType() : activityDBModel != null ? activityDBModel.getListNativeType() : null;
        showNativeAd(activityDBModel, fragmentDBModel, adContainer, nativeBg, adMetrics, isAdFromPager, "native_big".equals(listNativeType), true);
    }

    private int interstitialNetwork(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel) {
        return AdsManager.isInternetConnected && isAdsEnabled(activityDBModel, fragmentDBModel) && AdsManager.displayInterstitialAds
                && activityDBModel.isDisplayInterstitialAds() && (fragmentDBModel == null || fragmentDBModel.isDisplayInterstitialAds())
                ? network(activityDBModel, AdmobAds.displayInterstitialAdmobAds, MetaAds.displayInterstitialMetaAds, LocalAds.displayInterstitialLocalAds) : NONE;
    }

    /**
     * The callback runs exactly once: after the ad closes, or at once when no ad shows.
     */
    public void showInterstitialAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        int network = interstitialNetwork(activityDBModel, fragmentDBModel);
        if (network != NONE) {
            // Counted only when a network was chosen, so screens with ads off never advance the
            // pacing read by isInterstitial.
            AdsManager.interstitialCount++;
        }
        if (network == ADMOB) {
            AdmobAds.showAdmobInterstitialAd(this, interstitialAdCallBack);
        } else if (network == META) {
            MetaAds.showMetaInterstitialAd(this, interstitialAdCallBack);
        } else if (network == LOCAL) {
            LocalAds.showLocalInterstitialAd(this, interstitialAdCallBack);
        } else {
            // Runs synchronously, so the caller's next step happens before this method returns.
            interstitialAdCallBack.onCallBack();
        }
    }

    public void showInterstitialAdInSplash(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // Uses the same checks as showInterstitialAd but leaves interstitialCount unchanged;
        // showInterstitialAdForFeature does the same.
        int network = interstitialNetwork(activityDBModel, fragmentDBModel);
        if (network == ADMOB) {
            AdmobAds.showInterstitialAdInSplash(this, interstitialAdCallBack);
        } else if (network == META) {
            MetaAds.showInterstitialAdInSplash(this, interstitialAdCallBack);
        } else if (network == LOCAL) {
            LocalAds.showLocalInterstitialAdInSplash(this, interstitialAdCallBack);
        } else {
            interstitialAdCallBack.onCallBack();
        }
    }

    public void showInterstitialAdForFeature(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        int network = interstitialNetwork(activityDBModel, fragmentDBModel);
        if (network == ADMOB) {
            AdmobAds.showInterstitialAdForFeature(this, interstitialAdCallBack);
        } else if (network == META) {
            MetaAds.showInterstitialAdForFeature(this, interstitialAdCallBack);
        } else if (network == LOCAL) {
            LocalAds.showLocalInterstitialAdForFeature(this, interstitialAdCallBack);
        } else {
            interstitialAdCallBack.onCallBack();
        }
    }

    public boolean isRewardAdsEnabled(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel) {
        // Unlike showRewardedAd, this does not check the connection, so it can be true while
        // offline.
        return isAdsEnabled(activityDBModel, fragmentDBModel) && AdsManager.displayRewardedAds && activityDBModel.isDisplayRewardAds()
                && (fragmentDBModel == null || fragmentDBModel.isDisplayRewardAds());
    }

    /**
     * True while the features are locked, i.e. no rewarded ad unlocked them or the unlock ran out.
     */
    public boolean canWeDisplayAdsForFeature() {
        return AdsManager.isInterstitialAvailableForFeature();
    }

    /**
     * Rewarded interstitial when the screen's rewardType is "reward_interstitial", else rewarded
     * video. Offline gives noInternetConnection, no usable network onAdsDisabled.
     */
    public void showRewardedAd(ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, AdsManager.RewardedAdCallBack rewardedAdCallBack) {
        // Offline is reported before any switch is checked, so a screen with ads off gets
        // noInternetConnection while offline rather than onAdsDisabled.
        if (!AdsManager.isInternetConnected) {
            rewardedAdCallBack.noInternetConnection();
            return;
        }
        int network = NONE;
        boolean isInterstitial = false;
        if (isRewardAdsEnabled(activityDBModel, fragmentDBModel)) {
            // When a fragment model is given, its rewardType wins even if it is null there.
            isInterstitial = "reward_interstitial".equals(fragmentDBModel != null ? fragmentDBModel.getRewardType() : activityDBModel.getRewardType());
            // Each kind needs the general rewarded switch and its own kind switch for the network.
            // A kind switched off globally gives NONE and onAdsDisabled, with no fallback to the
            // other kind.
            if (isInterstitial && AdsManager.displayRewardedInterstitialAds) {
                network = network(activityDBModel, AdmobAds.displayRewardedAdmobAds && AdmobAds.displayRewardedInterstitialAdmobAds,
                        MetaAds.displayRewardedMetaAds && MetaAds.displayRewardedInterstitialMetaAds, LocalAds.displayRewardedLocalAds && LocalAds.displayRewardedInterstitialLocalAds);
            } else if (!isInterstitial && AdsManager.displayRewardedVideoAds) {
                network = network(activityDBModel, AdmobAds.displayRewardedAdmobAds && AdmobAds.displayRewardedVideoAdmobAds,
                        MetaAds.displayRewardedMetaAds && MetaAds.displayRewardedVideoMetaAds, LocalAds.displayRewardedLocalAds && LocalAds.displayRewardedVideoLocalAds);
            }
        }
        if (network == ADMOB) {
            if (isInterstitial) {
                AdmobAds.showAdmobRewardedInterstitialAd(this, rewardedAdCallBack);
            } else {
                AdmobAds.showAdmobRewardedVideoAd(this, rewardedAdCallBack);
            }
        } else if (network == META) {
            if (isInterstitial) {
                MetaAds.showMetaRewardedInterstitialAd(this, rewardedAdCallBack);
            } else {
                MetaAds.showMetaRewardedVideoAd(this, rewardedAdCallBack);
            }
        } else if (network == LOCAL) {
            if (isInterstitial) {
                LocalAds.showLocalRewardedInterstitialAd(this, rewardedAdCallBack);
            } else {
                LocalAds.showLocalRewardedVideoAd(this, rewardedAdCallBack);
            }
        } else {
            rewardedAdCallBack.onAdsDisabled();
        }
    }

    // Reward flow hooks of the screens that unlock a feature (restore) with a rewarded ad.
    public void onRestoreWithAdClicked() {
    }

    public void restoreSelectedDocuments() {
    }

    public void onRetryAdClicked() {
    }

    public void onRestoreUnlocked() {
    }

    public void onRewardEarned() {
    }

    /**
     * No rewarded ad could show: the feature goes on without it.
     */
    public void proceedWithoutAd() {
        // Routes to onRestoreUnlocked, so a screen overriding only that hook still continues when
        // no ad could show.
        onRestoreUnlocked();
    }

    /**
     * The reward was earned; OK goes on with the feature.
     */
    public void showRewardDialog(String title, String message) {
        // Not cancellable: back presses and outside touches do not close it, so the screen
        // continues only through OK and onRewardEarned.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onRewardEarned())
                .show();
    }

    /**
     * The rewarded ad was closed before the reward; the user may watch it again.
     */
    public void onRewardNotEarned() {
        // Cancel only closes the dialog. Retry calls onRetryAdClicked, which does nothing unless
        // the screen overrides it.
        new AlertDialog.Builder(this)
                .setMessage(R.string.reward_not_earned)
                .setPositiveButton(R.string.retry, (dialog, which) -> onRetryAdClicked())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Click on an ad; adType names network and format, the other values may be null.
     */
    public void adClicked(String adType, String mediaUrl, String appName) {
        // Only logged here; screens that need to act on clicks override this.
        Log.d("--ad_clicked--", "adClicked: " + adType + " " + mediaUrl + " " + appName);
    }

    /**
     * Lays the no-internet view over root while offline and takes it away once connected.
     */
    public void manageNoInternet(ViewGroup root, boolean isConnected) {
        // Inflated once with root's layout params but not attached. Removing before adding keeps
        // at most one copy in root, and removing a view that is not a child does nothing.
        if (noInternetView == null) {
            noInternetView = NoInternetConnectionBinding.inflate(getLayoutInflater(), root, false).getRoot();
        }
        root.removeView(noInternetView);
        if (!isConnected) {
            root.addView(noInternetView);
        }
    }

    public void showNoInternetDialog(boolean show) {
        // Built once with the full-screen dialog style; its Okay button only dismisses it.
        if (noInternetDialog == null) {
            DialogNoInternetBinding binding = DialogNoInternetBinding.inflate(getLayoutInflater());
            noInternetDialog = new Dialog(this, R.style.CustomDialog100Percent);
            noInternetDialog.setContentView(binding.getRoot());
            binding.btnOkay.setOnClickListener(v -> noInternetDialog.dismiss());
        }
        if (show) {
            noInternetDialog.show();
        } else {
            noInternetDialog.dismiss();
        }
    }

    private String getStoreUrl() {
        // Store page address built from this app's package name.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    public void openRatingDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.rate_us)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> WebUtils.openBrowser(this, getStoreUrl()))
                .setNegativeButton(R.string.later, null)
                .show();
    }

    /**
     * Compares the stored latest version with this one. When newer, the update dialog opens the
     * store page (onResultOkFound) or is cancelled (onResultNotOkFound).
     */
    public void checkAppUpdate(String message, ViewGroup view, ProgressBar progressBar, AppUpdateListener appUpdateListener) {
        if (!AdsManager.isInternetConnected) {
            appUpdateListener.onInternetNotConnected();
            return;
        }
        String appUpdateVersionName = FirebasePreferences.getAppUpdateVersionName(this);
        // An empty stored version means no update is known. Example: a stored "1.10.0" against an
        // installed "1.9.3" compares 10 with 9, so the dialog shows.
        if (appUpdateVersionName.isEmpty() || compareVersionNames(appUpdateVersionName, getVersionName()) <= 0) {
            appUpdateListener.onUpdateNotAvailable();
            return;
        }
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.CustomDialog100Percent);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside touches cancel the dialog and report onResultNotOkFound. The
        // update button dismisses it instead, which does not fire the cancel listener.
        dialog.setOnCancelListener(d -> appUpdateListener.onResultNotOkFound());
        binding.btnUpdateApp.setOnClickListener(v -> {
            dialog.dismiss();
            WebUtils.openBrowser(this, getStoreUrl());
            appUpdateListener.onResultOkFound();
        });
        dialog.show();
    }

    /**
     * Snackbar on view (the screen's content when null) whose action opens the store page.
     */
    public void openSnackBarPopup(String message, String action, ViewGroup view) {
        // Falls back to the content view when view is null, so the snackbar always has a parent.
        Snackbar.make(view != null ? view : findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction(action, v -> WebUtils.openBrowser(this, getStoreUrl()))
                .show();
    }

    protected static int compareVersionNames(String a, String b) {
        // Each dot part keeps only its leading digits with leading zeros dropped; a longer digit
        // string is larger, and equal lengths compare as text. So "1.10" beats "1.9", "2.0" equals
        // "2" because "0" and a missing part both become "", and "1.2-beta" reads as 1.2. Only the
        // sign of the result carries meaning.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            int d = p.length() != q.length() ? Integer.compare(p.length(), q.length()) : p.compareTo(q);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the empty name makes compareVersionNames rank every non-empty stored
            // version as newer.
            return "";
        }
    }

    /**
     * The app's activity and fragment class names; null when the app's dex file cannot be read.
     */
    public JSONObject getAllClassList() {
        // Catching Throwable also turns Errors raised while reading the classes into a null
        // result.
        try {
            return DeviceInfoUtils.getAllClassList(this);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Called when the stored ad settings have been loaded; screens override it.
     */
    public void firebaseDataLoaded(boolean isLoaded) {
    }

    /**
     * No consent SDK is present, so nothing is asked.
     */
    public void askConsentForm() {
    }
}
