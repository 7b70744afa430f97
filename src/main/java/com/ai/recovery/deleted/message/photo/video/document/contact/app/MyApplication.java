/*
 * Sets up the app process and decides when an app-open ad may appear. onCreate prepares shared
 * state, Firebase, and the ad settings, registers this object for activity callbacks and process
 * start events, and schedules a retry task on the main thread. Activity callbacks keep
 * currentActivity up to date and ask the ad manager to load. Process start launches a background
 * checker when the global ad flags allow it. showAppOpenAd checks those flags and per-screen
 * settings to choose a local or AdMob ad, and calls the dismiss listener itself whenever it shows
 * nothing.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app;

import app.ui.listeners.CacheClearTask;
import app.ui.listeners.AppOpenAdRetryTask;
import app.ui.listeners.AppOpenAdChecker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.multidex.MultiDex;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.debug.DebugAppCheckProviderFactory;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.AppOpenAdManager;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;
import com.tm.adsmanager.publishers.AdmobAds;
import com.tm.adsmanager.publishers.localAds.LocalAds;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Null until setAppOpenAdManager stores a manager; this class checks for null before each use.
     */
    private AppOpenAdManager appOpenAdManager;
    /**
     * Assigned to this object in onCreate, so getInstance returns the system-created application
     * from then on.
     */
    private static Application instance;
    /**
     * Updated on create and resume, and on start only while no app-open ad is showing.
     */
    public Activity currentActivity;

    public ScreenViewModel screenViewModel = null;

    /**
     * ON_START comes from the process lifecycle, so this runs when the app as a whole comes to the
     * foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppStart() {
        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds && AdsManager.displayOpenAppAds && !AdsManager.isDisplayFullScreenAds) {
                // The check runs on a new thread, so the lifecycle callback returns at once.
                new Thread(new AppOpenAdChecker(this)).start();
            }
        }
    }

    /**
     * In every branch that shows nothing, the listener is called here, so callers can continue in
     * all cases. Example: premium not taken, no full-screen ad, both global flags on, the screen
     * allows open-app ads, the type matches, local ads are enabled but local open-app ads are off,
     * and AdMob open-app ads are on with a manager present: the AdMob ad is shown.
     */
    public void showAppOpenAd(Activity activity, ScreenDBModel.ActivityDBModel activityDBModel, final AppOpenAdManager.OnAppOpenDismissListener listener) {
        if (AdsManager.isPremiumTaken) {
            listener.onAppOpenDismissed();
        } else {
            if (AdsManager.isDisplayFullScreenAds) {
                listener.onAppOpenDismissed();
            } else {
                if (!AdsManager.displayAds) {
                    listener.onAppOpenDismissed();
                } else if (!AdsManager.displayOpenAppAds) {
                    listener.onAppOpenDismissed();
                } else {
                    // Per-screen settings from the stored screen model are applied only after all
                    // global flags have passed.
                    if (activityDBModel.isDisplayAds() && activityDBModel.isDisplayOpenAppAds()) {
                        // A match with the decoded type string tries local ads first and falls
                        // back to AdMob; any other type tries AdMob first and falls back to local
                        // ads.
                        if (activityDBModel.getAdType().equals(ViewUtils.decodeString(""))) {
                            if (AdsManager.displayLocalAds) {
                                if (LocalAds.displayOpenAppLocalAds) {
                                    LocalAds.showLocalAppOpenAdInSplash(activity, listener);
                                } else if (AdsManager.displayAdMobAds) {
                                    if (AdmobAds.displayOpenAppAdmobAds) {
                                        // No manager has been stored yet, so the listener is
                                        // called at once instead of waiting for an ad.
                                        if (appOpenAdManager != null) {
                                            appOpenAdManager.showAdmobAppOpenAdInSplash(activity, listener);
                                        } else {
                                            listener.onAppOpenDismissed();
                                        }
                                    } else {
                                        listener.onAppOpenDismissed();
                                    }
                                } else {
                                    listener.onAppOpenDismissed();
                                }
                            } else if (AdsManager.displayAdMobAds) {
                                if (AdmobAds.displayOpenAppAdmobAds) {
                                    if (appOpenAdManager != null) {
                                        appOpenAdManager.showAdmobAppOpenAdInSplash(activity, listener);
                                    } else {
                                        listener.onAppOpenDismissed();
                                    }
                                } else {
                                    listener.onAppOpenDismissed();
                                }
                            } else {
                                listener.onAppOpenDismissed();
                            }
                        } else {
                            // AdMob first; local ads are tried only when AdMob is turned off
                            // entirely, not when only its open-app flag is off.
                            if (AdsManager.displayAdMobAds) {
                                if (AdmobAds.displayOpenAppAdmobAds) {
                                    if (appOpenAdManager != null) {
                                        appOpenAdManager.showAdmobAppOpenAdInSplash(activity, listener);
                                    } else {
                                        listener.onAppOpenDismissed();
                                    }
                                } else {
                                    listener.onAppOpenDismissed();
                                }
                            } else if (AdsManager.displayLocalAds) {
                                if (LocalAds.displayOpenAppLocalAds) {
                                    LocalAds.showLocalAppOpenAdInSplash(activity, listener);
                                } else {
                                    listener.onAppOpenDismissed();
                                }
                            } else {
                                listener.onAppOpenDismissed();
                            }
                        }
                    } else {
                        listener.onAppOpenDismissed();
                    }
                }
            }
        }
    }

    /**
     * Before onCreate has run, this builds and caches a new instance instead.
     */
    public static Application getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    // Accessors for the app-open ad manager, used by the background tasks
    public static AppOpenAdManager getAppOpenAdManager(MyApplication application) {
        return application.appOpenAdManager;
    }

    /**
     * Returns the same manager, so a caller can assign it and use it in one expression.
     */
    public static AppOpenAdManager setAppOpenAdManager(MyApplication application, AppOpenAdManager manager) {
        application.appOpenAdManager = manager;
        return manager;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppOpenAdManager manager = appOpenAdManager;
        // While an ad is showing, the started activity is ignored, so currentActivity keeps the
        // activity that was in front before the ad.
        if (manager != null && !manager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
        if (appOpenAdManager != null) {
            // A load is requested on every activity creation once a manager exists.
            appOpenAdManager.loadAd(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/MyApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Set before any other setup, so the tasks started below can reach this instance through
        // getInstance.
        instance = this;
        // The view model is built directly with the application-scoped factory, not tied to any
        // activity.
        this.screenViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(ScreenViewModel.class);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Cache clearing runs on its own thread, in parallel with the rest of onCreate.
        new Thread(new CacheClearTask(this)).start();
        // Firebase must be initialized before FirebaseAppCheck.getInstance is called on the next
        // line.
        FirebaseApp.initializeApp(this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(DebugAppCheckProviderFactory.getInstance());
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance());
        // Ad flags are set before this object is registered as an observer, so the first ON_START
        // callback reads flags that this call has already set.
        AdsManager.setAdsVariables(getApplicationContext());
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The retry task gets the main-thread handler and runs 1000 ms after onCreate.
        mainHandler.postDelayed(new AppOpenAdRetryTask(this, mainHandler), 1000);
    }
}
