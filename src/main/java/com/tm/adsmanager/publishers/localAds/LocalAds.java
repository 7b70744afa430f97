package com.tm.adsmanager.publishers.localAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsViewModel;
import com.tm.adsmanager.helper.WrapperViewPager;
import com.tm.adsmanager.preferences.FirebasePreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Holds local ads built from the more-apps database rows. All state is static and shared between
 * the main thread and the worker threads started here, so the maps are replaced whole rather than
 * edited in place.
 */
public class LocalAds {

    /**
     * Per-format switches for local ads. Each one is checked together with the matching AdsManager
     * switches before a build starts.
     */
    public static boolean displayBannerLocalAds;
    public static boolean displayNativeLocalAds;
    public static boolean displaySmallNativeLocalAds;
    public static boolean displayBigNativeLocalAds;
    public static boolean displayOpenAppLocalAds;
    public static boolean displayInterstitialLocalAds;
    public static boolean displayRewardedLocalAds;
    public static boolean displayRewardedInterstitialLocalAds;
    public static boolean displayRewardedVideoLocalAds;


    //as declared in moreApps Object name is key , MoreAppObject is Value
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();

    //as declared in moreApps Object name is key , LocalAdsObject is Value
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();

    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();


    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();


    //this hashmap will contain app which enables banner and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalBannerModel> localBannerHashmap = new HashMap<>();


    //this hashmap will contain app which enables SmallNative and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmap = new HashMap<>();


    //this hashmap will contain app which enables BigNative and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();


    //this hashmap will contain app which enables AppOpen and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();

    //this hashmap will contain app which enables AppInterstitial(most relevant) and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();


    //this hashmap will contain app which enables Rewarded and all the required details
    public static HashMap<String,
            LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();


    /**
     * Loading flags stop a second build of the same format from starting while one is running.
     */
    public static boolean isInterstitialLoading = false;
    public static boolean isRewardedVideoLoading = false;

    public static boolean isCustomInterstitialLoading = false;
    public static boolean isPlayStoreInterstitialLoading = false;

    public static boolean isAppOpenLoading = false;
    public static boolean isBannerLoading = false;
    public static boolean isSmallNativeLoading = false;
    public static boolean isBigNativeLoading = false;
    public static boolean isNativePagerLoading = false;

    static boolean isPlaying = false;
    static ArrayList<ExoPlayer> exoPlayerList = new ArrayList<>();

    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    public static void loadAds(Activity activity) {
        try {
            //introducing delay in this thread
            Thread.sleep(100);
            MoreAppsViewModel moreAppsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()).create(MoreAppsViewModel.class);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // LiveData.observe must run on the main thread, which is why this is posted to
                    // the main looper. The activity must be a ManagerActivity. The cast runs
                    // inside the posted task, so a failure there is not caught by the surrounding
                    // try.
                    moreAppsViewModel.getAllAppsData().observe((ManagerActivity) activity, new Observer<List<MoreAppsDBModel>>() {
                        @Override
                        public void onChanged(List<MoreAppsDBModel> moreAppsDBModels) {
                            // onChanged fires on every database emission. Parsing and building run
                            // on a new thread to keep the main thread free.
                            new Thread(() -> {
                                // Only the two source maps are cleared here. The per-format maps
                                // keep their earlier contents, and no load call is made.
                                if (moreAppsDBModels.isEmpty()) {
                                    moreAppObjectHashmap = new HashMap<>();
                                    localAdObjectHashmap = new HashMap<>();
                                } else {
                                    HashMap<String, LocalAdObjectModel> tempLocalAdsHashmap = new HashMap<>();
                                    HashMap<String, MoreAppsDBModel> tempMoreAppsHashmap = new HashMap<>();


                                    // An app is kept only if its name, description, logo URL, app
                                    // URL and localAds JSON are all non-null and non-empty, the
                                    // JSON parses, and enableLocalAds is true.
                                    for (int k = 0; k < moreAppsDBModels.size(); k++) {
                                        MoreAppsDBModel moreAppMainModel = moreAppsDBModels.get(k);
                                        if (moreAppMainModel != null) {
                                            if (moreAppMainModel.getAppName() != null) {
                                                if (moreAppMainModel.getAppDescription() != null) {
                                                    if (moreAppMainModel.getAppLogoUrl() != null) {
                                                        if (moreAppMainModel.getAppUrl() != null) {
                                                            if (moreAppMainModel.getLocalAds() != null) {
                                                                if (!moreAppMainModel.getAppName().isEmpty()) {
                                                                    if (!moreAppMainModel.getAppDescription().isEmpty()) {
                                                                        if (!moreAppMainModel.getAppLogoUrl().isEmpty()) {
                                                                            if (!moreAppMainModel.getAppUrl().isEmpty()) {
                                                                                if (!moreAppMainModel.getLocalAds().isEmpty()) {

                                                                                    //this moreApp details has localAdObject, generate localAdObject
                                                                                    String localLocalAds = moreAppMainModel.getLocalAds();


                                                                                    // Malformed JSON, or a parse that yields no object,
                                                                                    // is logged and that app is skipped. The other rows
                                                                                    // still load.
                                                                                    try {
                                                                                        Gson gson = new Gson();
                                                                                        LocalAdObjectModel localAdsObjectModel = gson.fromJson(localLocalAds, LocalAdObjectModel.class);
                                                                                        if (localAdsObjectModel.isEnableLocalAds()) {
                                                                                            // Both maps are keyed by app name and always get the
                                                                                            // same keys. A later row with a repeated name
                                                                                            // replaces the earlier one.
                                                                                            tempLocalAdsHashmap.put(moreAppMainModel.getAppName(), localAdsObjectModel);
                                                                                            tempMoreAppsHashmap.put(moreAppMainModel.getAppName(), moreAppMainModel);
                                                                                        }
                                                                                    } catch (Exception e) {
                                                                                        Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
                                                                                    }


                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // Readers see either the old map or the complete new one,
                                    // never a half-filled map.
                                    localAdObjectHashmap = new HashMap<>(tempLocalAdsHashmap);
                                    moreAppObjectHashmap = new HashMap<>(tempMoreAppsHashmap);


                                    //this function will load all relevant ads
                                    loadLocalAppOpenAd();
                                    loadLocalBannerAd();
                                    loadLocalSmallNativeAd();
                                    loadLocalBigNativeAd();
                                    loadLocalAppInterstitialAd(activity);
                                    loadLocalPlayStoreInterstitialAd(activity);
                                    loadLocalRewardedVideoAd();
                                }
                            }).start();
                        }
                    });
                }
            });
            // This runs once per loadAds call, right away, without waiting for the database
            // emission above.
            loadLocalCustomInterstitialAdAd(activity);
        } catch (Exception e) {
            Log.d("--exception--", "localLocalAds Exception: " + Log.getStackTraceString(e));
        }
    }


    /**
     * Builds localBannerHashmap from the two source maps on a worker thread. It does nothing while
     * premium is taken, while any display switch is off, while either source map is empty, or
     * while a build is already running.
     */
    private static void loadLocalBannerAd() {
        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayBannerAds) {
                    if (AdsManager.displayLocalAds) {
                        if (displayBannerLocalAds) {
                            if (!moreAppObjectHashmap.isEmpty()) {
                                if (!localAdObjectHashmap.isEmpty()) {
                                    // A rebuild happens only when the banner map is empty. A
                                    // filled map is not refreshed on later database changes.
                                    if (localBannerHashmap.isEmpty()) {
                                        // Keeps two banner builds from running at the same time.
                                        // The flag is cleared once this build ends.
                                        if (!isBannerLoading) {
                                            isBannerLoading = true;
                                            new Thread(() -> {

                                                HashMap<String, LocalAdObjectModel.LocalBannerModel> tempBannerHashmap = new HashMap<>();
                                                ArrayList<String> appNameKeyList = new ArrayList<>(localAdObjectHashmap.keySet());
                                                for (int i = 0; i < appNameKeyList.size(); i++) {
                                                    String appName = appNameKeyList.get(i);
                                                    LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                                                    MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);

                                                    // An app needs entries in both maps, because its
                                                    // sequence number and name come from the more-apps
                                                    // row.
                                                    if (localAdObjectModel != null) {
                                                        if (moreAppsDBModel != null) {
                                                            if (localAdObjectModel.isEnableLocalAds()) {
                                                                if (localAdObjectModel.isEnableLocalBannerAds()) {

                                                                    LocalAdObjectModel.LocalBannerModel localBannerModel = localAdObjectModel.getLocalBannerModel();
                                                                    if (localBannerModel != null) {
                                                                        String displayType = localBannerModel.getDisplayType();
                                                                        if (displayType != null) {
                                                                            if (!displayType.isEmpty()) {
                                                                                if (localBannerModel.getLocalObjectList() != null) {
                                                                                    if (!localBannerModel.getLocalObjectList().isEmpty()) {


                                                                                        // This is a fresh model that keeps the display type
                                                                                        // and sequence number. Its object list is replaced
                                                                                        // below with only the filtered items.
                                                                                        LocalAdObjectModel.LocalBannerModel finalBannerModel = new LocalAdObjectModel.LocalBannerModel();
                                                                                        finalBannerModel.setDisplayType(displayType);
                                                                                        finalBannerModel.setSequenceNumber(localBannerModel.getSequenceNumber());


                                                                                        List<LocalAdObjectModel.LocalBannerObjectModel> bannersList = new ArrayList<>(localBannerModel.getLocalObjectList());
                                                                                        if (!bannersList.isEmpty()) {
                                                                                            List<LocalAdObjectModel.LocalBannerObjectModel> realBannersList = new ArrayList<>();
                                                                                            // equalsIgnoreCase accepts "First" or "FIRST". Any
                                                                                            // value other than first or multiple, including an
                                                                                            // unknown one, falls through to the random branch.
                                                                                            if (displayType.equalsIgnoreCase("first")) {
                                                                                                //getting first object
                                                                                                for (int j = 0; j < bannersList.size(); j++) {
                                                                                                    LocalAdObjectModel.LocalBannerObjectModel item = bannersList.get(j);
                                                                                                    if (item != null) {
                                                                                                        if (item.isEnable()) {
                                                                                                            // "first" means every enabled item numbered 1 that
                                                                                                            // has CTA text, not the first entry in the list.
                                                                                                            // Several items numbered 1 are all kept.
                                                                                                            if (item.getNumber() == 1) {
                                                                                                                if (item.getCtaText() != null) {
                                                                                                                    if (!item.getCtaText().isEmpty()) {
                                                                                                                        // The item's number becomes the app sequence number
                                                                                                                        // and the item number joined as text. For example,
                                                                                                                        // app 3 and item 1 give "31", which is 31. This
                                                                                                                        // object is the same one held in the parsed model,
                                                                                                                        // so its stored number is overwritten too.
                                                                                                                        item.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + "" + item.getNumber()));
                                                                                                                        item.setAppName(moreAppsDBModel.getAppName());
                                                                                                                        realBannersList.add(item);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else if (displayType.equalsIgnoreCase("multiple")) {
                                                                                                //getting all demanding object
                                                                                                for (int j = 0; j < bannersList.size(); j++) {
                                                                                                    LocalAdObjectModel.LocalBannerObjectModel item = bannersList.get(j);
                                                                                                    if (item != null) {
                                                                                                        if (item.isEnable()) {
                                                                                                            if (item.getCtaText() != null) {
                                                                                                                if (!item.getCtaText().isEmpty()) {
                                                                                                                    // Same joined number as in the "first" branch. For
                                                                                                                    // example, app 2 and item 4 give 24, so the later
                                                                                                                    // sort groups items by app and then by item.
                                                                                                                    item.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + "" + item.getNumber()));
                                                                                                                    item.setAppName(moreAppsDBModel.getAppName());
                                                                                                                    realBannersList.add(item);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                //getting objects randomly any one
                                                                                                List<LocalAdObjectModel.LocalBannerObjectModel> list = new ArrayList<>();
                                                                                                for (int j = 0; j < bannersList.size(); j++) {
                                                                                                    LocalAdObjectModel.LocalBannerObjectModel item = bannersList.get(j);
                                                                                                    if (item != null) {
                                                                                                        if (item.isEnable()) {
                                                                                                            if (item.getCtaText() != null) {
                                                                                                                if (!item.getCtaText().isEmpty()) {
                                                                                                                    list.add(item);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                if (!list.isEmpty()) {
                                                                                                    // Picks exactly one of the eligible items, each with
                                                                                                    // the same chance. The list is non-empty here, so
                                                                                                    // nextInt gets a positive bound.
                                                                                                    LocalAdObjectModel.LocalBannerObjectModel item = list.get(new Random().nextInt(list.size()));
                                                                                                    if (item != null) {
                                                                                                        item.setAppName(moreAppsDBModel.getAppName());
                                                                                                        // Same joined number as in the other branches. Only
                                                                                                        // the one randomly chosen item gets it.
                                                                                                        item.setNumber(Integer.parseInt(moreAppsDBModel.getAppSequenceNumber() + "" + item.getNumber()));
                                                                                                        realBannersList.add(item);
                                                                                                    }
                                                                                                }

                                                                                            }

                                                                                            // Apps with no eligible items are left out, so every
                                                                                            // stored model has a non-empty object list.
                                                                                            if (!realBannersList.isEmpty()) {
                                                                                                finalBannerModel.setLocalObjectList(realBannersList);
                                                                                                tempBannerHashmap.put(appName, finalBannerModel);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }


                                                }


                                                isBannerLoading = false;
                                                // A copy is stored, so the map that readers get is
                                                // never touched by this thread again.
                                                localBannerHashmap = new HashMap<>(tempBannerHashmap);
                                                Log.v("--local_size--", "localBannerHashmap: " + localBannerHashmap.keySet().size());
                                            }).start();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called on the main thread, because it touches views and `new Handler()` binds to the
     * calling thread's looper. Whenever there is nothing to show or an error occurs, the
     * placeholder is collapsed to 0 by 0.
     */
    public static void showLocalBannerAd(Activity activity, RelativeLayout flAdplaceholder) {
        if (!AdsManager.isInternetConnected) {
            flAdplaceholder.getLayoutParams().width = 0;
            flAdplaceholder.getLayoutParams().height = 0;
        } else {
            if (localBannerHashmap.isEmpty()) {
                flAdplaceholder.getLayoutParams().width = 0;
                flAdplaceholder.getLayoutParams().height = 0;
            } else {
                ArrayList<String> bannerKeyList = new ArrayList<>(localBannerHashmap.keySet());
                if (bannerKeyList.isEmpty()) {
                    flAdplaceholder.getLayoutParams().width = 0;
                    flAdplaceholder.getLayoutParams().height = 0;
                } else {

                    try {
                        ArrayList<LocalAdObjectModel.LocalBannerObjectModel> finalList = new ArrayList<>();

                        // Merges the banner items of all apps into one list for a single pager.
                        for (int i = 0; i < bannerKeyList.size(); i++) {
                            LocalAdObjectModel.LocalBannerModel localAdObjectModel = localBannerHashmap.get(bannerKeyList.get(i));
                            if (localAdObjectModel != null) {
                                ArrayList<LocalAdObjectModel.LocalBannerObjectModel> templist = new ArrayList<>(localAdObjectModel.getLocalObjectList());
                                if (!templist.isEmpty()) {
                                    finalList.addAll(templist);
                                }
                            }
                        }


                        if (finalList.isEmpty()) {
                            flAdplaceholder.getLayoutParams().width = 0;
                            flAdplaceholder.getLayoutParams().height = 0;
                        } else {

                            Thread.sleep(100);


                            // Sorting ascending by the joined number puts apps with lower sequence
                            // numbers first, and within each app, lower item numbers first.
                            Collections.sort(finalList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                                @Override
                                public int compare(LocalAdObjectModel.LocalBannerObjectModel model1, LocalAdObjectModel.LocalBannerObjectModel model2) {
                                    return Integer.compare(model1.getNumber(), model2.getNumber());
                                }
                            });


                            @SuppressLint("InflateParams") View adView = LayoutInflater.from(activity).inflate(R.layout.ad_local_layout, null);
                            WrapperViewPager view_pager = adView.findViewById(R.id.view_pager);

                            LocalPagerAdapter adapter = new LocalPagerAdapter(activity, false, "banner");
                            // The adapter gets its own copies, so later replacement of the static
                            // maps does not change pages already shown.
                            adapter.swapBannerList(new ArrayList<>(finalList));
                            adapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));

                            view_pager.setAdapter(adapter);
                            // Keeps every page alive, so looping back to page 0 does not recreate
                            // views.
                            view_pager.setOffscreenPageLimit(finalList.size());


                            Handler handler = new Handler();
                            //default 3sec
                            long finalDelayScrollTime = FirebasePreferences.getLong(activity, "delayScrollTimeForPager") != 0 ? FirebasePreferences.getLong(activity, "delayScrollTimeForPager") : 3000L;


                            view_pager.setCurrentItem(0);
                            // A one-element array lets the page listener below refer to the same
                            // runnable. Inside run, `this` is that runnable.
                            final Runnable[] runnable = new Runnable[1];
                            runnable[0] = new Runnable() {
                                public void run() {
                                    // Wraps after the last page. With 3 pages the order is 0, 1,
                                    // 2, 0, and so on. With 1 page it stays on 0.
                                    if (view_pager.getCurrentItem() == finalList.size() - 1) {
                                        view_pager.setCurrentItem(0);
                                    } else {
                                        view_pager.setCurrentItem(view_pager.getCurrentItem() + 1);
                                    }
                                    // keep a single pending auto-scroll
                                    handler.removeCallbacks(this);
                                    handler.postDelayed(this, finalDelayScrollTime);
                                }
                            };
                            handler.postDelayed(runnable[0], finalDelayScrollTime);


                            view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {

                                    // Any page change, manual or automatic, restarts the full
                                    // delay before the next automatic move.
                                    handler.removeCallbacks(runnable[0]);
                                    handler.postDelayed(runnable[0], finalDelayScrollTime);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });


                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            // Replaces whatever ad the placeholder held before.
                            flAdplaceholder.removeAllViews();
                            flAdplaceholder.addView(adView);
                            flAdplaceholder.setGravity(Gravity.CENTER);


                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                        // On any error the placeholder is collapsed instead of leaving a partly
                        // built ad.
                        flAdplaceholder.getLayoutParams().width = 0;
                        flAdplaceholder.getLayoutParams().height = 0;
                    }
                }
            }
        }


        // This runs after every show call, including the collapsed cases. It rebuilds only when
        // the banner map is empty, because loadLocalBannerAd returns early otherwise.
        new Thread(() -> {
            loadLocalBannerAd();
        }).start();
    }
}
