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
import com.google.gson.JsonSyntaxException;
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
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.ViewUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.Objects;
import android.app.Dialog;
import android.view.Window;
import androidx.annotation.NonNull;
import com.google.android.exoplayer2.C;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import android.content.DialogInterface;
import com.tm.adsmanager.AppOpenAdManager;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.tm.adsmanager.utils.MediaUtils;
import com.google.common.reflect.TypeToken;
import com.tm.adsmanager.database.custom.CustomAdViewModel;
import java.lang.reflect.Type;
import android.os.CountDownTimer;
import android.view.WindowManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.tm.adsmanager.AdsManager.InterstitialAdCallBack;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.Local9x16Model;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel.MediaModel;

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

                            // A replaced or recycled banner stops scrolling once it leaves the
                            // window, and starts again if it comes back.
                            view_pager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(@NonNull View v) {
                                    handler.removeCallbacks(runnable[0]);
                                    handler.postDelayed(runnable[0], finalDelayScrollTime);
                                }

                                @Override
                                public void onViewDetachedFromWindow(@NonNull View v) {
                                    handler.removeCallbacks(runnable[0]);
                                }
                            });


                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeView(adView);
                            }
                            // Replaces whatever ad the placeholder held before.
                            flAdplaceholder.removeAllViews();
                            flAdplaceholder.addView(adView);
                            // Undoes the 0x0 collapse left by an earlier call that had no ad.
                            if (flAdplaceholder.getLayoutParams().width == 0 && flAdplaceholder.getLayoutParams().height == 0) {
                                flAdplaceholder.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                flAdplaceholder.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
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

    /**
     * Builds the small-native cache on a background thread from apps that appear in both
     * moreAppObjectHashmap and localAdObjectHashmap. It runs only when every display switch is on,
     * the user is not premium, and the cache is still empty. Once the cache is filled, later calls
     * do nothing.
     */
    private static void loadLocalSmallNativeAd() {
        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds && AdsManager.displayNativeAds) {
                if (AdsManager.displaySmallNativeAds && AdsManager.displayLocalAds) {
                    if (displayNativeLocalAds && displaySmallNativeLocalAds) {
                        if (!moreAppObjectHashmap.isEmpty() && !localAdObjectHashmap.isEmpty()) {
                            if (localSmallNativeHashmap.isEmpty()) {
                                // The flag is set before the thread starts, so repeated calls made
                                // while a load is running do not start a second thread.
                                if (!isSmallNativeLoading) {
                                    isSmallNativeLoading = true;
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmapNew = new HashMap<>();
                                            ArrayList<String> appIds = new ArrayList<>(localAdObjectHashmap.keySet());
                                            for (int i = 0; i < appIds.size(); i++) {
                                                String appId = appIds.get(i);
                                                LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appId);
                                                MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appId);
                                                if (localAdObjectModel != null && moreAppsDBModel != null) {
                                                    if (localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalSmallNativeAds()) {
                                                        LocalAdObjectModel.LocalSmallNativeModel localSmallNativeModel = localAdObjectModel.getLocalSmallNativeModel();
                                                        if (localSmallNativeModel != null) {
                                                            String displayType = localSmallNativeModel.getDisplayType();
                                                            if (displayType != null && !displayType.isEmpty()) {
                                                                if (localSmallNativeModel.getLocalObjectList() != null && !localSmallNativeModel.getLocalObjectList().isEmpty()) {
                                                                    LocalAdObjectModel.LocalSmallNativeModel localSmallNative = new LocalAdObjectModel.LocalSmallNativeModel();
                                                                    localSmallNative.setDisplayType(displayType);
                                                                    localSmallNative.setSequenceNumber(localSmallNativeModel.getSequenceNumber());
                                                                    List<LocalAdObjectModel.LocalBannerObjectModel> localObjectModelList = new ArrayList<>(localSmallNativeModel.getLocalObjectList());

                                                                    if (!localObjectModelList.isEmpty()) {
                                                                        List<LocalAdObjectModel.LocalBannerObjectModel> localObjectList = new ArrayList<>();
                                                                        // With "first", only enabled banners whose number is
                                                                        // exactly 1 are kept. The check runs before the
                                                                        // number is rewritten.
                                                                        if (displayType.equalsIgnoreCase("first")) {
                                                                            for (int c = 0; c < localObjectModelList.size(); c++) {
                                                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localObjectModelList.get(c);
                                                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable() && localBannerObjectModel.getNumber() == 1) {
                                                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty()) {
                                                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                                                        // The number becomes the app's sequence number
                                                                                        // followed by the banner's own number, read back as
                                                                                        // an int. For example, sequence 3 and banner 1 give
                                                                                        // "31", which is 31. The sort in
                                                                                        // showLocalSmallNativeAd relies on this. The text
                                                                                        // must parse as an int, or NumberFormatException
                                                                                        // ends this thread. The list copy holds the same
                                                                                        // banner objects, so this setter and setAppName
                                                                                        // change the entries inside localAdObjectHashmap
                                                                                        // too.
                                                                                        localBannerObjectModel.setNumber(Integer.parseInt(String.valueOf(moreAppsDBModel.getAppSequenceNumber()) + localBannerObjectModel.getNumber()));
                                                                                        localObjectList.add(localBannerObjectModel);
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else if (displayType.equalsIgnoreCase("multiple")) {
                                                                            for (int c = 0; c < localObjectModelList.size(); c++) {
                                                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localObjectModelList.get(c);
                                                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty()) {
                                                                                        localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                                                        localBannerObjectModel.setNumber(Integer.parseInt(String.valueOf(moreAppsDBModel.getAppSequenceNumber()) + localBannerObjectModel.getNumber()));
                                                                                        localObjectList.add(localBannerObjectModel);
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            List<LocalAdObjectModel.LocalBannerObjectModel> list = new ArrayList<>();
                                                                            for (int c = 0; c < localObjectModelList.size(); c++) {
                                                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = localObjectModelList.get(c);
                                                                                if (localBannerObjectModel != null && localBannerObjectModel.isEnable()) {
                                                                                    if (localBannerObjectModel.getCtaText() != null && !localBannerObjectModel.getCtaText().isEmpty()) {
                                                                                        list.add(localBannerObjectModel);
                                                                                    }
                                                                                }
                                                                            }
                                                                            if (!list.isEmpty()) {
                                                                                int selectedIndex = new Random().nextInt(list.size());
                                                                                LocalAdObjectModel.LocalBannerObjectModel localBannerObjectModel = list.get(selectedIndex);
                                                                                if (localBannerObjectModel != null) {
                                                                                    localBannerObjectModel.setAppName(moreAppsDBModel.getAppName());
                                                                                    localBannerObjectModel.setNumber(Integer.parseInt(String.valueOf(moreAppsDBModel.getAppSequenceNumber()) + localBannerObjectModel.getNumber()));
                                                                                    localObjectList.add(localBannerObjectModel);
                                                                                }
                                                                            }
                                                                        }
                                                                        // Apps with no qualifying banner are left out of the
                                                                        // cache entirely.
                                                                        if (!localObjectList.isEmpty()) {
                                                                            localSmallNative.setLocalObjectList(localObjectList);
                                                                            localSmallNativeHashmapNew.put(appId, localSmallNative);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The flag is cleared only when the loop above
                                            // finishes. If anything in the loop throws, it stays
                                            // set and later calls start no new load.
                                            isSmallNativeLoading = false;
                                            // The new map is built in a local variable and
                                            // published in one assignment, so the showing code
                                            // never iterates a map that is still being filled.
                                            localSmallNativeHashmap = new HashMap<>(localSmallNativeHashmapNew);

                                            Log.v("--local_size--", "localSmallNativeHashmap: " + localSmallNativeHashmap.keySet().size());
                                        }
                                    }).start();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the container at zero size when there is no internet or nothing is cached. Otherwise
     * it shows a pager of all cached small-native banners, 200 ms later. When online, it always
     * starts a background load afterwards. A first call on an empty cache therefore shows nothing,
     * but it fills the cache for the next call.
     */
    public static void showLocalSmallNativeAd(Activity activity, RelativeLayout view, JSONObject metricsObject) {
        if (!AdsManager.isInternetConnected) {
            // A zero width and height collapse the container, so no empty ad space is left.
            view.getLayoutParams().width = 0;
            view.getLayoutParams().height = 0;
        } else {
            if (localSmallNativeHashmap.isEmpty()) {
                view.getLayoutParams().width = 0;
                view.getLayoutParams().height = 0;
            } else {
                ArrayList<String> keysList = new ArrayList<>(localSmallNativeHashmap.keySet());
                if (keysList.isEmpty()) {
                    view.getLayoutParams().width = 0;
                    view.getLayoutParams().height = 0;
                } else {
                    try {
                        ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localBannerObjectModelList = new ArrayList<>();
                        for (int i = 0; i < keysList.size(); i++) {
                            LocalAdObjectModel.LocalSmallNativeModel localSmallNativeModel = localSmallNativeHashmap.get(keysList.get(i));
                            if (localSmallNativeModel != null) {
                                // This copy throws if a cached list is null. The catch below then
                                // hides the view. The loader only stores non-empty lists.
                                ArrayList<LocalAdObjectModel.LocalBannerObjectModel> localObjectModelList = new ArrayList<>(localSmallNativeModel.getLocalObjectList());
                                if (!localObjectModelList.isEmpty()) {
                                    localBannerObjectModelList.addAll(localObjectModelList);
                                }
                            }
                        }
                        if (localBannerObjectModelList.isEmpty()) {
                            view.getLayoutParams().width = 0;
                            view.getLayoutParams().height = 0;
                        } else {
                            // Sorts ascending by the combined number, so ads from lower app
                            // sequence numbers usually come first. For example, banners 1 and 2 of
                            // app 2 become 21 and 22, and banner 1 of app 10 becomes 101, giving
                            // the order 21, 22, 101. The comparison is numeric, not by the text.
                            Collections.sort(localBannerObjectModelList, new Comparator<LocalAdObjectModel.LocalBannerObjectModel>() {
                                @Override
                                public int compare(LocalAdObjectModel.LocalBannerObjectModel noteModel1, LocalAdObjectModel.LocalBannerObjectModel
                                        noteModel2) {
                                    return Integer.compare(noteModel1.getNumber(), noteModel2.getNumber());
                                }
                            });
                            // Handler() binds to the calling thread's Looper, so this method must
                            // be called on a thread that has one, normally the main thread.
                            // Exceptions thrown inside this runnable happen later and are not
                            // caught by the surrounding try.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Inflating with a null root means the layout's own root
                                    // layout parameters are not applied.
                                    View layout = LayoutInflater.from(activity).inflate(R.layout.ad_local_layout, null);
                                    WrapperViewPager vpAdImages = layout.findViewById(R.id.view_pager);
                                    LocalPagerAdapter nativeAdapter = new LocalPagerAdapter(activity, false, "small_native");
                                    // The adapter gets its own copies of the list and the map, so
                                    // replacing the static maps later does not change a pager
                                    // already shown.
                                    nativeAdapter.swapSmallNativeList(new ArrayList<>(localBannerObjectModelList));
                                    nativeAdapter.swapAppHashmap(new HashMap<>(moreAppObjectHashmap));
                                    vpAdImages.setAdapter(nativeAdapter);
                                    // All pages are kept alive, so auto-scrolling never has to
                                    // rebuild one.
                                    vpAdImages.setOffscreenPageLimit(localBannerObjectModelList.size());

                                    Handler handler = new Handler();
                                    long delayScrollNewTime = 3000;
                                    long timeFromFirebase = FirebasePreferences.getLong(activity, "delayScrollTimeForPager");
                                    // A stored value of 0 is treated as unset, and the 3000 ms
                                    // default is kept.
                                    if (timeFromFirebase != 0L) {
                                        delayScrollNewTime = timeFromFirebase;
                                    }

                                    final long delayScrollTime = delayScrollNewTime;

                                    vpAdImages.setCurrentItem(0);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // After the last page, scrolling wraps back to the
                                            // first.
                                            if (vpAdImages.getCurrentItem() == localBannerObjectModelList.size() - 1) {
                                                vpAdImages.setCurrentItem(0);
                                            } else {
                                                vpAdImages.setCurrentItem(vpAdImages.getCurrentItem() + 1);
                                            }

                                            // Keeps only one pending copy of this runnable. The
                                            // setCurrentItem call above fires onPageSelected,
                                            // which has already posted it again.
                                            handler.removeCallbacks(this);

                                            // --> Delayed on the basis of what is set in Firebase Preference
                                            // in key value pair....
                                            handler.postDelayed(this, delayScrollTime);
                                        }
                                    };
                                    handler.postDelayed(runnable, delayScrollTime);
                                    vpAdImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // --> Delayed on the basis of what is set in Firebase Preference
                                            // in key value pair....
                                            // A manual or automatic page change restarts the
                                            // countdown, so every page stays visible for the
                                            // full delay.
                                            handler.removeCallbacks(runnable);
                                            handler.postDelayed(runnable, delayScrollTime);

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });

                                    // A replaced or recycled ad stops scrolling once it leaves the
                                    // window, and starts again if it comes back.
                                    vpAdImages.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                        @Override
                                        public void onViewAttachedToWindow(@NonNull View v) {
                                            handler.removeCallbacks(runnable);
                                            handler.postDelayed(runnable, delayScrollTime);
                                        }

                                        @Override
                                        public void onViewDetachedFromWindow(@NonNull View v) {
                                            handler.removeCallbacks(runnable);
                                        }
                                    });

                                    try {
                                        // A missing key throws JSONException. The margins are then
                                        // skipped, but the ad is still shown.
                                        int top = metricsObject.getInt("mTop");
                                        int left = metricsObject.getInt("mLeft");
                                        int bottom = metricsObject.getInt("mBottom");
                                        int right = metricsObject.getInt("mRight");

                                        // These checks are separate ifs, not else-ifs, so every
                                        // matching type applies the same margins.
                                        // GridLayoutManager.LayoutParams extends
                                        // RecyclerView.LayoutParams, so both blocks run for it
                                        // with identical values. The parameter type depends on the
                                        // container's parent.
                                        if (view.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                            RecyclerView.LayoutParams marginParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                            // setMargins takes left, top, right, bottom, which is
                                            // not the order the values are read in.
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }

                                        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                            FrameLayout.LayoutParams marginParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }

                                        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                            ConstraintLayout.LayoutParams marginParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }

                                        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                            GridLayoutManager.LayoutParams marginParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }

                                        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                            RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }

                                        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                            LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                                            marginParams.setMargins(left, top, right, bottom);
                                            view.setLayoutParams(marginParams);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // A view inflated with a null root normally has no parent. The
                                    // check keeps addView from failing if it ever does.
                                    if (layout.getParent() != null) {
                                        ((ViewGroup) layout.getParent()).removeView(layout);
                                    }

                                    // Clears any ad shown by an earlier call, so repeated calls do
                                    // not stack pagers.
                                    view.removeAllViews();

                                    // Restores a visible size after any earlier collapse to 0x0.
                                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    view.addView(layout);
                                    view.setGravity(Gravity.CENTER);
                                }
                            }, 200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("--exception--", "showLocalBannerAd: " + Log.getStackTraceString(e));
                        view.getLayoutParams().width = 0;
                        view.getLayoutParams().height = 0;
                    }
                }
            }

            // Refreshing runs on another thread. loadLocalSmallNativeAd does nothing if the cache
            // is already filled or a load is in progress.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadLocalSmallNativeAd();
                }
            }).start();
        }
    }

    /**
     * Builds localBigNativeHashmap on a background thread from the app entries and their 3x2, 9x16
     * and 1x1 media. It does nothing when any gate below fails.
     */
    private static void loadLocalBigNativeAd() {
        // A load starts only when premium is not taken and every ad flag is on. Both source maps
        // must hold entries and the result map must still be empty, so a filled map is never
        // rebuilt. The loading flag must also be clear, so two loads never overlap.
        if (!AdsManager.isPremiumTaken &&
                AdsManager.displayAds &&
                AdsManager.displayNativeAds &&
                AdsManager.displayBigNativeAds &&
                AdsManager.displayLocalAds &&
                displayNativeLocalAds &&
                displayBigNativeLocalAds &&
                !moreAppObjectHashmap.isEmpty() &&
                !localAdObjectHashmap.isEmpty() &&
                localBigNativeHashmap.isEmpty() &&
                !isBigNativeLoading) {

            isBigNativeLoading = true;

            // Collects the big native media of each app (3x2, 9x16 and 1x1) on a background thread
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Results are gathered here and published in one step at the end. Until then,
                    // readers see the previous map.
                    HashMap<String, LocalAdObjectModel.LocalMediaModel> tempHashmap = new HashMap<>();

                    // Iterates over a copy of the keys rather than the live key set. The order
                    // follows the HashMap, so it is unspecified.
                    ArrayList<String> packageNameList = new ArrayList<>(localAdObjectHashmap.keySet());
                    for (int i = 0; i < packageNameList.size(); i++) {
                        String packageName = packageNameList.get(i);
                        LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(packageName);
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(packageName);
                        // Skips a package if either model is missing, or if local ads or local big
                        // native ads are turned off for that app.
                        if (localAdObjectModel != null && moreAppsDBModel != null && localAdObjectModel.isEnableLocalAds() && localAdObjectModel.isEnableLocalBigNativeAds()) {

                            // A fresh container per app. Only its media list is set below.
                            LocalAdObjectModel.LocalMediaModel localMediaModel = new LocalAdObjectModel.LocalMediaModel();
                            // Media is appended in a fixed order: 3x2 first, then 9x16, then 1x1.
                            // Within each size, images come before videos. This list order is what
                            // gets stored.
                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>();


                            LocalAdObjectModel.Local3x2Model local3x2Model = localAdObjectModel.getLocal3X2Model();
                            // Each size group is skipped entirely if its model is null or its
                            // media flag is off.
                            if (local3x2Model != null && local3x2Model.isEnable3x2Media()) {

                                String displayType = local3x2Model.getDisplayType();
                                // A null or empty display type skips the whole 3x2 group, not just
                                // the filtered items.
                                if (displayType != null && !displayType.isEmpty()) {

                                    LocalAdObjectModel.LocalMediaModel local3x2MeidaModel = local3x2Model.getLocalMediaModel();
                                    if (local3x2MeidaModel != null) {

                                        if (local3x2MeidaModel.isEnableImages() && local3x2MeidaModel.getImageList() != null) {
                                            // The ArrayList copy holds the same element objects.
                                            // The setters below therefore change the MediaModel
                                            // instances inside localAdObjectHashmap too.
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(local3x2MeidaModel.getImageList());
                                            if (!templist.isEmpty()) {
                                                // "random" (any case) accepts every enabled item,
                                                // whatever its feature.
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        // An item qualifies only if it is enabled, and its
                                                        // ad type contains "big native" in any case or
                                                        // equals "all". It also needs a non-empty CTA text.
                                                        // Items without a CTA are always dropped.
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            // The ratio is stored as width over height. For 3x2
                                                            // that is 3 / 2 = 1.5.
                                                            mediaModel.setAspectRatio("1.5");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    // Any other display type acts as a feature filter.
                                                    // An item is kept only if its feature equals the
                                                    // display type, ignoring case.
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        // equalsIgnoreCase returns false for a null feature,
                                                        // so items with no feature never pass this branch.
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1.5");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The video pass reuses the same display type and filter
                                        // rules as the image pass. Only the media type written
                                        // differs.
                                        if (local3x2MeidaModel.isEnableVideos() && local3x2MeidaModel.getVideoList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(local3x2MeidaModel.getVideoList());
                                            if (!templist.isEmpty()) {
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            // Video items in this group get the same 1.5 ratio
                                                            // as the images.
                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1.5");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }


                            // Same rules as the 3x2 group, applied to the 9x16 media.
                            LocalAdObjectModel.Local9x16Model localXl6Model = localAdObjectModel.getLocal9X16Model();
                            if (localXl6Model != null && localXl6Model.isEnable9x16Media()) {

                                String displayType = localXl6Model.getDisplayType();
                                // A null or empty display type skips the whole 9x16 group.
                                if (displayType != null && !displayType.isEmpty()) {

                                    LocalAdObjectModel.LocalMediaModel localXl6MeidaModel = localXl6Model.getLocalMediaModel();
                                    if (localXl6MeidaModel != null) {

                                        if (localXl6MeidaModel.isEnableImages() && localXl6MeidaModel.getImageList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(localXl6MeidaModel.getImageList());
                                            if (!templist.isEmpty()) {
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            // Width over height for 9x16: 9 / 16 = 0.5625.
                                                            mediaModel.setAspectRatio("0.5625");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        // Same feature match as the 3x2 filter. A null
                                                        // feature never matches.
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("0.5625");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The 9x16 video pass uses the same rules as its image
                                        // pass.
                                        if (localXl6MeidaModel.isEnableVideos() && localXl6MeidaModel.getVideoList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(localXl6MeidaModel.getVideoList());
                                            if (!templist.isEmpty()) {
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("video");
                                                            // The same 0.5625 ratio applies to 9x16 videos.
                                                            mediaModel.setAspectRatio("0.5625");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("0.5625");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }


                            // Same rules again, applied to the 1x1 media.
                            LocalAdObjectModel.Local1x1Model local1x1Model = localAdObjectModel.getLocal1X1Model();
                            if (local1x1Model != null && local1x1Model.isEnable1x1Media()) {

                                String displayType = local1x1Model.getDisplayType();
                                // A null or empty display type skips the whole 1x1 group.
                                if (displayType != null && !displayType.isEmpty()) {

                                    LocalAdObjectModel.LocalMediaModel local1x1MeidaModel = local1x1Model.getLocalMediaModel();
                                    if (local1x1MeidaModel != null) {

                                        if (local1x1MeidaModel.isEnableImages() && local1x1MeidaModel.getImageList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(local1x1MeidaModel.getImageList());
                                            if (!templist.isEmpty()) {
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            // Width over height for 1x1: 1 / 1 = 1.
                                                            mediaModel.setAspectRatio("1");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        // Same feature match as the other groups. A null
                                                        // feature never matches.
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("image");
                                                            mediaModel.setAspectRatio("1");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The 1x1 video pass uses the same rules as its image
                                        // pass.
                                        if (local1x1MeidaModel.isEnableVideos() && local1x1MeidaModel.getVideoList() != null) {
                                            List<LocalAdObjectModel.LocalMediaModel.MediaModel> templist = new ArrayList<>(local1x1MeidaModel.getVideoList());
                                            if (!templist.isEmpty()) {
                                                if (displayType.equalsIgnoreCase("random")) {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("video");
                                                            // The same ratio of 1 applies to 1x1 videos.
                                                            mediaModel.setAspectRatio("1");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                } else {
                                                    for (int j = 0; j < templist.size(); j++) {
                                                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = templist.get(j);
                                                        if (mediaModel != null &&
                                                                mediaModel.isEnable() &&
                                                                displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                                mediaModel.getAdType() != null &&
                                                                (
                                                                        mediaModel.getAdType().toLowerCase().contains("big native") ||
                                                                                mediaModel.getAdType().equalsIgnoreCase("all")
                                                                ) &&
                                                                mediaModel.getCtaText() != null &&
                                                                !mediaModel.getCtaText().isEmpty()
                                                        ) {
                                                            mediaModel.setMediaType("video");
                                                            mediaModel.setAspectRatio("1");
                                                            mediaModelList.add(mediaModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }


                            // An app is stored only if at least one item qualified in some group.
                            // An app whose items all fail the filters is left out of the map.
                            if (!mediaModelList.isEmpty()) {
                                localMediaModel.setMediaList(mediaModelList);
                                // Stored under the app name. If two packages share an app name,
                                // the one iterated later overwrites the earlier one, and HashMap
                                // order decides which that is.
                                tempHashmap.put(moreAppsDBModel.getAppName(), localMediaModel);
                            }

                        }
                    }

                    // Cleared whether or not anything was found.
                    isBigNativeLoading = false;
                    // Replaced in one assignment rather than filled in place. If no app qualified,
                    // the map stays empty, so the emptiness gate lets a later call try again.
                    localBigNativeHashmap = new HashMap<>(tempHashmap);
                    // Logs how many apps ended up with big native media, which is the key count of
                    // the new map.
                    Log.v("--local_size--", "localBigNativeHashmap: " + localBigNativeHashmap.keySet().size());
                }
            }).start();
        }
    }

    public static void showLocalBigNativeAd(final Activity activity, RelativeLayout relative_layout_ad, JSONObject metricsObject, boolean is_pager) {
        if (!AdsManager.isInternetConnected) {
            relative_layout_ad.getLayoutParams().height = 0;
            relative_layout_ad.getLayoutParams().width = 0;
        } else if (localBigNativeHashmap.isEmpty()) {
            relative_layout_ad.getLayoutParams().height = 0;
            relative_layout_ad.getLayoutParams().width = 0;
        } else {
            final ArrayList<String> keysList = new ArrayList<>(localBigNativeHashmap.keySet());
            if (keysList.isEmpty()) {
                relative_layout_ad.getLayoutParams().height = 0;
                relative_layout_ad.getLayoutParams().width = 0;
            } else {
                try {
                    String key = keysList.get(new Random().nextInt(keysList.size()));
                    LocalAdObjectModel.LocalMediaModel bigNativeModel = localBigNativeHashmap.get(key);
                    MoreAppsDBModel appsDBModel = moreAppObjectHashmap.get(key);
                    View view = null;
                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = null;
                    if (bigNativeModel != null && bigNativeModel.getMediaList() != null) {
                        ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>(bigNativeModel.getMediaList());
                        if (!mediaList.isEmpty()) {
                            mediaModel = mediaList.get(new Random().nextInt(mediaList.size()));
                            if (mediaModel != null) {
                                if (mediaModel.getAspectRatio() != null && !mediaModel.getAspectRatio().isEmpty()) {
                                    double aspectRatio = Float.parseFloat(mediaModel.getAspectRatio());
                                    if (aspectRatio >= 0.5 && aspectRatio <= 0.75) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_portrait, null);
                                    } else if (aspectRatio > 0.75 && aspectRatio < 1.25) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_square, null);
                                    } else if (aspectRatio >= 1.25 && aspectRatio <= 1.5) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_landscape, null);
                                    }
                                }
                            }
                        }
                    }
                    if (view != null && appsDBModel != null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        final View finalView = view;
                        LocalAdObjectModel.LocalMediaModel.MediaModel finalMediaModel = mediaModel;
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout constraint_main = finalView.findViewById(R.id.constraint_main);

                                ImageView img_local_ad = finalView.findViewById(R.id.img_local_ad);

                                ConstraintLayout constraint_video = finalView.findViewById(R.id.constraint_video);
                                StyledPlayerView player_view = finalView.findViewById(R.id.player_view);
                                ProgressBar progressBar = finalView.findViewById(R.id.progress_bar);
                                TextView txt_music = finalView.findViewById(R.id.txt_music);
                                ImageView img_mute = finalView.findViewById(R.id.img_mute);
                                ImageView img_unmute = finalView.findViewById(R.id.img_unmute);
                                ImageView img_no_music = finalView.findViewById(R.id.img_no_music);

                                MaterialButton btn_custom_cta = finalView.findViewById(R.id.btn_custom_cta);
                                ImageView img_logo = finalView.findViewById(R.id.img_logo);
                                TextView txt_title = finalView.findViewById(R.id.txt_title);

                                RatingBar rating_bar = finalView.findViewById(R.id.rating_bar);

                                TextView txt_description = finalView.findViewById(R.id.txt_description);

                                TextView txt_message = finalView.findViewById(R.id.txt_message);
                                LinearLayout ll_loader = finalView.findViewById(R.id.ll_loader);
                                ImageView img_media_not_available = finalView.findViewById(R.id.img_media_not_available);
                                MaterialButton btn_explore = finalView.findViewById(R.id.btn_explore);

                                final String path = finalMediaModel.getMediaUrl();
                                final String ctaText = finalMediaModel.getCtaText();
                                final String navigationUrl = finalMediaModel.getNavigationUrl();
                                Log.d("--native_path--", "path: " + path);
                                ll_loader.setVisibility(View.VISIBLE);
                                if (finalMediaModel.getMediaType().equalsIgnoreCase("image")) {
                                    txt_message.setText(new StringBuilder().append("Loading Image..."));
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    constraint_video.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmap = BitmapUtils.getBitmapFromURL(path);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressBar.setVisibility(View.GONE);
                                                    if (bitmap == null) {
                                                        img_local_ad.setVisibility(View.GONE);
                                                        img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                        img_media_not_available.setVisibility(View.VISIBLE);
                                                        txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                        btn_explore.setVisibility(View.VISIBLE);
                                                    } else {
                                                        ll_loader.setVisibility(View.GONE);
                                                        img_local_ad.setImageBitmap(bitmap);
                                                    }
                                                }
                                            });
                                        }
                                    };
                                    Thread imageLoadThread = new Thread(runnable);
                                    imageLoadThread.start();
                                } else {
                                    txt_message.setText(new StringBuilder().append("Loading Video..."));
                                    img_local_ad.setVisibility(View.GONE);
                                    try {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(activity.getApplicationContext()).build();
                                                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                                                DataSource dataSource = dataSourceFactory.createDataSource();
                                                dataSource.addTransferListener(bandwidthMeter);
                                                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                                        .createMediaSource(MediaItem.fromUri(path));

                                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                        .setAllocator(new DefaultAllocator(true, 16))
                                                        .setBufferDurationsMs(
                                                                MIN_BUFFER_DURATION,
                                                                MAX_BUFFER_DURATION,
                                                                MIN_PLAYBACK_START_BUFFER,
                                                                MIN_PLAYBACK_RESUME_BUFFER
                                                        )
                                                        .setTargetBufferBytes(-1)
                                                        .setPrioritizeTimeOverSizeThresholds(true)
                                                        .build();

                                                TrackSelector trackSelector = new DefaultTrackSelector(activity.getApplicationContext());
                                                trackSelector.setParameters(
                                                        new DefaultTrackSelector(activity.getApplicationContext())
                                                                .buildUponParameters()
                                                                .setMaxVideoSizeSd()
                                                                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                                                                .setMaxVideoBitrate(600)
                                                                .setMaxVideoFrameRate(50)
                                                                .build());

                                                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                        .setMediaSourceFactory(mediaSourceFactory)
                                                        .setLoadControl(loadControl)
                                                        .setTrackSelector(trackSelector)
                                                        .build();

                                                exoPlayer.addMediaSource(videoSource);
                                                exoPlayer.setPlayWhenReady(true);
                                                exoPlayer.prepare();
                                                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                                                exoPlayerList.add(exoPlayer);
                                                // keep at most two players alive, releasing the oldest
                                                if (exoPlayerList.size() > 2) {
                                                    ExoPlayer player = exoPlayerList.get(0);
                                                    player.release();
                                                    exoPlayerList.remove(player);
                                                }
                                                player_view.setPlayer(exoPlayer);
                                                player_view.requestFocus();
                                                img_no_music.setVisibility(View.GONE);
                                                img_unmute.setVisibility(View.VISIBLE);
                                                img_mute.setVisibility(View.GONE);
                                                img_mute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(1);
                                                        img_mute.setVisibility(View.GONE);
                                                        img_unmute.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        txt_music.setVisibility(View.VISIBLE);
                                                        Animation FadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                                                        FadeOutAnim.setInterpolator(new DecelerateInterpolator());
                                                        FadeOutAnim.setDuration(5000);
                                                        AnimationSet animation = new AnimationSet(false);
                                                        animation.addAnimation(FadeOutAnim);
                                                        txt_music.setAnimation(animation);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                txt_music.setVisibility(View.GONE);
                                                            }
                                                        }, 5000);
                                                    }
                                                });
                                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(0);
                                                        img_mute.setVisibility(View.VISIBLE);
                                                        img_unmute.setVisibility(View.GONE);
                                                    }
                                                });
                                                Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                                final Handler handler = new Handler();
                                                final Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // pause while a full screen ad is shown, otherwise play only when the view is visible
                                                        if (AdsManager.isDisplayFullScreenAds) {
                                                            exoPlayer.pause();
                                                        } else {
                                                            if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                                exoPlayer.play();
                                                            } else {
                                                                exoPlayer.pause();
                                                            }
                                                        }
                                                        handler.postDelayed(this, 500); // Repeat the task after 500 milliseconds
                                                    }
                                                };
                                                handler.post(runnable); // Start the repeating task

                                                exoPlayer.addListener(new Player.Listener() {
                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);
                                                        if (playbackState == Player.STATE_READY) {
                                                            progressBar.setVisibility(View.GONE);
                                                            constraint_video.setVisibility(View.VISIBLE);
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                                            }
                                                            ll_loader.setVisibility(View.GONE);
                                                        } else if (playbackState == Player.STATE_IDLE) {
                                                            ExoPlaybackException error = exoPlayer.getPlayerError();
                                                            if (error != null) {
                                                                exoPlayer.stop();
                                                                exoPlayer.release();
                                                                constraint_video.setVisibility(View.GONE);
                                                                progressBar.setVisibility(View.GONE);
                                                                ll_loader.setVisibility(View.VISIBLE);
                                                                txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                                btn_explore.setVisibility(View.VISIBLE);
                                                                img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                                img_media_not_available.setVisibility(View.VISIBLE);
                                                            }
                                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(error));

                                                        }
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onCues(CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onCues(List<Cue> cues) {
                                                        Player.Listener.super.onCues(cues);
                                                    }

                                                    @Override
                                                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                                                        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                                                    }

                                                    @Override
                                                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                                                        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                                                    }

                                                    @Override
                                                    public void onEvents(Player player, Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }

                                                    @Override
                                                    public void onIsPlayingChanged(boolean isPlaying) {
                                                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onMetadata(Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                                                    }

                                                    @Override
                                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                                        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                                                    }

                                                    @Override
                                                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                                                        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
                                                    }

                                                    @Override
                                                    public void onPlayerError(PlaybackException error) {
                                                        Player.Listener.super.onPlayerError(error);
                                                    }

                                                    @Override
                                                    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onRepeatModeChanged(int repeatMode) {
                                                        Player.Listener.super.onRepeatModeChanged(repeatMode);
                                                    }

                                                    @Override
                                                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                                                        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                                                    }

                                                    @Override
                                                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                                                        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                                                    }

                                                    @Override
                                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                                        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onTracksChanged(Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }
                                                });

                                                // follow the activity lifecycle: resume, pause and release the player
                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    @Override
                                                    public void onResume(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onResume: ");
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                            exoPlayer.play();
                                                        } else {
                                                            exoPlayer.pause();
                                                        }
                                                        handler.post(runnable);
                                                    }

                                                    @Override
                                                    public void onPause(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onPause: ");
                                                        exoPlayer.pause();
                                                        handler.removeCallbacks(runnable);
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                    }

                                                    @Override
                                                    public void onDestroy(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onDestroy: ");
                                                        exoPlayer.release();
                                                        handler.removeCallbacks(runnable);
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception exception) {
                                        Log.d("--exception--", "player_view: " + Log.getStackTraceString(exception));
                                        relative_layout_ad.getLayoutParams().height = 0;
                                        relative_layout_ad.getLayoutParams().width = 0;
                                    }
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String appLogoURL = appsDBModel.getAppLogoUrl();
                                        if (appLogoURL.startsWith("https://firebasestorage.googleapis.com/")) {
                                            Glide.with(activity.getApplicationContext()).asBitmap().placeholder(R.drawable.ic_logo).load(appLogoURL).into(img_logo);
                                        } else {
                                            Bitmap logoBitmap = BitmapUtils.getBitmapFromBase64(appLogoURL);
                                            img_logo.setImageBitmap(logoBitmap);
                                        }
                                        txt_title.setText(appsDBModel.getAppName());
                                        rating_bar.setRating(appsDBModel.getRating());
                                        txt_description.setText(appsDBModel.getAppDescription());
                                        btn_custom_cta.setText(ctaText);
                                        boolean localBigNativeClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFullAdClick");
                                        if (localBigNativeClick) {
                                            constraint_main.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    WebUtils.openBrowser(activity, navigationUrl);
                                                    boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                    if (isFirestoreClick) {
                                                        ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                    }
                                                }
                                            });
                                        }
                                        btn_explore.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(activity, navigationUrl);
                                                boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                if (isFirestoreClick) {
                                                    ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                }
                                            }
                                        });
                                        btn_custom_cta.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(activity, navigationUrl);
                                                boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                if (isFirestoreClick) {
                                                    ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                }
                                            }
                                        });
                                        try {
                                            int mTop = metricsObject.getInt("mTop");
                                            int mLeft = metricsObject.getInt("mLeft");
                                            int mBottom = metricsObject.getInt("mBottom");
                                            int mRight = metricsObject.getInt("mRight");
                                            if (relative_layout_ad.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        if (finalView.getParent() != null) {
                                            ViewGroup viewParent = (ViewGroup) finalView.getParent();
                                            viewParent.removeView(finalView);
                                        }
                                        relative_layout_ad.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        relative_layout_ad.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        relative_layout_ad.setBackgroundResource(R.drawable.ad_bg_square);
                                        relative_layout_ad.removeAllViews();
                                        relative_layout_ad.addView(finalView);
                                        relative_layout_ad.setGravity(Gravity.CENTER);
                                    }
                                });
                            }
                        });
                        thread.start();
                    } else {
                        relative_layout_ad.getLayoutParams().height = 0;
                        relative_layout_ad.getLayoutParams().width = 0;
                    }
                } catch (Exception e) {
                    Log.d("--exception--", "showLocalBigNativeAd: " + Log.getStackTraceString(e));
                    relative_layout_ad.getLayoutParams().height = 0;
                    relative_layout_ad.getLayoutParams().width = 0;
                }
            }
        }
    }

    // Builds the open-app media per app on a background thread and publishes it to localAppOpenHashmap
    private static void loadLocalAppOpenAd() {
        // Runs only when every ad flag allows it, both source maps have entries, no result is
        // published yet and no build is running. A filled localAppOpenHashmap therefore blocks any
        // rebuild.
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayOpenAppAds &&
                AdsManager.displayLocalAds && displayOpenAppLocalAds && !moreAppObjectHashmap.isEmpty() &&
                !localAdObjectHashmap.isEmpty() && localAppOpenHashmap.isEmpty() && !isAppOpenLoading) {
            // Set before the thread starts, so a second call made during the build returns at the
            // guard.
            isAppOpenLoading = true;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, LocalAdObjectModel.LocalMediaModel> mediaHashmap = new HashMap<>();
                    // Iterates over a snapshot of the keys rather than the live key set of the
                    // shared static map.
                    List<String> keyset = new ArrayList<>(localAdObjectHashmap.keySet());
                    for (int j = 0; j < keyset.size(); j++) {
                        String key = keyset.get(j);
                        LocalAdObjectModel itemObject = localAdObjectHashmap.get(key);
                        // Both maps share keys. An app present in only one of them is skipped.
                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(key);
                        if (itemObject != null && moreAppsDBModel != null
                                && itemObject.isEnableLocalAds() && itemObject.isEnableLocalOpenAppAds()) {
                            // The 1x1 model is the one that carries the open-app media.
                            LocalAdObjectModel.Local1x1Model local1x1Model = itemObject.getLocal1X1Model();//OpenApp
                            if (local1x1Model != null && local1x1Model.isEnable1x1Media()) {
                                String displayType = local1x1Model.getDisplayType();
                                LocalAdObjectModel.LocalMediaModel localMediaModel = local1x1Model.getLocalMediaModel();
                                if (displayType != null && !displayType.isEmpty() && localMediaModel != null) {
                                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>();
                                    //--Images--
                                    if (localMediaModel.isEnableImages() && localMediaModel.getImageList() != null) {
                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> imageList = new ArrayList<>(localMediaModel.getImageList());
                                        if (!imageList.isEmpty()) {
                                            // With "random", any item's feature is accepted.
                                            // Otherwise the item's feature must equal displayType,
                                            // ignoring case.
                                            if (displayType.equalsIgnoreCase("random")) {
                                                for (int i = 0; i < imageList.size(); i++) {
                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(i);
                                                    // An item qualifies when its ad type contains "open
                                                    // app" in any case or equals "all", and it has
                                                    // non-empty CTA text.
                                                    if (mediaModel != null && mediaModel.isEnable() && mediaModel.getAdType() != null &&
                                                            (mediaModel.getAdType().toLowerCase().contains("open app") ||
                                                                    mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                            mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                        // The copied list still holds the same item objects,
                                                        // so this tag is written onto the shared model.
                                                        mediaModel.setMediaType("image");
                                                        mediaList.add(mediaModel);
                                                    }
                                                }
                                            } else {
                                                for (int i = 0; i < imageList.size(); i++) {
                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = imageList.get(i);
                                                    if (mediaModel != null && mediaModel.isEnable() && displayType.equalsIgnoreCase(mediaModel.getFeature()) &&
                                                            mediaModel.getAdType() != null &&
                                                            (mediaModel.getAdType().toLowerCase().contains("open app") ||
                                                                    mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                            mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                        mediaModel.setMediaType("image");
                                                        mediaList.add(mediaModel);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    //--Videos--
                                    if (localMediaModel.isEnableVideos() && localMediaModel.getVideoList() != null) {
                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> videoList = new ArrayList<>(localMediaModel.getVideoList());
                                        if (!videoList.isEmpty()) {
                                            if (displayType.equalsIgnoreCase("random")) {
                                                for (int i = 0; i < videoList.size(); i++) {
                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(i);
                                                    if (mediaModel != null && mediaModel.isEnable() && mediaModel.getAdType() != null &&
                                                            (mediaModel.getAdType().toLowerCase().contains("open app") ||
                                                                    mediaModel.getAdType().equalsIgnoreCase("all")) &&
                                                            mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                        mediaModel.setMediaType("video");
                                                        mediaList.add(mediaModel);
                                                    }
                                                }
                                            } else {
                                                for (int i = 0; i < videoList.size(); i++) {
                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = videoList.get(i);
                                                    // Same rules as the image branch. The extra empty
                                                    // check on adType changes nothing, since an empty
                                                    // string matches neither test.
                                                    if (mediaModel != null && mediaModel.isEnable() && displayType.equalsIgnoreCase(mediaModel.getFeature())) {
                                                        String adType = mediaModel.getAdType();
                                                        if (adType != null && !adType.isEmpty() && (adType.toLowerCase().contains("open app") || adType.equalsIgnoreCase("all"))) {
                                                            if (mediaModel.getCtaText() != null && !mediaModel.getCtaText().isEmpty()) {
                                                                mediaModel.setMediaType("video");
                                                                mediaList.add(mediaModel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Apps with no qualifying item get no entry. Images come
                                    // before videos in the list.
                                    if (!mediaList.isEmpty()) {
                                        // Replaces the media list on the source model itself, not
                                        // on a copy.
                                        localMediaModel.setMediaList(mediaList);
                                        // Keyed by app name, not by the source key, so two apps
                                        // with the same name leave only the later one.
                                        mediaHashmap.put(moreAppsDBModel.getAppName(), localMediaModel);
                                    }
                                }
                            }
                        }
                    }
                    isAppOpenLoading = false;
                    // Swaps in a fully built map in one assignment, so readers never see it half
                    // filled. If nothing qualified, the map stays empty and a later call builds
                    // again.
                    localAppOpenHashmap = new HashMap<>(mediaHashmap);
                    Log.v("--local_size--", "localAppOpenHashmap: " + localAppOpenHashmap.keySet().size());
                }
            }).start();
        }
    }

    /**
     * Picks a random app key, then a random media item for that app, and shows it in a
     * non-cancelable dialog. It does nothing when the map is empty, when offline, when either
     * model is missing for the key, or when the media list is empty.
     */
    public static void showLocalAppOpenAd(Activity activity) {
        if (!localAppOpenHashmap.isEmpty()) {
            // The ad is skipped offline because the media is fetched from its URL.
            if (AdsManager.isInternetConnected) {
                String mediaUrl = "";
                String ctaText = "";
                MoreAppsDBModel moreAppsDBModel = null;
                List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = null;
                LocalAdObjectModel.LocalMediaModel localMediaModel = null;


                ArrayList<String> keysArrayList = new ArrayList<>(localAppOpenHashmap.keySet());
                if (!keysArrayList.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) returns 0 to size-1. For example, 3 keys give an index of 0, 1
                    // or 2. A size of 0 would throw, which is why the empty check above comes
                    // first.
                    int radomIndex = random.nextInt(keysArrayList.size());
                    String randomKey = keysArrayList.get(radomIndex);
                    localMediaModel = localAppOpenHashmap.get(randomKey);
                    moreAppsDBModel = moreAppObjectHashmap.get(randomKey);
                }

                // The key may exist in localAppOpenHashmap but not in moreAppObjectHashmap. In
                // that case get returns null and no ad is shown.
                if (localMediaModel != null && moreAppsDBModel != null) {

                    mediaModelList = new ArrayList<>(localMediaModel.getMediaList());
                    if (!mediaModelList.isEmpty()) {
                        Random random = new Random();
                        int randomIndex = random.nextInt(mediaModelList.size());
                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(randomIndex);
                        if (mediaModel != null) {
                            mediaUrl = mediaModel.getMediaUrl();
                            ctaText = mediaModel.getCtaText();
                            String navigationUrl = mediaModel.getNavigationUrl();
                            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_open_app_ad);
                            // Back press and outside taps cannot close the dialog. Only the close
                            // handlers on layout_top close it, and those reset
                            // isDisplayFullScreenAds and release the player.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.show();
                            // This flag stays true while the ad is on screen. Every dismiss path
                            // below sets it back to false.
                            AdsManager.isDisplayFullScreenAds = true;
                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);

                            RoundableLayout layout_top = dialog.findViewById(R.id.layout_top);
                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
                            ConstraintLayout constraint_video = dialog.findViewById(R.id.constraint_video);
                            StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
                            TextView txt_music = dialog.findViewById(R.id.txt_music);
                            ImageView img_mute = dialog.findViewById(R.id.img_mute);
                            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);

                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            // The dialog starts in the loading state. The media view becomes
                            // visible only after the video is ready or the image has loaded.
                            ll_loader.setVisibility(View.VISIBLE);
                            progress_bar.setVisibility(View.VISIBLE);
                            txt_message.setVisibility(View.VISIBLE);
                            img_local_ad.setVisibility(View.GONE);
                            constraint_video.setVisibility(View.GONE);


                            // The comparison ignores case. Any media type other than "video" goes
                            // down the image path.
                            if (mediaModel.getMediaType().equalsIgnoreCase("video")) {
                                txt_message.setText(new StringBuilder().append("Loading Video..."));
                                try {
                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                                    MediaItem mediaItem = MediaItem.fromUri(mediaUrl);
                                    // The ad is added as a ready-built progressive source, so
                                    // mediaUrl is read as a single media file rather than an
                                    // adaptive-streaming manifest.
                                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

                                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                                    // The allocator trims memory on reset and hands out 16-byte
                                    // segments. With no byte target and time prioritised over
                                    // size, the player keeps buffering until the minimum duration
                                    // is reached, whatever the byte count.
                                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                            .setAllocator(new DefaultAllocator(true, 16))
                                            .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                                            .setTargetBufferBytes(C.LENGTH_UNSET)
                                            .setPrioritizeTimeOverSizeThresholds(true).build();

                                    ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setLoadControl(loadControl).build();
                                    exoPlayer.addMediaSource(mediaSource);
                                    // playWhenReady is set before prepare(), so playback starts as
                                    // soon as the player reaches STATE_READY.
                                    exoPlayer.setPlayWhenReady(true);
                                    exoPlayer.prepare();
                                    player_view.setPlayer(exoPlayer);
                                    player_view.requestFocus();
                                    img_no_music.setVisibility(View.GONE);
                                    // img_unmute is visible while sound is on, and tapping it
                                    // mutes. img_mute is visible while muted, and tapping it
                                    // restores full volume.
                                    img_unmute.setVisibility(View.VISIBLE);
                                    img_mute.setVisibility(View.GONE);
                                    img_mute.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            exoPlayer.setVolume(1.0f);
                                            img_mute.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    img_no_music.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            txt_music.setVisibility(View.VISIBLE);
                                            Animation fadeOut = new AlphaAnimation(1, 0);
                                            fadeOut.setInterpolator(new DecelerateInterpolator());
                                            fadeOut.setDuration(5000);
                                            AnimationSet animation = new AnimationSet(false);
                                            animation.addAnimation(fadeOut);
                                            txt_music.setAnimation(animation);
                                            // Hides the label once the 5000 ms fade has finished,
                                            // so it does not stay in place fully transparent.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    txt_music.setVisibility(View.GONE);
                                                }
                                            }, 5000); // Display duration in milliseconds
                                        }
                                    });
                                    img_unmute.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            exoPlayer.setVolume(0.0f);
                                            img_mute.setVisibility(View.VISIBLE);
                                            img_unmute.setVisibility(View.GONE);
                                        }
                                    });


                                    Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                    layout_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The player is released before the dialog closes.
                                            // After release it cannot be used again.
                                            exoPlayer.release();
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                        }
                                    });
                                    if (!isPlaying) {
                                        exoPlayer.addListener(new Player.Listener() {
                                            @Override
                                            public void onIsLoadingChanged(boolean isLoading) {
                                                Player.Listener.super.onIsLoadingChanged(isLoading);
                                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                            }

                                            @Override
                                            public void onPlaybackStateChanged(int playbackState) {
                                                Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                Log.d("--exo_open_app--", "onPlaybackStateChanged: " + playbackState);
                                                // STATE_IDLE with a player error means loading or
                                                // playback failed. The dialog then stays open in an
                                                // error state, and the explore button still leads to
                                                // the app page. Reaching idle with no error only
                                                // logs.
                                                if (playbackState == Player.STATE_IDLE) {
                                                    ExoPlaybackException error = exoPlayer.getPlayerError();
                                                    if (error != null) {
                                                        exoPlayer.stop();
                                                        exoPlayer.release();
                                                        constraint_video.setVisibility(View.GONE);
                                                        progress_bar.setVisibility(View.GONE);
                                                        ll_loader.setVisibility(View.VISIBLE);
                                                        txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                        btn_explore.setVisibility(View.VISIBLE);
                                                        img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                        img_media_not_available.setVisibility(View.VISIBLE);
                                                    }
                                                    Log.d("--exo_open_app--", "error: " + Log.getStackTraceString(error));
                                                } else if (playbackState == Player.STATE_READY) {
                                                    progress_bar.setVisibility(View.GONE);
                                                    constraint_video.setVisibility(View.VISIBLE);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        // -1 is the colour int 0xFFFFFFFF, which is opaque
                                                        // white. setIndeterminateTintList exists only from
                                                        // API 21, hence the version check.
                                                        progress_bar.setIndeterminateTintList(ColorStateList.valueOf(-1));
                                                    }
                                                    ll_loader.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                            @Override
                                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                                Log.d("--inter--", "onDestroy: ");
                                                DefaultLifecycleObserver.super.onDestroy(owner);
                                                exoPlayer.release();
                                            }

                                            @Override
                                            public void onResume(@NonNull LifecycleOwner owner) {
                                                Log.d("--inter--", "onResume: ");
                                                DefaultLifecycleObserver.super.onResume(owner);
                                                exoPlayer.play();
                                            }

                                            @Override
                                            public void onPause(@NonNull LifecycleOwner owner) {
                                                Log.d("--inter--", "onPause: ");
                                                DefaultLifecycleObserver.super.onPause(owner);
                                                exoPlayer.pause();
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    Log.d("--local_ad--", "showLocalAppOpenAd: " + Log.getStackTraceString(e));
                                    dialog.dismiss();
                                    AdsManager.isDisplayFullScreenAds = false;
                                }
                            } else {
                                txt_message.setText(new StringBuilder().append("Loading Image..."));
                                // Effectively-final copy so the anonymous Runnable can capture it.
                                String finalMediaUrl = mediaUrl;
                                // The download runs off the main thread, because network access on
                                // the main thread throws. Views are only touched again inside
                                // runOnUiThread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap imageBitmap = BitmapUtils.getBitmapFromURL(finalMediaUrl);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A failed download shows the not-available image
                                                // and the explore button instead of leaving the
                                                // loader spinning.
                                                if (imageBitmap == null) {
                                                    txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                    img_local_ad.setVisibility(View.GONE);
                                                    ll_loader.setVisibility(View.VISIBLE);
                                                    progress_bar.setVisibility(View.GONE);
                                                    img_media_not_available.setVisibility(View.VISIBLE);
                                                    img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                    btn_explore.setVisibility(View.VISIBLE);
                                                    btn_explore.setText(new StringBuilder().append("Explore App"));
                                                } else {
                                                    img_local_ad.setVisibility(View.VISIBLE);
                                                    img_local_ad.setImageBitmap(imageBitmap);
                                                    ll_loader.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                                layout_top.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        AdsManager.isDisplayFullScreenAds = false;
                                    }
                                });

                            }
                            // Effectively-final copies for the click listeners below.
                            MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
                            String finalMediaUrl = mediaUrl;
                            // Logos hosted on Firebase Storage are loaded through Glide with a
                            // placeholder. Any other value is decoded as Base64 image data.
                            if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                                Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
                            } else {
                                Bitmap bitmap = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                                if (bitmap != null) Log.d("--logo--", "instantiateItem: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                                img_logo.setImageBitmap(bitmap);
                            }
                            txt_title.setText(moreAppsDBModel.getAppName());
                            txt_description.setText(moreAppsDBModel.getAppDescription());
                            btn_cta.setText(ctaText);

                            rating_bar.setRating((float) moreAppsDBModel.getRating());

                            // The whole ad area opens the link only when this remote flag is on.
                            // The CTA and explore buttons always open it.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebUtils.openBrowser(activity, navigationUrl);
                                        // Clicks are recorded only when this flag is on, and
                                        // recording requires the activity to be a ManagerActivity.
                                        if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                            ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl, finalMoreAppsDBModel.getAppName());
                                        }
                                    }
                                });
                            }
                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl, finalMoreAppsDBModel.getAppName());
                                    }
                                }
                            });

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl, finalMoreAppsDBModel.getAppName());
                                    }
                                }
                            });

                        }

                    }
                }
            }
        }

    }

    /**
     * The listener is called when there is nothing to show or no connection, when the dialog is
     * dismissed, and when video setup throws. The caller's flow continues from there.
     */
    public static void showLocalAppOpenAdInSplash(Activity activity, AppOpenAdManager.OnAppOpenDismissListener onAppOpenDismissListener) {

        if (localAppOpenHashmap.isEmpty()) {
            onAppOpenDismissListener.onAppOpenDismissed();
            return;
        }

        if (AdsManager.isInternetConnected) {

            ArrayList<String> arrLocalAppOpenIDs = new ArrayList<>(localAppOpenHashmap.keySet());
            LocalAdObjectModel.LocalMediaModel mediaModel = null;
            MoreAppsDBModel moreAppsDBModel = null;
            if (!arrLocalAppOpenIDs.isEmpty()) {
                // Key ids are copied into a list because a HashMap key set cannot be indexed. Each
                // id has an equal chance of being picked.
                String localAppOpenId = arrLocalAppOpenIDs.get(new Random().nextInt(arrLocalAppOpenIDs.size()));
                mediaModel = localAppOpenHashmap.get(localAppOpenId);
                moreAppsDBModel = LocalAds.moreAppObjectHashmap.get(localAppOpenId);
            }

            if (mediaModel == null || moreAppsDBModel == null) {
                onAppOpenDismissListener.onAppOpenDismissed();
                return;
            }

            // Each ad can carry several media variants, and one is picked at random for each
            // showing.
            ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> arrMedia = new ArrayList<>(mediaModel.getMediaList());
            LocalAdObjectModel.LocalMediaModel.MediaModel mediaObject = null;
            if (!arrMedia.isEmpty()) {
                mediaObject = arrMedia.get(new Random().nextInt(arrMedia.size()));
            }

            if (mediaObject == null) {
                onAppOpenDismissListener.onAppOpenDismissed();
                return;
            }

            String mediaUrl = mediaObject.getMediaUrl();
            String ctaText = mediaObject.getCtaText();
            String navUrl = mediaObject.getNavigationUrl();

            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_local_open_app_ad);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
            // The flag is set only after the dialog is visible. The close taps and the video catch
            // block clear it.
            AdsManager.isDisplayFullScreenAds = true;

            // The listener is registered right after show(), so every later dismiss() reports back
            // to the caller, including the close taps.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onAppOpenDismissListener.onAppOpenDismissed();
                }
            });

            RoundableLayout layout_top = dialog.findViewById(R.id.layout_top);
            ImageView img_logo = dialog.findViewById(R.id.img_logo);
            ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
            ConstraintLayout constraint_video = dialog.findViewById(R.id.constraint_video);
            StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
            TextView txt_music = dialog.findViewById(R.id.txt_music);
            ImageView img_mute = dialog.findViewById(R.id.img_mute);
            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
            TextView txt_title = dialog.findViewById(R.id.txt_title);
            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
            TextView txt_description = dialog.findViewById(R.id.txt_description);
            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);

            // Starting state: the loader is visible and both media containers are hidden until the
            // image or video is ready.
            ll_loader.setVisibility(View.VISIBLE);
            progress_bar.setVisibility(View.VISIBLE);
            txt_message.setVisibility(View.VISIBLE);
            img_local_ad.setVisibility(View.GONE);
            constraint_video.setVisibility(View.GONE);

            // Any media type other than "video" (case-insensitive) is loaded as an image from
            // mediaUrl.
            if (mediaObject.getMediaType().equalsIgnoreCase("video")) {
                txt_message.setText("Loading Video..." + "");
                try {
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(mediaUrl));
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                    // With target bytes at -1, ExoPlayer derives the byte target from the selected
                    // tracks. Prioritizing time means the millisecond thresholds above decide when
                    // loading stops.
                    DefaultLoadControl.Builder loadControl = new DefaultLoadControl.Builder()
                            .setAllocator(new DefaultAllocator(true, 16))
                            .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                            .setTargetBufferBytes(-1)
                            .setPrioritizeTimeOverSizeThresholds(true);


                    ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                            .setMediaSourceFactory(defaultMediaSourceFactory)
                            .setLoadControl(loadControl.build())
                            .build();

                    // playWhenReady is set before prepare(), so playback starts by itself once the
                    // player reaches STATE_READY.
                    exoPlayer.addMediaSource(mediaSource);
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.prepare();
                    player_view.setPlayer(exoPlayer);
                    player_view.requestFocus();
                    // Playback starts with sound, so only the unmute icon shows. Tapping it sets
                    // volume 0 and swaps in the mute icon, and tapping that one restores volume 1.
                    img_no_music.setVisibility(View.GONE);
                    img_unmute.setVisibility(View.VISIBLE);
                    img_mute.setVisibility(View.GONE);
                    img_mute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(1.0f);
                            img_mute.setVisibility(View.GONE);
                            img_unmute.setVisibility(View.VISIBLE);
                        }
                    });
                    img_no_music.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            txt_music.setVisibility(View.VISIBLE);
                            Animation fadeOut = new AlphaAnimation(1, 0);  // fades from visible (1) to invisible (0)
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            // The fade length matches the 5000 ms delay below, so the text becomes
                            // GONE just as it finishes fading.
                            fadeOut.setDuration(5000);
                            AnimationSet animation = new AnimationSet(false);
                            animation.addAnimation(fadeOut);
                            txt_music.setAnimation(animation);

                            // Click handlers run on the main thread, so this handler posts the
                            // hide step back to that thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    txt_music.setVisibility(View.GONE);
                                }
                            }, 5000);

                        }
                    });
                    img_unmute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(0.0f);
                            img_mute.setVisibility(View.VISIBLE);
                            img_unmute.setVisibility(View.GONE);
                        }
                    });

                    // The view's player is the exoPlayer set just above, so requireNonNull does
                    // not throw here.
                    Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                    layout_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The player is released before the dialog closes, so audio stops
                            // right away. The dismiss then notifies the caller through the dismiss
                            // listener.
                            exoPlayer.release();
                            dialog.dismiss();
                            AdsManager.isDisplayFullScreenAds = false;
                        }
                    });

                    if (!isPlaying) {
                        exoPlayer.addListener(new Player.Listener() {
                            @Override
                            public void onPlaybackStateChanged(int playbackState) {
                                Log.d("--exo_open_app--", "onPlaybackStateChanged: " + playbackState);
                                // STATE_IDLE with a non-null player error means loading or
                                // playback failed. The player is stopped and released, and the
                                // error message, icon and Explore button are shown in place of the
                                // video. STATE_IDLE without an error is only logged.
                                if (playbackState == Player.STATE_IDLE) {
                                    ExoPlaybackException exoError = exoPlayer.getPlayerError();
                                    if (exoError != null) {
                                        exoPlayer.stop();
                                        exoPlayer.release();
                                        constraint_video.setVisibility(View.GONE);
                                        progress_bar.setVisibility(View.GONE);
                                        ll_loader.setVisibility(View.VISIBLE);
                                        txt_message.setText(activity.getResources().getString(R.string.error_video));
                                        btn_explore.setVisibility(View.VISIBLE);
                                        img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                        img_media_not_available.setVisibility(View.VISIBLE);
                                    }
                                    Log.d("--exo_open_app--", "error: " + android.util.Log.getStackTraceString(exoError));
                                } else if (playbackState == Player.STATE_READY) {
                                    progress_bar.setVisibility(View.GONE);
                                    constraint_video.setVisibility(View.VISIBLE);

                                    // setIndeterminateTintList exists only from API 21.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        progress_bar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                    }
                                    ll_loader.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onIsLoadingChanged(boolean isLoading) {
                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                            }
                        });

                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onResume(LifecycleOwner owner) {
                                Log.d("--inter--", "onResume: ");
                                DefaultLifecycleObserver.super.onResume(owner);
                                exoPlayer.play();
                            }

                            @Override
                            public void onPause(LifecycleOwner owner) {
                                Log.d("--inter--", "onPause: ");
                                DefaultLifecycleObserver.super.onPause(owner);
                                exoPlayer.pause();
                            }

                            @Override
                            public void onDestroy(LifecycleOwner owner) {
                                Log.d("--inter--", "onDestroy: ");
                                DefaultLifecycleObserver.super.onDestroy(owner);
                                exoPlayer.release();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception during video setup closes the ad and hands control back to the
                    // caller.
                    android.util.Log.d("--local_ad--", "showLocalAppOpenAd: " + android.util.Log.getStackTraceString(e));
                    AdsManager.isDisplayFullScreenAds = false;
                    dialog.dismiss();
                    onAppOpenDismissListener.onAppOpenDismissed();
                }

            } else {
                txt_message.setText("Loading Image..." + "");
                String path = mediaUrl;
                // The image is fetched off the main thread, and view changes are posted back with
                // runOnUiThread. A null bitmap counts as a failed download and shows the error
                // state with the Explore button.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = BitmapUtils.getBitmapFromURL(path);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap == null) {
                                    txt_message.setText(activity.getResources().getString(R.string.error_image));
                                    img_local_ad.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    progress_bar.setVisibility(View.GONE);
                                    img_media_not_available.setVisibility(View.VISIBLE);
                                    img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                    btn_explore.setVisibility(View.VISIBLE);
                                    btn_explore.setText("Explore App" + "");
                                } else {
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    img_local_ad.setImageBitmap(bitmap);
                                    ll_loader.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }).start();

                // Image ads have no player to release, so closing only dismisses the dialog and
                // clears the flag.
                layout_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });
            }

            // Logos hosted on Firebase Storage load asynchronously through Glide, with a
            // placeholder. Any other value is decoded on the main thread as Base64 image data.
            if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
            } else {
                Bitmap bitmap = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                if (bitmap != null) android.util.Log.d("--logo--", "instantiateItem: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                img_logo.setImageBitmap(bitmap);
            }
            txt_title.setText(moreAppsDBModel.getAppName());
            txt_description.setText(moreAppsDBModel.getAppDescription());
            btn_cta.setText(ctaText);
            rating_bar.setRating(moreAppsDBModel.getRating());

            // A click anywhere on the ad opens the link only when this remote flag is set. The CTA
            // and Explore buttons always open it. Click reporting is behind a second flag that is
            // read at click time, and it assumes the activity is a ManagerActivity.
            if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFullAdClick")) {
                String navigationUrl = navUrl;
                String path = mediaUrl;
                // moreAppsDBModel is assigned more than once, so anonymous classes cannot capture
                // it directly and need this single-assignment copy.
                MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
                constraint_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                        if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                            ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                        }
                    }
                });
            }
            // These copies are redeclared here because the ones above are scoped to the if block.
            // The CTA and Explore handlers share them.
            String navigationUrl = navUrl;
            String path = mediaUrl;
            MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
            btn_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openBrowser(activity, navigationUrl);
                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                        ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                    }
                }
            });
            btn_explore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openBrowser(activity, navigationUrl);
                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                        ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                    }
                }
            });


        } else {
            onAppOpenDismissListener.onAppOpenDismissed();
        }
    }

    /**
     * Fills the local interstitial list on a background thread, only when ads are on, premium is
     * not taken and all interstitial and local ad switches are set.
     */
    private static void loadLocalPlayStoreInterstitialAd(Activity context) {
        if (!AdsManager.isPremiumTaken && AdsManager.displayAds && AdsManager.displayInterstitialAds && AdsManager.displayLocalAds && LocalAds.displayInterstitialLocalAds) {
            if (!moreAppObjectHashmap.isEmpty()) {
                // A non-empty list counts as already loaded, so the call does nothing.
                if (localPlayStoreInterstitialAdList.isEmpty()) {
                    if (FirebasePreferences.getBoolean(context, "displayPlayStoreInterstitial")) {
                        // If any of the five Play Store fields is blank, the list is emptied and
                        // nothing loads.
                        if(FirebasePreferences.getString(context,"playStoreHeaderMediaUrl").isEmpty() || FirebasePreferences.getString(context,"playStoreDesc").isEmpty() || FirebasePreferences.getString(context,"playStoreLogo").isEmpty() ||
                                FirebasePreferences.getString(context,"playStoreNavigationUrl").isEmpty() || FirebasePreferences.getString(context,"playStoreTitle").isEmpty()){
                            localPlayStoreInterstitialAdList = new ArrayList<>();
                            return;
                        }
                        // Only one load runs at a time. The flag is cleared when the thread
                        // finishes.
                        if (!isPlayStoreInterstitialLoading) {
                            isPlayStoreInterstitialLoading = true;
                            Thread thread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Takes the keys up front. Entries removed meanwhile come back
                                    // null and are skipped.
                                    ArrayList<String> tempReferenceList = new ArrayList<>(moreAppObjectHashmap.keySet());
                                    ArrayList<MoreAppsDBModel> tempModelList = new ArrayList<>();
                                    for (int i = 0; i < tempReferenceList.size(); i++) {
                                        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(tempReferenceList.get(i));
                                        if (moreAppsDBModel != null) {
                                            // Apps without a banner URL are left out.
                                            if (moreAppsDBModel.getAppBannerUrl() != null && !moreAppsDBModel.getAppBannerUrl().isEmpty()) {
                                                tempModelList.add(moreAppsDBModel);
                                            }
                                        }
                                    }

                                    // List.sort exists only from API 24. Below that, the list
                                    // keeps the map's key order.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        tempModelList.sort(new Comparator<MoreAppsDBModel>() {
                                            @Override
                                            public int compare(MoreAppsDBModel moreAppsDBModel1, MoreAppsDBModel moreAppsDBModel2) {
                                                // Ascending: sequence 1 comes before 3.
                                                return Integer.compare(moreAppsDBModel1.getAppSequenceNumber(), moreAppsDBModel2.getAppSequenceNumber());
                                            }
                                        });
                                    }


                                    isPlayStoreInterstitialLoading = false;
                                    // A new list is assigned rather than filling the old one in
                                    // place.
                                    localPlayStoreInterstitialAdList = new ArrayList<>(tempModelList);
                                    Log.v("--local_size--", "localPlayStoreInterstitialAdList: " + localPlayStoreInterstitialAdList.size());
                                }
                            });
                            thread.start();
                        }
                    } else {
                        // When the remote switch is off, the list is cleared.
                        localPlayStoreInterstitialAdList = new ArrayList<>();
                    }
                }
            }
        }
    }

    /*
     * Shows the local Play Store interstitial: builds the dialog, fills in its views, and starts
     * a background check that loads either a video player or an image for the ad.
     */
    public static void showLocalPlayStoreInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // With no connection, no dialog is created and isDisplayFullScreenAds is left untouched.
        // The callback runs immediately.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else {
            if ((localPlayStoreInterstitialAdList.isEmpty())) {
                interstitialAdCallBack.onCallBack();
            } else {

                // Builds the dialog before any media is known. The loader is shown first, and the
                // background thread below later swaps it for a video, an image or an error panel.
                Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_local_custom_interstitial);

                // Back presses and outside taps cannot close the dialog, so the close card and the
                // exception path are the only ways out. Both end in dismiss(), which runs the
                // listener below.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // Bottom gravity combined with a match_parent layout and a transparent window
                // background makes the layout fill the whole screen.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();

                // Set only once the dialog is visible. It is cleared in the dismiss listener and
                // again in the video catch block.
                AdsManager.isDisplayFullScreenAds = true;

                ConstraintLayout constraintMedia = dialog.findViewById(R.id.constraint_media);
                ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
                StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
                ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);
                TextView txt_music = dialog.findViewById(R.id.txt_music);
                ImageView img_mute = dialog.findViewById(R.id.img_mute);
                ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
                LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);

                ConstraintLayout constraint_details = dialog.findViewById(R.id.constraint_details);
                ImageView img_logo = dialog.findViewById(R.id.img_logo);
                TextView txt_title = dialog.findViewById(R.id.txt_title);
                TextView txt_description = dialog.findViewById(R.id.txt_description);
                RecyclerView rv_list = dialog.findViewById(R.id.rv_list);

                CardView card_close = dialog.findViewById(R.id.card_close);
                TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                ImageView img_close = dialog.findViewById(R.id.img_close);

                // These keys are read fresh on every call. mediaPath decides between the video and
                // image paths, and navigationUrl is used by both click-through handlers.
                String logo = FirebasePreferences.getString(activity, "playStoreLogo");
                String title = FirebasePreferences.getString(activity, "playStoreTitle");
                String desc = FirebasePreferences.getString(activity, "playStoreDesc");
                String mediaPath = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
                String navigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");

                Log.d("--media_path--", "mediaPath: " + mediaPath);

                // The close card stays hidden until the media is ready, or until the image path
                // has a result.
                card_close.setVisibility(View.GONE);

                constraint_volume.setVisibility(View.GONE);
                img_local_ad.setVisibility(View.GONE);
                player_view.setVisibility(View.GONE);

                // Initial state: only the loader and the "Loading Media..." message are shown,
                // until the background check reports a media type.
                ll_loader.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.VISIBLE);
                txt_message.setVisibility(View.VISIBLE);
                txt_message.setText(new StringBuilder().append("Loading Media..."));

                txt_title.setText(title);
                txt_description.setText(desc);

                // Uses the application context, so this request follows the application's
                // lifecycle rather than the dialog's. An empty or failing logo URL falls back to
                // ic_logo.
                Glide.with(activity.getApplicationContext()).load(logo).placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(img_logo);

                // This is the single place where a normal close hands control back to the caller.
                // It also records the close time and clears the interstitial count and the
                // full-screen flag.
                DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                };

                // Registered before the background thread starts, so every dismiss() path,
                // including the one in the catch block, passes through this listener.
                dialog.setOnDismissListener(listener);

                // Click-through is enabled only by this flag. The media area and the details panel
                // open the same navigationUrl and report the same click.
                if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                    constraintMedia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            WebUtils.openBrowser(activity, navigationUrl);

                            // This cast requires the host activity to be a ManagerActivity
                            // whenever this flag is on. Otherwise a click throws
                            // ClassCastException.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalPlaystoreInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_playstore", mediaPath, title);
                            }

                        }
                    });
                    constraint_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            WebUtils.openBrowser(activity, navigationUrl);

                            if (FirebasePreferences.getBoolean(activity, "enableLocalPlaystoreInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_playstore", mediaPath, title);
                            }

                        }
                    });
                }

                // The first close handler. A tap only closes once img_close is VISIBLE, which
                // happens after the video or image countdown ends or on an error panel. The video
                // branch replaces this handler so the player is released as well.
                card_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });

                // isVideoUrl runs off the UI thread. Every view change that follows is posted back
                // with runOnUiThread, because views may only be touched on the UI thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String isVideo = MediaUtils.isVideoUrl(mediaPath);
                        // A null result means the type could not be determined. That case shows
                        // the video error panel with the Explore button.
                        if (isVideo != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the exact string "video" takes the player path. Any
                                    // other non-null value is treated as an image.
                                    if (isVideo.equals("video")) {
                                        try {
                                            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);
                                            // The explicit progressive source is the one actually
                                            // played through addMediaSource. sourceFactory only
                                            // fills the builder's default factory.
                                            ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaPath));

                                            // Create the media source factory
                                            DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(factory);

                                            // setTargetBufferBytes(-1) leaves the byte target
                                            // unset. With
                                            // setPrioritizeTimeOverSizeThresholds(true), the
                                            // time-based thresholds above govern buffering.
                                            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                    .setAllocator(new DefaultAllocator(true, 16))
                                                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                                            MAX_BUFFER_DURATION,
                                                            MIN_PLAYBACK_START_BUFFER,
                                                            MIN_PLAYBACK_RESUME_BUFFER)
                                                    .setTargetBufferBytes(-1)
                                                    .setPrioritizeTimeOverSizeThresholds(true)
                                                    .build();

                                            ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                    .setMediaSourceFactory(sourceFactory)
                                                    .setLoadControl(loadControl)
                                                    .build();

                                            // Setting playWhenReady before prepare() makes
                                            // playback start as soon as the player reaches
                                            // STATE_READY, without another call.
                                            exoPlayer.addMediaSource(progressiveMediaSource);
                                            exoPlayer.setPlayWhenReady(true);
                                            exoPlayer.prepare();

                                            player_view.setPlayer(exoPlayer);
                                            player_view.requestFocus();

                                            // The visible icon shows the current sound state.
                                            // Sound starts on, so img_unmute is shown. Tapping
                                            // img_unmute sets volume 0 and shows img_mute; tapping
                                            // img_mute sets volume 1 and swaps back.
                                            img_no_music.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);
                                            img_mute.setVisibility(View.GONE);

                                            // Replaces the first close handler. The player is
                                            // stopped and released before the dialog is dismissed.
                                            // The same img_close visibility gate still applies.
                                            card_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (img_close.getVisibility() == View.VISIBLE) {
                                                        exoPlayer.stop();
                                                        exoPlayer.release();
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });

                                            img_mute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    exoPlayer.setVolume(1f);
                                                    img_mute.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            // The fade lasts 5000 ms, and the hide is posted after
                                            // the same 5000 ms, so the text disappears at the
                                            // moment the fade finishes.
                                            img_no_music.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    txt_music.setVisibility(View.VISIBLE);

                                                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                                    animation.setInterpolator(new DecelerateInterpolator());
                                                    animation.setDuration(5000);
                                                    AnimationSet animationSet = new AnimationSet(false);
                                                    animationSet.addAnimation(animation);

                                                    txt_music.setAnimation(animationSet);

                                                    // new Handler() binds to the current thread's
                                                    // looper. This is the UI thread here, because the
                                                    // click runs on it.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            txt_music.setVisibility(View.GONE);
                                                        }
                                                    }, 5000);
                                                }
                                            });
                                            img_unmute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    exoPlayer.setVolume(0f);
                                                    img_mute.setVisibility(View.VISIBLE);
                                                    img_unmute.setVisibility(View.GONE);
                                                }
                                            });

                                            // This is the same player set on the view just above.
                                            // requireNonNull throws if it is missing, and the
                                            // catch block then closes the ad.
                                            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);

                                            // While isPlaying is true, no countdown, state
                                            // listener or lifecycle observer is attached to this
                                            // player.
                                            if (!isPlaying) {

                                                Handler handler = new Handler();

                                                Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The remote value is in milliseconds, and integer
                                                        // division truncates it to whole seconds. For
                                                        // example, 5500 becomes 5.
                                                        long skipInTimeSeconds = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;

                                                        // If the duration is unknown, ExoPlayer returns
                                                        // C.TIME_UNSET. Dividing that gives a large negative
                                                        // number, which wins the minimum below, so the close
                                                        // button shows on the first tick.
                                                        long videoLengthInSeconds = exoPlayer.getContentDuration() / 1000;

                                                        // Takes the shorter of the skip time and the video
                                                        // length, so the countdown never outlasts the video.
                                                        // For example, a skip time of 10 and a video of 7
                                                        // gives 7.
                                                        long displaySeconds = skipInTimeSeconds > videoLengthInSeconds ? videoLengthInSeconds : skipInTimeSeconds;

                                                        long[] position = {0};
                                                        // Remaining seconds equal the display time minus
                                                        // whole seconds played. For example, 7 − (3200 /
                                                        // 1000 = 3) = 4. The value is recomputed from the
                                                        // player position on every tick, so the count holds
                                                        // while playback is paused.
                                                        position[0] = displaySeconds - (exoPlayer.getCurrentPosition() / 1000);

                                                        Log.d("--position--", "run: " + position[0]);

                                                        // While time remains, the runnable re-posts itself
                                                        // every 1000 ms and shows the number with a "Skip
                                                        // In" label.
                                                        if (position[0] > 0) {
                                                            handler.postDelayed(this, 1000);
                                                            txt_count_down.setText(String.valueOf(position[0]));
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                        } else {
                                                            // At zero or below, the countdown stops. The close
                                                            // icon, the "Close" label and the details panel
                                                            // appear, and the tap gate at the close card opens.
                                                            isPlaying = false;
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            constraint_details.setVisibility(View.VISIBLE);
                                                            txt_count_down.setVisibility(View.GONE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                            handler.removeCallbacks(this);
                                                        }

                                                    }
                                                };

                                                // Only STATE_IDLE and STATE_READY change the UI.
                                                // Every other override just defers to the interface
                                                // default.
                                                exoPlayer.addListener(new Player.Listener() {

                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                                        // After prepare(), the player falls back to
                                                        // STATE_IDLE on a playback error or on stop().
                                                        // Either way, the video error panel and the Explore
                                                        // button replace the player, and close is available
                                                        // at once.
                                                        if (playbackState == Player.STATE_IDLE) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            img_local_ad.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));

                                                            card_close.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                        } else if (playbackState == Player.STATE_READY) {

                                                            img_local_ad.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.VISIBLE);
                                                            constraint_volume.setVisibility(View.VISIBLE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            card_close.setVisibility(View.VISIBLE);

                                                            handler.post(runnable);

                                                        }
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                                                    }

                                                    @Override
                                                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                                                        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
                                                    }

                                                    @Override
                                                    public void onIsPlayingChanged(boolean isPlaying) {
                                                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                                                    }

                                                    @Override
                                                    public void onRepeatModeChanged(int repeatMode) {
                                                        Player.Listener.super.onRepeatModeChanged(repeatMode);
                                                    }

                                                    @Override
                                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                                        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                                                    }

                                                    @Override
                                                    public void onPlayerError(@NonNull PlaybackException error) {
                                                        Player.Listener.super.onPlayerError(error);
                                                    }

                                                    @Override
                                                    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onTracksChanged(@NonNull Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                                                        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                                                    }

                                                    @Override
                                                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                                                        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
                                                        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                                                    }

                                                    @Override
                                                    public void onMetadata(@NonNull Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
                                                        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                                                    }

                                                    @Override
                                                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                                                        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }

                                                    @Override
                                                    public void onCues(@NonNull CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onCues(@NonNull List<Cue> cues) {
                                                        Player.Listener.super.onCues(cues);
                                                    }

                                                    @Override
                                                    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }
                                                });

                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    // Ties playback to the host activity: pause with it,
                                                    // resume with it, and release the player when it is
                                                    // destroyed. Registering this observer requires the
                                                    // activity to be an AppCompatActivity.
                                                    @Override
                                                    public void onResume(@NonNull LifecycleOwner owner) {
                                                        Log.d("--inter--", "onResume: ");
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        exoPlayer.play();
                                                    }

                                                    @Override
                                                    public void onPause(@NonNull LifecycleOwner owner) {
                                                        Log.d("--inter--", "onPause: ");
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                        exoPlayer.pause();
                                                    }

                                                    @Override
                                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                                        Log.d("--inter--", "onDestroy: ");
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                        // Release on activity destroy covers the case where
                                                        // the dialog is never closed through the close card.
                                                        exoPlayer.release();
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            // Any failure while building or wiring the player ends
                                            // the ad. This includes an IllegalArgumentException
                                            // from bad buffer values, a failed cast and a null
                                            // player.
                                            Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(e));
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                            interstitialAdCallBack.onCallBack();
                                        }
                                    } else {
                                        // Image path. The image view is shown at once, and the
                                        // bitmap download runs on another thread. Only its result
                                        // is posted back to the UI thread.
                                        img_local_ad.setVisibility(View.VISIBLE);
                                        player_view.setVisibility(View.GONE);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // A null bitmap is the only failure signal checked.
                                                // It selects the image error panel below.
                                                Bitmap bitmap = BitmapUtils.getBitmapFromURL(mediaPath);

                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // When the image fails, the error panel is shown and
                                                        // close is available at once. img_close is made
                                                        // VISIBLE, so the close handler accepts the tap.
                                                        if (bitmap == null) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            img_local_ad.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));

                                                            card_close.setVisibility(View.VISIBLE);

                                                            img_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));

                                                        } else {
                                                            // When the image succeeds, the close card shows
                                                            // "Skip In" with img_close GONE and counts the skip
                                                            // time down; then img_close shows and a tap closes.
                                                            img_local_ad.setVisibility(View.VISIBLE);
                                                            img_local_ad.setImageBitmap(bitmap);
                                                            card_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                            img_close.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            countDownToClose(activity, txt_count_down, txt_reward, img_close, constraint_details);
                                                        }
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                }
                            });

                        } else {

                            // Handles the null isVideoUrl result with the video error panel.
                            // As on the image error panel, close is available at once.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    constraint_volume.setVisibility(View.GONE);
                                    player_view.setVisibility(View.GONE);

                                    progress_bar.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    player_view.setVisibility(View.GONE);
                                    img_local_ad.setVisibility(View.GONE);
                                    img_media_not_available.setVisibility(View.VISIBLE);
                                    img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                    txt_message.setVisibility(View.VISIBLE);
                                    txt_message.setText(activity.getResources().getString(R.string.error_video));
                                    btn_explore.setVisibility(View.VISIBLE);
                                    btn_explore.setText(new StringBuilder().append("Explore App"));

                                    card_close.setVisibility(View.VISIBLE);
                                    img_close.setVisibility(View.VISIBLE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_reward.setText(new StringBuilder().append("Close"));
                                }
                            });

                        }
                    }

                });
                // Started only after the dismiss and close listeners are registered, so the
                // thread's UI updates always meet a fully wired dialog.
                thread.start();

                // The grid below the media lists every entry in localPlayStoreInterstitialAdList.
                // It uses two columns in a vertical staggered layout, and the
                // "displayPlayStoreContent" flag is passed to the adapter.
                CustomLocalObjectAdapter mAdapter = new CustomLocalObjectAdapter(activity, FirebasePreferences.getBoolean(activity, "displayPlayStoreContent"), "play_store");
                mAdapter.swapMoreAppList(localPlayStoreInterstitialAdList);
                rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rv_list.setAdapter(mAdapter);
            }
        }
    }

    // Counts skipInTimeForLocalInterstitial down on an image interstitial's close card, then shows
    // the close control, the "Close" label and the details panel, as the video countdown does.
    private static void countDownToClose(Activity activity, TextView txt_count_down, TextView txt_reward, ImageView img_close, View constraint_details) {
        long[] seconds = {FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000};
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seconds[0] > 0) {
                    txt_count_down.setText(String.valueOf(seconds[0]--));
                    handler.postDelayed(this, 1000);
                } else {
                    txt_reward.setVisibility(View.VISIBLE);
                    img_close.setVisibility(View.VISIBLE);
                    constraint_details.setVisibility(View.VISIBLE);
                    txt_count_down.setVisibility(View.GONE);
                    txt_reward.setText(new StringBuilder().append("Close"));
                }
            }
        });
    }

    /* -------------------- Loading Local Custom Interstitial Ads -------------------- */

    private static void loadLocalCustomInterstitialAdAd(Activity activity) {

        // Nothing is loaded for premium users or when any of the ad display switches is off.
        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds && AdsManager.displayInterstitialAds && AdsManager.displayLocalAds && displayInterstitialLocalAds) {
                // Loading happens only while the list is empty and the remote flag allows it, so
                // an already filled list is not reloaded.
                if (localCustomInterstitialAdList.isEmpty() && FirebasePreferences.getBoolean(activity, "displayCustomInterstitial")) {

                    // The view model comes straight from the application factory rather than from
                    // the activity's store, so each call creates a new instance.
                    CustomAdViewModel customAdsViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()).create(CustomAdViewModel.class);

                    // LiveData.observe must be called on the main thread, so registration is
                    // posted to the main looper even if this method runs elsewhere.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            // The cast requires the activity to be a ManagerActivity. The observer
                            // stays attached for that activity's lifecycle, and every data change
                            // rebuilds the list.
                            customAdsViewModel.getAllCustomAdsData().observe((ManagerActivity) activity, new Observer<List<CustomAdModel>>() {

                                @Override
                                public void onChanged(List<CustomAdModel> customAdModels) {

                                    if (!customAdModels.isEmpty()) {

                                        // Filtering and JSON parsing run on a separate thread, off
                                        // the main thread that delivers onChanged.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                ArrayList<CustomAdModel> localList = new ArrayList<>();
                                                for (int i = 0; i < customAdModels.size(); i++) {

                                                    CustomAdModel model = customAdModels.get(i);
                                                    if (model != null) {
                                                        if (model.isEnableObject()) {
                                                            // A model is kept only if its title, description,
                                                            // logo and banner JSON are all non-empty.
                                                            if (model.getCustomTitle() != null &&
                                                                    model.getCustomDesc() != null &&
                                                                    model.getCustomLogo() != null &&
                                                                    model.getBanners() != null &&
                                                                    !model.getCustomTitle().isEmpty() &&
                                                                    !model.getCustomDesc().isEmpty() &&
                                                                    !model.getCustomLogo().isEmpty() &&
                                                                    !model.getBanners().isEmpty()) {

                                                                String bannerString = model.getBanners();
                                                                List<CustomAdModel.Banner> bannerList;
                                                                Type type = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
                                                                }.getType();
                                                                try {
                                                                    bannerList = new Gson().fromJson(bannerString, type);
                                                                } catch (JsonSyntaxException e) {
                                                                    bannerList = null;
                                                                }
                                                                // A model whose banner JSON is malformed or parses
                                                                // to null is skipped entirely.
                                                                if (bannerList != null && !bannerString.isEmpty()) {

                                                                    List<CustomAdModel.Banner> bannerDataList = new ArrayList<>();
                                                                    for (int j = 0; j < bannerList.size(); j++) {

                                                                        CustomAdModel.Banner banner = bannerList.get(j);
                                                                        if (banner != null) {
                                                                            if (banner.isEnable()) {
                                                                                // Banners without a title are dropped. Disabled or
                                                                                // null entries are dropped too.
                                                                                if (banner.getCustomTitle() != null && !banner.getCustomTitle().isEmpty()) {

                                                                                    String rating = banner.getCustomRating();
                                                                                    // A missing or empty rating becomes "0", so later
                                                                                    // code can expect a value.
                                                                                    if (rating == null) {
                                                                                        banner.setCustomRating(String.valueOf(0));
                                                                                    } else if (rating.isEmpty()) {
                                                                                        banner.setCustomRating(String.valueOf(0));
                                                                                    } else {
                                                                                        banner.setCustomRating(rating);
                                                                                    }
                                                                                    bannerDataList.add(banner);
                                                                                }
                                                                            }
                                                                        }
                                                                    }

                                                                    /* Sort banner list */
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                                                        bannerDataList.sort(new Comparator<CustomAdModel.Banner>() {

                                                                            @Override
                                                                            public int compare(CustomAdModel.Banner o1, CustomAdModel.Banner o2) {
                                                                                // Ascending by sequence number, so banners numbered
                                                                                // 3, 1, 2 end up as 1, 2, 3.
                                                                                return Integer.compare(o1.getSequenceNumber(), o2.getSequenceNumber());
                                                                            }
                                                                        });
                                                                    }

                                                                    /* Set Banner model list to banner variable */
                                                                    model.setBanners(new Gson().toJson(bannerDataList));

                                                                    /* Add model in local list */
                                                                    localList.add(model);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // The list is built locally and published by one
                                                // assignment, so it only ever holds models that
                                                // passed every check, never a partly filled list.
                                                LocalAds.localCustomInterstitialAdList = new ArrayList<>(localList);

                                                Log.v("--local_size--", "localCustomInterstitialAdList: " + LocalAds.localCustomInterstitialAdList.size());
                                            }
                                        }).start();

                                    } else {
                                        // An empty result clears any previously loaded ads.
                                        LocalAds.localCustomInterstitialAdList = new ArrayList<>();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows one randomly chosen local ad in a full-screen dialog. The callback lets the caller
     * continue: it runs straight away when nothing can be shown, and otherwise when the dialog is
     * dismissed.
     */
    public static void showLocalCustomInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // When offline, when the list is empty, or when the picked entry is null, the callback
        // runs at once and no dialog is created.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else if (localCustomInterstitialAdList.isEmpty()) {
            interstitialAdCallBack.onCallBack();
        } else {
            // nextInt(size) returns a value from 0 to size - 1, so the pick is always a valid
            // index. The list is known to be non-empty at this point.
            CustomAdModel itemModel = localCustomInterstitialAdList.get(new Random().nextInt(localCustomInterstitialAdList.size()));
            if (itemModel == null) {
                interstitialAdCallBack.onCallBack();
            } else {
                Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.ad_local_custom_interstitial);

                // The dialog cannot be cancelled by the back key or by touches outside it. The
                // close card or the error path in the catch below are the ways out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                // This is why the bottom gravity has no visible offset.
                dialog.getWindow().setLayout(-1, -1);

                dialog.show();
                // This is set right after show() and cleared in onDismiss, or in the catch below
                // if the player cannot be built.
                AdsManager.isDisplayFullScreenAds = true;

                ConstraintLayout constraintMedia = dialog.findViewById(R.id.constraint_media);
                ImageView imgLocalAd = dialog.findViewById(R.id.img_local_ad);
                StyledPlayerView player_view = dialog.findViewById(R.id.player_view);

                ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);
                TextView txt_music = dialog.findViewById(R.id.txt_music);
                ImageView img_mute = dialog.findViewById(R.id.img_mute);
                ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                ImageView img_no_music = dialog.findViewById(R.id.img_no_music);

                LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

                ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);

                ConstraintLayout constraint_details = dialog.findViewById(R.id.constraint_details);

                ImageView img_logo = dialog.findViewById(R.id.img_logo);
                TextView txt_title = dialog.findViewById(R.id.txt_title);
                TextView txt_description = dialog.findViewById(R.id.txt_description);

                RecyclerView rv_list = dialog.findViewById(R.id.rv_list);

                CardView card_close = dialog.findViewById(R.id.card_close);
                TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                ImageView img_close = dialog.findViewById(R.id.img_close);

                String customLogo = itemModel.getCustomLogo();
                String customObjectsTitle = itemModel.getCustomTitle();
                String customDesc = itemModel.getCustomDesc();
                String mediaUrl = itemModel.getCustomHeaderMediaUrl();
                String customNavigationUrl = itemModel.getCustomNavigationUrl();

                Log.d("--media_path--", "mediaPath: "+mediaUrl);

                // Start state: only the loader and the "Loading Media..." text are visible. The
                // close card stays hidden until media is ready or fails.
                card_close.setVisibility(View.GONE);

                constraint_volume.setVisibility(View.GONE);
                imgLocalAd.setVisibility(View.GONE);
                player_view.setVisibility(View.GONE);
                ll_loader.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.VISIBLE);
                txt_message.setVisibility(View.VISIBLE);
                txt_message.setText(new StringBuilder().append("Loading Media..."));

                txt_title.setText(customObjectsTitle);
                txt_description.setText(customDesc);

                // Glide uses the application context, and the bundled logo is shown while loading
                // and when the logo URL fails.
                Glide.with(activity.getApplicationContext())
                        .load(customLogo)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .into(img_logo);

                // Every dismissal passes through here. The caller's callback runs, the
                // interstitial timer and counter are reset, and the full-screen flag set after
                // show() is cleared.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        interstitialAdCallBack.onCallBack();

                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });

                // Clicks on the media area and on the details area open the navigation URL only
                // when this remote flag is enabled. Without it, neither area responds to taps.
                if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                    constraintMedia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, customNavigationUrl);
                            // Reporting the click casts the activity to ManagerActivity. This only
                            // works when the ad is shown from a ManagerActivity and the reporting
                            // flag is on.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalCustomInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_custom", mediaUrl, customObjectsTitle);
                            }
                        }
                    });

                    constraint_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, customNavigationUrl);
                            if (FirebasePreferences.getBoolean(activity, "enableLocalCustomInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_custom", mediaUrl, customObjectsTitle);
                            }
                        }
                    });
                }

                card_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the close card do nothing until img_close is visible. Only the
                        // end of the countdown or an error panel makes it visible.
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });

                // Detects the media type off the UI thread, then shows it as video or image
                Thread videoThread = new Thread(new Runnable() {
                    public void run() {

                        String mediaType = MediaUtils.isVideoUrl(mediaUrl);
                        if (mediaType != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Only the exact string "video" selects the player. Any other
                                    // non-null media type is handled as an image.
                                    if (mediaType.equals("video")) {
                                        try {
                                            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);
                                            // The media source is built as a progressive source
                                            // and added directly. The DefaultMediaSourceFactory
                                            // only serves as the builder's factory for any other
                                            // items.
                                            ProgressiveMediaSource mediaItem = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaUrl));

                                            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(factory);

                                            // These buffer values are public, static and mutable,
                                            // and DefaultLoadControl.Builder checks their order
                                            // when building. Both playback-start values must not
                                            // exceed the minimum buffer, and the minimum must not
                                            // exceed the maximum. With 150 and 200 against a 200
                                            // minimum and a 30000 maximum, the order holds. If it
                                            // breaks, build() throws, and the catch below closes
                                            // the dialog.
                                            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                    .setAllocator(new DefaultAllocator(true, 16))
                                                    .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION,
                                                            MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                                                    .setTargetBufferBytes(-1)
                                                    .setPrioritizeTimeOverSizeThresholds(true).build();

                                            ExoPlayer exo_player = new ExoPlayer.Builder(activity)
                                                    .setMediaSourceFactory(mediaSourceFactory)
                                                    .setLoadControl(loadControl).build();
                                            exo_player.addMediaSource(mediaItem);

                                            // playWhenReady is set before prepare(), so playback
                                            // begins as soon as enough has buffered, without a
                                            // separate play() call.
                                            exo_player.setPlayWhenReady(true);
                                            exo_player.prepare();
                                            player_view.setPlayer(exo_player);
                                            player_view.requestFocus();

                                            // Playback starts with sound on. img_unmute is the
                                            // icon shown while sound plays, and tapping it mutes.
                                            // img_mute is shown while muted, and tapping it
                                            // restores full volume.
                                            img_no_music.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);
                                            img_mute.setVisibility(View.GONE);

                                            // This replaces the plain close listener set earlier.
                                            // Once a video player exists, closing stops and
                                            // releases it before dismissing, so the dialog closes
                                            // through this path only.
                                            card_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    if (img_close.getVisibility() == View.VISIBLE) {
                                                        exo_player.stop();
                                                        exo_player.release();
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });

                                            img_mute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // ExoPlayer volume ranges from 0 to 1, so 1f is full
                                                    // volume, and the icons are swapped back to the
                                                    // sound-on state.
                                                    exo_player.setVolume(1f);
                                                    img_mute.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            img_no_music.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    txt_music.setVisibility(View.VISIBLE);
                                                    // The label fades from fully opaque to transparent
                                                    // over 5000 ms. The handler below hides it after the
                                                    // same 5000 ms, so it ends up GONE and not just
                                                    // transparent.
                                                    Animation fadeOut = new AlphaAnimation(1f, 0f);

                                                    fadeOut.setInterpolator(new DecelerateInterpolator());

                                                    fadeOut.setDuration(5000);

                                                    AnimationSet animationSet = new AnimationSet(false);
                                                    animationSet.addAnimation(fadeOut);

                                                    txt_music.setAnimation(animationSet);

                                                    // This Handler is bound to the looper of the click
                                                    // thread, which is the UI thread, so the hide runs
                                                    // there too.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            txt_music.setVisibility(View.GONE);
                                                        }
                                                    }, 5000);
                                                }
                                            });

                                            img_unmute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    exo_player.setVolume(0f);
                                                    img_mute.setVisibility(View.VISIBLE);
                                                    img_unmute.setVisibility(View.GONE);
                                                }
                                            });

                                            // This is the player attached to player_view just
                                            // above, so requireNonNull does not fail here.
                                            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                            // isPlaying is static and shared by every call. The
                                            // player listener and the lifecycle observer are
                                            // registered only while it is false. The countdown
                                            // sets it back to false when it finishes.
                                            if (!isPlaying) {
                                                // The handler is kept in a one-element array so the
                                                // anonymous countdown runnable can reach it. It is
                                                // created on the UI thread, so its ticks also run
                                                // there.
                                                final Handler[] handler = {new Handler()};

                                                // Counts down the skip time, capped at the video length, then shows the close button
                                                Runnable skipTime = new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // The preference holds milliseconds and this works
                                                        // in whole seconds. Integer division truncates, so
                                                        // 5500 ms becomes 5 s. The skip time is then capped
                                                        // at the content length. For example, a 5 s skip on
                                                        // a 3200 ms video becomes 3 s, so the close button
                                                        // can appear before the video ends.
                                                        long skipDuration = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;
                                                        // getContentDuration is in milliseconds and is
                                                        // converted to whole seconds to match the skip time.
                                                        long totalDuration = (exo_player.getContentDuration() / 1000);

                                                        // The cap keeps the skip time within the video
                                                        // length.
                                                        if (skipDuration > totalDuration) {
                                                            skipDuration = totalDuration;
                                                        }
                                                        long position = 0;
                                                        // This is the number of seconds left, again
                                                        // truncated. With a 5 s skip at position 2400 ms it
                                                        // is 5 - 2 = 3, and "3" is shown. Zero or a negative
                                                        // value ends the countdown.
                                                        position = skipDuration - (exo_player.getCurrentPosition() / 1000);
                                                        Log.d("--position--", "run: " + position);

                                                        if (position > 0) {
                                                            // While time remains, the runnable reschedules
                                                            // itself one second later. The label is refreshed on
                                                            // each tick until the position catches up with the
                                                            // skip time.
                                                            handler[0].postDelayed(this, 1000);
                                                            txt_count_down.setText(String.valueOf(position));
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                        } else {
                                                            // This clears the shared flag so a later call
                                                            // registers its listeners again.
                                                            isPlaying = false;
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            constraint_details.setVisibility(View.VISIBLE);
                                                            txt_count_down.setVisibility(View.GONE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                            // This drops any tick of this runnable still queued
                                                            // on the handler, so no later tick can bring the
                                                            // countdown text back.
                                                            handler[0].removeCallbacks(this);
                                                        }
                                                    }
                                                };

                                                // Only onPlaybackStateChanged changes the UI. Every
                                                // other override logs or just calls the default
                                                // implementation.
                                                exo_player.addListener(new Player.Listener() {
                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                                        // STATE_IDLE is reported when preparation fails or
                                                        // the player stops. The loader area is replaced by
                                                        // the video-unavailable image, the error text and
                                                        // the explore button, and close is available at once.
                                                        if (playbackState == Player.STATE_IDLE) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));
                                                            card_close.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                        } else if (playbackState == Player.STATE_READY) {
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.VISIBLE);
                                                            constraint_volume.setVisibility(View.VISIBLE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            card_close.setVisibility(View.VISIBLE);
                                                            // The countdown starts only from STATE_READY. That
                                                            // is where the player view, the volume controls and
                                                            // the close card first become visible, and the close
                                                            // icon itself stays hidden until the countdown ends.
                                                            handler[0].post(skipTime);
                                                        }
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                                        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                                                    }

                                                    @Override
                                                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                                                        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
                                                    }

                                                    @Override
                                                    public void onPlayerError(PlaybackException error) {
                                                        Player.Listener.super.onPlayerError(error);
                                                    }

                                                    @Override
                                                    public void onPlayerErrorChanged(PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onTracksChanged(Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onIsPlayingChanged(boolean isPlaying) {
                                                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                                                    }

                                                    @Override
                                                    public void onRepeatModeChanged(int repeatMode) {
                                                        Player.Listener.super.onRepeatModeChanged(repeatMode);
                                                    }

                                                    @Override
                                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                                        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onMetadata(Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onCues(List cues) {
                                                        Player.Listener.super.onCues(cues);
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onCues(CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onEvents(Player player, Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }

                                                    @Override
                                                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                                                        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                                                        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                                                    }

                                                    @Override
                                                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                                                        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                                                        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }
                                                });

                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    public void onResume(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onResume: ");
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        exo_player.play();
                                                    }

                                                    public void onPause(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onPause: ");
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                        exo_player.pause();
                                                    }

                                                    public void onDestroy(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onDestroy: ");
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                        exo_player.release();
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(e));
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                            interstitialAdCallBack.onCallBack();
                                        }
                                    } else {
                                        imgLocalAd.setVisibility(View.VISIBLE);
                                        player_view.setVisibility(View.GONE);
                                        // The bitmap is downloaded off the UI thread, and the
                                        // views are only updated inside runOnUiThread.
                                        new Thread(new Runnable() {
                                            public void run() {
                                                Bitmap bitmap = BitmapUtils.getBitmapFromURL(mediaUrl);
                                                activity.runOnUiThread(new java.lang.Runnable() {
                                                    public void run() {
                                                        // A null bitmap means the download failed. The
                                                        // image-unavailable layout is shown, and the close
                                                        // button is made usable at once.
                                                        if (bitmap == null) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));

                                                            card_close.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                        } else {
                                                            imgLocalAd.setVisibility(View.VISIBLE);
                                                            imgLocalAd.setImageBitmap(bitmap);

                                                            card_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                            img_close.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            countDownToClose(activity, txt_count_down, txt_reward, img_close, constraint_details);
                                                        }
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    constraint_volume.setVisibility(View.GONE);
                                    player_view.setVisibility(View.GONE);
                                    progress_bar.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    player_view.setVisibility(View.GONE);
                                    imgLocalAd.setVisibility(View.GONE);
                                    img_media_not_available.setVisibility(View.VISIBLE);
                                    img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                    txt_message.setVisibility(View.VISIBLE);
                                    txt_message.setText(activity.getResources().getString(R.string.error_video));
                                    btn_explore.setVisibility(View.VISIBLE);
                                    btn_explore.setText(new StringBuilder().append("Explore App"));

                                    card_close.setVisibility(View.VISIBLE);
                                    img_close.setVisibility(View.VISIBLE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_reward.setText(new StringBuilder().append("Close"));
                                }
                            });
                        }
                    }
                });

                videoThread.start();
                CustomLocalObjectAdapter customAdobjectAdapter = new CustomLocalObjectAdapter(activity, itemModel.isDisplayBannerContent(), "custom_objects");
                // Guava's TypeToken keeps the generic element type that erasure would drop. Gson
                // then gets a Type for ArrayList<CustomAdModel.Banner> and not a raw list.
                Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
                }.getType();
                List<CustomAdModel.Banner> bannerList = new Gson().fromJson(itemModel.getBanners(), listType);
                customAdobjectAdapter.swapCustomAdList(bannerList);
                // Banners are laid out in two vertical staggered columns, independent of the media
                // thread, which may still be running.
                rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rv_list.setAdapter(customAdobjectAdapter);
            }
        }
    }

    /**
     * Rebuilds localAppInterstitialHashmap from the cached local-ad catalogs on a background
     * thread. Each outer gate that fails replaces the map with an empty one. Three inner checks
     * leave the map exactly as it is when they fail: the map is already filled, the remote
     * preference is off, or a scan is already running.
     */
    private static void loadLocalAppInterstitialAd(Activity activity) {
        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayInterstitialAds) {
                    if (AdsManager.displayLocalAds) {
                        if (displayInterstitialLocalAds) {
                            if (!moreAppObjectHashmap.isEmpty()) {
                                if (!localAdObjectHashmap.isEmpty()) {
                                    // Runs the scan only while the map is empty. A filled map is
                                    // kept until one of the outer gates clears it, so changes to
                                    // the catalogs are not picked up in the meantime.
                                    if (localAppInterstitialHashmap.isEmpty()) {
                                        if (FirebasePreferences.getBoolean(activity, "displayLocalAppInterstitialAd")) {
                                            // A call made while a scan is still running returns
                                            // without doing anything and does not clear the map.
                                            if (!isInterstitialLoading) {
                                                // Set on the calling thread before the worker
                                                // starts, so a second call made before the worker
                                                // begins still sees the flag and starts no second
                                                // scan.
                                                isInterstitialLoading = true;

                                                // Collects the enabled 9x16 interstitial media per app off the main thread
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        HashMap<String, LocalAdObjectModel.LocalMediaModel> hashMap = new HashMap<>();

                                                        // Copies the key set so the loop walks a fixed list.
                                                        // Lookups below still read the live maps, so a key
                                                        // removed meanwhile comes back null and is skipped
                                                        // by the null checks.
                                                        ArrayList<String> keys = new ArrayList<>(localAdObjectHashmap.keySet());

                                                        for (int i = 0; i < keys.size(); i++) {
                                                            String appKey = keys.get(i);
                                                            LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appKey);
                                                            // An app is considered only when the same key exists
                                                            // in both maps. Local-ad entries with no matching
                                                            // MoreAppsDBModel are dropped.
                                                            MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appKey);

                                                            if (localAdObjectModel != null) {
                                                                if (moreAppsDBModel != null) {

                                                                    if (localAdObjectModel.isEnableLocalAds()) {

                                                                        if (localAdObjectModel.isEnableLocalInterstitialAds()) {

                                                                            LocalAdObjectModel.Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();

                                                                            if (local9x16Model != null) {

                                                                                if (local9x16Model.isEnable9x16Media()) {

                                                                                    // The value "random" (any case) accepts media of
                                                                                    // every feature. Any other non-empty value keeps
                                                                                    // only media whose feature equals it ignoring case.
                                                                                    // A null or empty display type excludes the whole
                                                                                    // app.
                                                                                    String displayType = local9x16Model.getDisplayType();

                                                                                    if (displayType != null) {

                                                                                        if (!displayType.isEmpty()) {

                                                                                            LocalAdObjectModel.LocalMediaModel localMediaModel = local9x16Model.getLocalMediaModel();

                                                                                            if (localMediaModel != null) {

                                                                                                List<LocalAdObjectModel.LocalMediaModel.MediaModel> list = new ArrayList<>();

                                                                                                if (localMediaModel.isEnableImages()) {

                                                                                                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> imageList = localMediaModel.getImageList();

                                                                                                    if (imageList != null) {

                                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> arrayList = new ArrayList<>(imageList);

                                                                                                        if (!arrayList.isEmpty()) {

                                                                                                            // Image and video passes below apply the same
                                                                                                            // filters: enabled, interstitial ad type, and
                                                                                                            // non-empty CTA text. The non-random branch
                                                                                                            // additionally requires a matching feature.
                                                                                                            if (displayType.equalsIgnoreCase("random")) {
                                                                                                                for (int j = 0; j < arrayList.size(); j++) {
                                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = arrayList.get(j);

                                                                                                                    if (mediaModel != null) {

                                                                                                                        if (mediaModel.isEnable()) {

                                                                                                                            String adType = mediaModel.getAdType();

                                                                                                                            if (adType != null) {

                                                                                                                                // The "interstitial" test is a case-sensitive
                                                                                                                                // substring match, while "all" is compared ignoring
                                                                                                                                // case. For example, "banner,interstitial" and "ALL"
                                                                                                                                // pass, but "Interstitial" does not.
                                                                                                                                if (adType.contains("interstitial") || adType.equalsIgnoreCase("all")) {

                                                                                                                                    String ctaText = mediaModel.getCtaText();

                                                                                                                                    if (ctaText != null) {

                                                                                                                                        // Media without CTA text is never shown as an
                                                                                                                                        // interstitial, even when otherwise enabled.
                                                                                                                                        if (!ctaText.isEmpty()) {

                                                                                                                                            // Tags the model object itself, which is the same
                                                                                                                                            // instance held in the catalog's image list, not a
                                                                                                                                            // copy.
                                                                                                                                            mediaModel.setMediaType("image");
                                                                                                                                            list.add(mediaModel);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                for (int j = 0; j < arrayList.size(); j++) {
                                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = arrayList.get(j);

                                                                                                                    if (mediaModel != null) {

                                                                                                                        if (mediaModel.isEnable()) {

                                                                                                                            String feature = mediaModel.getFeature();

                                                                                                                            // Lower-casing before equalsIgnoreCase changes
                                                                                                                            // nothing in the result. For example, feature
                                                                                                                            // "Fitness" matches display type "fitness" or
                                                                                                                            // "FITNESS".
                                                                                                                            if (feature != null && feature.toLowerCase().equalsIgnoreCase(displayType)) {

                                                                                                                                String adType = mediaModel.getAdType();

                                                                                                                                if (adType != null) {

                                                                                                                                    if (adType.contains("interstitial") || adType.equalsIgnoreCase("all")) {

                                                                                                                                        String ctaText = mediaModel.getCtaText();

                                                                                                                                        if (ctaText != null) {

                                                                                                                                            if (!ctaText.isEmpty()) {

                                                                                                                                                mediaModel.setMediaType("image");
                                                                                                                                                list.add(mediaModel);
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

                                                                                                // Videos are appended after images, so the resulting
                                                                                                // list always holds all qualifying images first,
                                                                                                // then all qualifying videos, each in source order.
                                                                                                if (localMediaModel.isEnableVideos()) {

                                                                                                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> videoList = localMediaModel.getVideoList();

                                                                                                    if (videoList != null) {

                                                                                                        List<LocalAdObjectModel.LocalMediaModel.MediaModel> arrayList = new ArrayList<>(videoList);

                                                                                                        if (!arrayList.isEmpty()) {

                                                                                                            if (displayType.equalsIgnoreCase("random")) {
                                                                                                                for (int j = 0; j < arrayList.size(); j++) {
                                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = arrayList.get(j);

                                                                                                                    if (mediaModel != null) {

                                                                                                                        if (mediaModel.isEnable()) {

                                                                                                                            String adType = mediaModel.getAdType();

                                                                                                                            if (adType != null) {

                                                                                                                                if (adType.contains("interstitial") || adType.equalsIgnoreCase("all")) {

                                                                                                                                    String ctaText = mediaModel.getCtaText();

                                                                                                                                    if (ctaText != null) {

                                                                                                                                        if (!ctaText.isEmpty()) {

                                                                                                                                            mediaModel.setMediaType("video");
                                                                                                                                            list.add(mediaModel);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            } else {
                                                                                                                for (int j = 0; j < arrayList.size(); j++) {
                                                                                                                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = arrayList.get(j);

                                                                                                                    if (mediaModel != null) {

                                                                                                                        if (mediaModel.isEnable()) {

                                                                                                                            String feature = mediaModel.getFeature();

                                                                                                                            if (feature != null && feature.toLowerCase().equalsIgnoreCase(displayType)) {

                                                                                                                                String adType = mediaModel.getAdType();

                                                                                                                                if (adType != null) {

                                                                                                                                    if (adType.contains("interstitial") || adType.equalsIgnoreCase("all")) {

                                                                                                                                        String ctaText = mediaModel.getCtaText();

                                                                                                                                        if (ctaText != null) {

                                                                                                                                            if (!ctaText.isEmpty()) {

                                                                                                                                                mediaModel.setMediaType("video");
                                                                                                                                                list.add(mediaModel);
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

                                                                                                // An app is published only when at least one image
                                                                                                // or video qualified. Apps with nothing left are
                                                                                                // absent from the map rather than present with an
                                                                                                // empty list.
                                                                                                if (!list.isEmpty()) {

                                                                                                    // Overwrites the media list on the catalog's own
                                                                                                    // LocalMediaModel, so localAdObjectHashmap sees the
                                                                                                    // filtered list too.
                                                                                                    localMediaModel.setMediaList(list);
                                                                                                    // Keyed by app name, not by the catalog key. Two
                                                                                                    // catalog entries with the same app name collapse
                                                                                                    // into one, and the one iterated last wins in
                                                                                                    // HashMap key order.
                                                                                                    hashMap.put(moreAppsDBModel.getAppName(), localMediaModel);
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
                                                        isInterstitialLoading = false;
                                                        // Publishes a new map instead of filling the shared
                                                        // one in place. If nothing qualified, the map stays
                                                        // empty, so the next call passes the emptiness check
                                                        // and scans again.
                                                        localAppInterstitialHashmap = new HashMap<>(hashMap);

                                                        Log.v("--local_size--", "localAppInterstitialHashmap: " + localAppInterstitialHashmap.keySet().size());
                                                    }
                                                }).start();
                                            }
                                        }
                                    }
                                } else {
                                    // Clearing here means a later call, once every gate is open
                                    // again, rebuilds the media from scratch instead of reusing
                                    // stale entries.
                                    localAppInterstitialHashmap = new HashMap<>();
                                }
                            } else {
                                localAppInterstitialHashmap = new HashMap<>();
                            }
                        } else {
                            localAppInterstitialHashmap = new HashMap<>();
                        }
                    } else {
                        localAppInterstitialHashmap = new HashMap<>();
                    }
                } else {
                    localAppInterstitialHashmap = new HashMap<>();
                }
            } else {
                localAppInterstitialHashmap = new HashMap<>();
            }
        } else {
            // Premium taken: any cached interstitial media is discarded.
            localAppInterstitialHashmap = new HashMap<>();
        }
    }

    /**
     * Picks a random package that has local media, and a random media item for it. It shows a
     * video or image dialog. Every case where nothing can be shown (no entries, no internet, a
     * missing model, an empty media list, a null item) calls adCallBack at once, so the caller
     * always continues.
     */
    private static void showLocalAppInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack adCallBack) {
        if (localAppInterstitialHashmap.isEmpty()) {
            adCallBack.onCallBack();
        } else if (!AdsManager.isInternetConnected) {
            adCallBack.onCallBack();
        } else {
            ArrayList<String> packageNameArray = new ArrayList<>(localAppInterstitialHashmap.keySet());
            // nextInt needs a positive bound; the isEmpty check above guarantees at least one key.
            // With 3 packages the index is 0 to 2.
            int packageNameIndex = new Random().nextInt(packageNameArray.size());
            String packageName = packageNameArray.get(packageNameIndex);

            LocalAdObjectModel.LocalMediaModel mediaModel = localAppInterstitialHashmap.get(packageName);
            MoreAppsDBModel appDBModel = moreAppObjectHashmap.get(packageName);

            if (mediaModel != null && appDBModel != null) {
                LocalAdObjectModel.LocalMediaModel finalMediaModel = mediaModel;
                ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(finalMediaModel.getMediaList());
                // The media list is checked for emptiness before nextInt for the same reason.
                if (mediaModelList.isEmpty()) {
                    adCallBack.onCallBack();
                } else {
                    int itemIndex = new Random().nextInt(mediaModelList.size());
                    LocalAdObjectModel.LocalMediaModel.MediaModel selectedMedia = mediaModelList.get(itemIndex);
                    if (selectedMedia == null) {
                        adCallBack.onCallBack();
                    } else {
                        String mediaURL = selectedMedia.getMediaUrl();
                        String mediaCTA = selectedMedia.getCtaText();
                        String mediaNavigationUrl = selectedMedia.getNavigationUrl();

                        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                        // The type is compared case-insensitively with "video"; any other type is
                        // shown as an image.
                        if (selectedMedia.mediaType.equalsIgnoreCase("video")) {
                            // requestWindowFeature has to be called before setContentView; Android
                            // throws once content has been added.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_reward);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.show();

                            // This flag stays true while the dialog is up. It is cleared on
                            // dismiss or in the catch block below.
                            AdsManager.isDisplayFullScreenAds = true;
                            StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
                            TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                            TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                            TextView txt_music = dialog.findViewById(R.id.txt_music);
                            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
                            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                            ImageView img_mute = dialog.findViewById(R.id.img_mute);
                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);
                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
                            ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
                            ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);
                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                            ImageView img_close = dialog.findViewById(R.id.img_close);
                            // initial loading state
                            player_view.setVisibility(View.GONE);
                            ll_loader.setVisibility(View.VISIBLE);
                            img_media_not_available.setVisibility(View.GONE);
                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText(("Loading Video..."));

                            // The whole ad surface is clickable only when this preference is on.
                            // The buttons below are always clickable.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WebUtils.openBrowser(activity, mediaNavigationUrl);
                                        boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                        if (enabledFullAdClicked) {
                                            ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                        }
                                    }
                                });
                            }

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");

                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });

                            txt_reward.setVisibility(View.GONE);
                            img_close.setVisibility(View.GONE);
                            Glide.with(activity.getApplicationContext())
                                    .load(appDBModel.getAppLogoUrl())
                                    .placeholder(R.drawable.ic_logo)
                                    .into(img_logo);
                            txt_title.setText(appDBModel.getAppName());
                            rating_bar.setRating(appDBModel.getRating());
                            txt_description.setText(appDBModel.getAppDescription());
                            btn_cta.setText(mediaCTA);
                            // The callback runs first, then the pacing state resets: the
                            // last-shown time becomes now and the interstitial counter goes back
                            // to 0. The next local ad is then preloaded.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    adCallBack.onCallBack();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    loadLocalAppInterstitialAd(activity);
                                }
                            });

                            try {
                                DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);

                                MediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaURL));
                                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(factory);

                                // The allocator trims on reset and hands out 16-byte segments.
                                // With no byte target set, buffering is bounded by the time
                                // thresholds above, and time takes priority over size.
                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                        .setAllocator(new DefaultAllocator(true, 16))
                                        .setBufferDurationsMs(
                                                MIN_BUFFER_DURATION,
                                                MAX_BUFFER_DURATION,
                                                MIN_PLAYBACK_START_BUFFER,
                                                MIN_PLAYBACK_RESUME_BUFFER)
                                        .setTargetBufferBytes(C.LENGTH_UNSET)
                                        .setPrioritizeTimeOverSizeThresholds(true)
                                        .build();


                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                        .setLoadControl(loadControl)
                                        .build();

                                // playWhenReady is set before prepare so playback starts as soon
                                // as the player reaches READY.
                                exoPlayer.addMediaSource(source);
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();
                                player_view.setPlayer(exoPlayer);
                                player_view.requestFocus();

                                // Sound starts on. img_unmute is the tap target that mutes, and
                                // img_mute restores volume 1.
                                img_no_music.setVisibility(View.GONE);
                                img_unmute.setVisibility(View.VISIBLE);
                                img_mute.setVisibility(View.GONE);

                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(1f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });

                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        txt_music.setVisibility(View.VISIBLE);
                                        // The hint fades over 5000 ms, and the delayed hide uses
                                        // the same 5000 ms so it vanishes when the fade ends.
                                        Animation fadeOut = new AlphaAnimation(1, 0);
                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                        fadeOut.setDuration(5000);

                                        AnimationSet animation = new AnimationSet(false);
                                        animation.addAnimation(fadeOut);
                                        txt_music.setAnimation(animation);

                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                txt_music.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }
                                });
                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(0f);
                                        img_mute.setVisibility(View.VISIBLE);
                                        img_unmute.setVisibility(View.GONE);
                                    }
                                });


                                Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                ConstraintLayout finalConstraint_close = constraint_close;
                                // Taps are ignored until txt_reward is visible, which happens
                                // after the countdown, at the end of playback or on error. A tap
                                // on "Skip Video" only changes the label to "Close", and a second
                                // tap dismisses. Any other label, such as "Close" or "Close Ad",
                                // dismisses on the first tap. The player is released on both taps.
                                constraint_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (txt_reward.getVisibility() == View.VISIBLE) {
                                            if (txt_reward.getText().equals("Skip Video")) {
                                                txt_reward.setText("Close");
                                                img_close.setImageResource(R.drawable.ic_close);
                                            } else {
                                                dialog.dismiss();
                                            }
                                            exoPlayer.release();
                                        }
                                    }
                                });

                                // If isPlaying is set, the method returns here. None of the code
                                // below is attached: no countdown runnable, no playback state
                                // listener and no lifecycle pause, resume or release. The dialog
                                // then stays in its loading state.
                                if (isPlaying) {
                                    return;
                                }

                                LinearLayout finalLl_loader = ll_loader;
                                StyledPlayerView finalPlayer_view = player_view;
                                ProgressBar finalProgress_bar = progress_bar;
                                TextView finalTxt_message = txt_message;
                                MaterialButton finalBtn_explore = btn_explore;
                                ImageView finalImg_media_not_available = img_media_not_available;
                                ImageView finalImg_close = img_close;
                                TextView finalTxt_reward = txt_reward;
                                ConstraintLayout finalConstraint_volume = constraint_volume;
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The skip threshold is read in milliseconds and cut to
                                        // whole seconds, then capped at the video length. For
                                        // example, 5000 ms gives 5 s; a 12400 ms video gives 12 s,
                                        // so the countdown runs from 5. At a position of 2300 ms
                                        // (2 s) it shows 3.
                                        long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                                        skipInTime = skipInTime / 1000;
                                        // While the duration is unknown, ExoPlayer returns
                                        // C.TIME_UNSET, a large negative value. The cap then goes
                                        // negative, the remaining time is at or below 0, and Skip
                                        // appears at once. The runnable is only posted on
                                        // STATE_READY, so the duration is normally known by then.
                                        long contentDuration = exoPlayer.getContentDuration();
                                        long duration = contentDuration / 1000;
                                        long durationInSec;
                                        if (skipInTime > duration) {
                                            durationInSec = duration;
                                        } else {
                                            durationInSec = skipInTime;
                                        }

                                        final long[] displayTime = {0};
                                        long videoPosition = exoPlayer.getCurrentPosition();
                                        videoPosition = videoPosition / 1000;
                                        displayTime[0] = durationInSec - videoPosition;
                                        Log.d("--position--", "run: " + displayTime[0]);
                                        // The runnable reposts itself every 1000 ms while time
                                        // remains. At zero it stops and shows the Skip control,
                                        // which makes the close area respond.
                                        if (displayTime[0] > 0) {
                                            // keep counting down every second until the skip time is reached
                                            handler.postDelayed(this, 1000);
                                            txt_count_down.setText(String.valueOf(displayTime[0]));
                                        } else {
                                            isPlaying = false;
                                            finalTxt_reward.setText("Skip Video");
                                            finalImg_close.setImageResource(R.drawable.ic_skip);
                                            finalTxt_reward.setVisibility(View.VISIBLE);
                                            finalImg_close.setVisibility(View.VISIBLE);
                                            txt_count_down.setVisibility(View.GONE);
                                            handler.removeCallbacks(this);
                                        }
                                    }
                                };

                                exoPlayer.addListener(new Player.Listener() {
                                    @Override
                                    public void onIsLoadingChanged(boolean isLoading) {
                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                    }

                                    @Override
                                    public void onPlaybackStateChanged(int playbackState) {
                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                        ExoPlaybackException playbackException;
                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                        //	Player.STATE_IDLE -> Video Unavailable error
                                        if (playbackState == Player.STATE_IDLE) {
                                            playbackException = exoPlayer.getPlayerError();

                                            if (playbackException != null) {
                                                exoPlayer.stop();
                                                exoPlayer.release();
                                                finalPlayer_view.setVisibility(View.GONE);
                                                finalProgress_bar.setVisibility(View.GONE);
                                                finalLl_loader.setVisibility(View.VISIBLE);
                                                finalTxt_message.setText(activity.getResources().getString(R.string.error_video));
                                                finalTxt_message.setVisibility(View.VISIBLE);
                                                finalBtn_explore.setText("Explore App");
                                                finalBtn_explore.setVisibility(View.VISIBLE);
                                                finalImg_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                finalImg_media_not_available.setVisibility(View.VISIBLE);
                                                finalConstraint_close.setVisibility(View.VISIBLE);
                                                finalTxt_reward.setText("Close Ad");
                                                finalTxt_reward.setVisibility(View.VISIBLE);
                                                finalImg_close.setImageResource(R.drawable.ic_close);
                                                finalImg_close.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);
                                                finalConstraint_volume.setVisibility(View.GONE);
                                            }
                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(playbackException));

                                        } else if (playbackState == Player.STATE_READY) {
                                            finalProgress_bar.setVisibility(View.GONE);
                                            txt_count_down.setVisibility(View.VISIBLE);
                                            finalPlayer_view.setVisibility(View.VISIBLE);
                                            finalLl_loader.setVisibility(View.GONE);
                                            finalConstraint_close.setVisibility(View.VISIBLE);
                                            finalConstraint_volume.setVisibility(View.VISIBLE);
                                            handler.post(runnable);
                                        } else if (playbackState == Player.STATE_ENDED) {
                                            txt_count_down.setVisibility(View.GONE);
                                            finalTxt_reward.setVisibility(View.VISIBLE);
                                            finalTxt_reward.setText("Close");
                                            finalImg_close.setVisibility(View.VISIBLE);
                                            finalImg_close.setImageResource(R.drawable.ic_close);
                                        }
                                    }
                                });

                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                    @Override
                                    public void onResume(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onResume: ");
                                        DefaultLifecycleObserver.super.onResume(owner);
                                        exoPlayer.play();
                                    }

                                    @Override
                                    public void onPause(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onPause: ");
                                        DefaultLifecycleObserver.super.onPause(owner);
                                        exoPlayer.pause();
                                    }

                                    @Override
                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onDestroy: ");
                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                        exoPlayer.release();
                                    }
                                });
                            } catch (Exception e) {
                                Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
                                AdsManager.isDisplayFullScreenAds = false;
                                dialog.dismiss();
                                adCallBack.onCallBack();
                            }
                        } else {
                            // requestWindowFeature has to come before setContentView here too.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_interstitial);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.show();

                            AdsManager.isDisplayFullScreenAds = true;

                            // Same dismissal contract as the video branch: callback, pacing reset,
                            // flag cleared, next ad preloaded.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    adCallBack.onCallBack();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    loadLocalAppInterstitialAd(activity);
                                }
                            });

                            ImageView img_interstitial = dialog.findViewById(R.id.img_interstitial);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);
                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
                            ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
                            ImageView img_close = dialog.findViewById(R.id.img_close);
                            TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                            TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);

                            // initial loading state
                            constraint_close.setVisibility(View.GONE);
                            img_interstitial.setVisibility(View.GONE);
                            ll_loader.setVisibility(View.VISIBLE);
                            img_media_not_available.setVisibility(View.GONE);
                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText(("Loading Image..."));

                            if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WebUtils.openBrowser(activity, mediaNavigationUrl);
                                        boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                        if (enabledFullAdClicked) {
                                            ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                        }
                                    }
                                });
                            }

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");

                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });


                            // The value is in milliseconds even though the name says seconds;
                            // CountDownTimer takes milliseconds. onTick shows the remainder in
                            // whole seconds, rounded down.
                            long timeInSec = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                            txt_reward.setVisibility(View.GONE);
                            txt_count_down.setVisibility(View.GONE);
                            // The countdown label stays hidden until the image has loaded.
                            CountDownTimer timer = new CountDownTimer(timeInSec, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    txt_count_down.setText(String.valueOf(millisUntilFinished / 1000));
                                }

                                public void onFinish() {
                                    img_close.setVisibility(View.VISIBLE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_count_down.setVisibility(View.GONE);
                                    txt_reward.setText("Close");
                                }
                            };

                            ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                @Override
                                public void onResume(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onResume: ");
                                    DefaultLifecycleObserver.super.onResume(owner);
                                    timer.start();
                                }

                                @Override
                                public void onPause(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onPause: ");
                                    DefaultLifecycleObserver.super.onPause(owner);
                                    timer.cancel();
                                }

                                @Override
                                public void onDestroy(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onDestroy: ");
                                    DefaultLifecycleObserver.super.onDestroy(owner);
                                    timer.cancel();
                                }
                            });

                            // Only URLs with this storage prefix are downloaded. Any other value is
                            // treated as Base64 image data. Either way the result is shown below.
                            new Thread(new Runnable() {
                                public void run() {

                                    Bitmap bitmap = mediaURL.startsWith("https://firebasestorage.googleapis.com/")
                                            ? BitmapUtils.getBitmapFromURL(mediaURL) : BitmapUtils.getBitmapFromBase64(mediaURL);
                                    // View updates must run on the main thread, so the result
                                    // of the download is handed back through runOnUiThread.
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            progress_bar.setVisibility(View.GONE);
                                            if (bitmap == null) {
                                                img_interstitial.setVisibility(View.GONE);
                                                ll_loader.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);
                                                constraint_close.setVisibility(View.VISIBLE);
                                                txt_reward.setText("Close");
                                                txt_reward.setVisibility(View.VISIBLE);
                                                img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                img_media_not_available.setVisibility(View.VISIBLE);
                                                txt_message.setVisibility(View.VISIBLE);
                                                txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                btn_explore.setVisibility(View.VISIBLE);
                                                btn_explore.setText("Explore App");
                                            } else {
                                                // On a successful load the close control stays
                                                // hidden and the countdown starts. Closing becomes
                                                // possible once onFinish shows img_close.
                                                img_interstitial.setImageBitmap(bitmap);
                                                img_interstitial.setVisibility(View.VISIBLE);
                                                constraint_close.setVisibility(View.VISIBLE);
                                                ll_loader.setVisibility(View.GONE);
                                                txt_reward.setVisibility(View.GONE);
                                                img_close.setVisibility(View.GONE);
                                                txt_count_down.setVisibility(View.VISIBLE);
                                                timer.start();
                                            }
                                        }
                                    });
                                }
                            }).start();

                            // The logo follows the same rule as the media: a storage URL is loaded
                            // through Glide, and anything else is decoded as Base64.
                            if (appDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                                Glide.with(activity.getApplicationContext())
                                        .load(appDBModel.getAppLogoUrl())
                                        .placeholder(R.drawable.ic_logo)
                                        .into(img_logo);
                            } else {

                                Bitmap logoAppBitmap = BitmapUtils.getBitmapFromBase64(appDBModel.getAppLogoUrl());
                                if (logoAppBitmap != null) Log.d("--logo--", "instantiateItem: " + logoAppBitmap.getWidth() + "x" + logoAppBitmap.getHeight());

                                img_logo.setImageBitmap(logoAppBitmap);
                            }

                            txt_title.setText(appDBModel.getAppName());
                            rating_bar.setRating(appDBModel.getRating());
                            txt_description.setText(appDBModel.getAppDescription());
                            btn_cta.setText(mediaCTA);

                            // Dismissal is gated on img_close being visible. It becomes visible in
                            // onFinish of the timer, so the image ad can only be closed after the
                            // countdown.
                            constraint_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (img_close.getVisibility() == View.VISIBLE) {
                                        dialog.dismiss();
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                adCallBack.onCallBack();
            }
        }
    }

    /* === Local Interstitial Ad === */
    
    public static void showLocalInterstitialAd(Activity activity, InterstitialAdCallBack interstitialAdCallBack) {
        // Without the interstitial permission the callback fires at once, so the caller always
        // continues.
        if (AdsManager.isInterstitial()) {
            
            ArrayList<String> list = new ArrayList<>();
            
            if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
            } else {
                
                if (!localAppInterstitialHashmap.isEmpty()) {
                    // Each label only has to match a case in this method's own switch. Since
                    // nothing else can enter the list, the default branch is only a fallback.
                    list.add("app");
                }
                
                if (!localCustomInterstitialAdList.isEmpty()) {
                    list.add("custom");
                }
                
                if (!localPlayStoreInterstitialAdList.isEmpty()) {
                    list.add("play_store");
                }
                
                // The size is at least 1 here because the all-empty case returned above, so
                // nextInt never gets 0. Each non-empty source is equally likely whatever its size.
                // For example, 1 app entry and 5 custom ads give a 50/50 split between "app" and
                // "custom".
                String adType = list.get(new Random().nextInt(list.size()));
                
                switch (adType) {
                    case "custom":
                        showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "app":
                        showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "play_store":
                        showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    default:
                        interstitialAdCallBack.onCallBack();
                }
                
            }
            
        } else {
            interstitialAdCallBack.onCallBack();
        }
    }

    public static void showLocalInterstitialAdForFeature(Activity activity, InterstitialAdCallBack interstitialAdCallBack) {
        
        // The feature variant needs a connection and feature availability, not the general
        // isInterstitial check.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else if (!AdsManager.isInterstitialAvailableForFeature()) {
            interstitialAdCallBack.onCallBack();
        } else {
            
            ArrayList<String> list = new ArrayList<>();
            
            if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
            } else {
                
                if (!localAppInterstitialHashmap.isEmpty()) {
                    list.add("app");
                }
                
                if (!localCustomInterstitialAdList.isEmpty()) {
                    list.add("custom");
                }
                
                if (!localPlayStoreInterstitialAdList.isEmpty()) {
                    list.add("more_apps");
                }
                
                // Like the general method, this picks evenly among the non-empty sources. The list
                // always has at least one entry at this point.
                String adType = list.get(new Random().nextInt(list.size()));
                
                switch (adType) {
                    case "custom":
                        showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "app":
                        showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "more_apps":
                        showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    default:
                        interstitialAdCallBack.onCallBack();
                        
                }
                
            }
        }
        
        
    }

    public static void showLocalInterstitialAdInSplash(Activity activity, InterstitialAdCallBack interstitialAdCallBack) {
        // The splash variant only needs a connection. No other interstitial gate applies.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else {
            
            ArrayList<String> list = new ArrayList<>();
            
            if (localAppInterstitialHashmap.isEmpty() && localCustomInterstitialAdList.isEmpty() && localPlayStoreInterstitialAdList.isEmpty()) {
                interstitialAdCallBack.onCallBack();
            } else {
                
                if (!localAppInterstitialHashmap.isEmpty()) {
                    list.add("app");
                }
                
                if (!localCustomInterstitialAdList.isEmpty()) {
                    list.add("custom");
                }
                
                if (!localPlayStoreInterstitialAdList.isEmpty()) {
                    list.add("more_apps");
                }
                
                String adType = list.get(new Random().nextInt(list.size()));
                
                switch (adType) {
                    case "custom":
                        showLocalCustomInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "app":
                        showLocalAppInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    case "more_apps":
                        showLocalPlayStoreInterstitialAd(activity, interstitialAdCallBack);
                        break;
                    default:
                        interstitialAdCallBack.onCallBack();
                        
                }
                
            }
        }
        
    }

    /* === Rewarded Video Ad === */
    private static void loadLocalRewardedVideoAd() {
        
        // Each gate swaps in an empty map, so turning off any switch also drops reward media
        // loaded earlier. Because the field is reassigned rather than cleared, code still holding
        // the old map keeps its contents.
        if (AdsManager.isPremiumTaken) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (!AdsManager.displayAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (!AdsManager.displayRewardedAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (!AdsManager.displayRewardedVideoAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (!AdsManager.displayLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        if (!displayRewardedLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (!displayRewardedVideoLocalAds) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        // A reward entry needs both the local ad object and the more-apps record for the same key.
        // If either map is empty, nothing can qualify.
        if (moreAppObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        if (localAdObjectHashmap.isEmpty()) {
            localRewardHashmap = new HashMap<>();
            return;
        }
        
        // The map is only rebuilt when it is empty, so a filled map is kept until a gate above
        // resets it.
        if (localRewardHashmap.isEmpty()) {
            
            // This keeps a second call from starting another build while one is still running.
            if (!isRewardedVideoLoading) {
                isRewardedVideoLoading = true;
                
                
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        
                        // Results are gathered in a private map and published with one assignment
                        // at the end, so readers never see a half-built map.
                        HashMap<String, LocalMediaModel> tempHashMap = new HashMap<>();
                        
                        // The keys are copied before the loop, so later changes to the shared map
                        // do not change what is iterated. A key removed meanwhile yields null,
                        // which the check below skips.
                        ArrayList<String> keyList = new ArrayList<>(localAdObjectHashmap.keySet());
                        
                        for (int i = 0; i < keyList.size(); i++) {
                            
                            String appName = keyList.get(i);
                            
                            LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(appName);
                            MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(appName);
                            
                            if (localAdObjectModel != null && moreAppsDBModel != null) {
                                
                                if (localAdObjectModel.isEnableLocalAds()) {
                                    
                                    if (localAdObjectModel.isEnableLocalRewardAds()) {
                                        
                                        // Add 9x16 Media
                                        Local9x16Model local9x16Model = localAdObjectModel.getLocal9X16Model();
                                        
                                        if (local9x16Model != null) {
                                            
                                            if (local9x16Model.isEnable9x16Media()) {
                                                
                                                String displayMode = local9x16Model.getDisplayType();
                                                
                                                if (displayMode != null) {
                                                    
                                                    if (!displayMode.isEmpty()) {
                                                        
                                                        if (local9x16Model.getLocalMediaModel() != null) {
                                                            
                                                            LocalMediaModel tempLocal9x16Model = local9x16Model.getLocalMediaModel();
                                                            
                                                            List<MediaModel> list = new ArrayList<>();
                                                            
                                                            if (tempLocal9x16Model.isEnableVideos()) {
                                                                if (tempLocal9x16Model.getVideoList() != null) {
                                                                    
                                                                    // This copies the list, not its items. The
                                                                    // MediaModel objects are still shared, so
                                                                    // setMediaType below changes them in place.
                                                                    List<MediaModel> videoList = new ArrayList<>(tempLocal9x16Model.getVideoList());
                                                                    
                                                                    if (!videoList.isEmpty()) {
                                                                        
                                                                        // In "random" mode every qualifying video is taken
                                                                        // whatever its feature. Any other mode must equal
                                                                        // the media feature, ignoring case.
                                                                        if (displayMode.equalsIgnoreCase("random")) {
                                                                            for (int j = 0; j < videoList.size(); j++) {
                                                                                
                                                                                MediaModel media = videoList.get(j);
                                                                                
                                                                                if (media != null) {
                                                                                    
                                                                                    if (media.isEnable()) {
                                                                                        if (media.getAdType() != null) {
                                                                                            // "reward" is a case-sensitive substring test, so
                                                                                            // "reward_video" passes and "Reward" does not. "all"
                                                                                            // matches in any case.
                                                                                            if (media.getAdType().contains("reward") || media.getAdType().equalsIgnoreCase("all")) {
                                                                                                // A video is only kept if it has non-empty CTA text.
                                                                                                if (media.getCtaText() != null) {
                                                                                                    if (!media.getCtaText().isEmpty()) {
                                                                                                        media.setMediaType("video");
                                                                                                        list.add(media);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        } else {
                                                                            for (int j = 0; j < videoList.size(); j++) {
                                                                                
                                                                                MediaModel media = videoList.get(j);
                                                                                
                                                                                if (media != null) {
                                                                                    if (media.isEnable()) {
                                                                                        if (media.getFeature() != null && media.getFeature().toLowerCase().equalsIgnoreCase(displayMode)) {
                                                                                            if (media.getAdType() != null) {
                                                                                                if (media.getAdType().contains("reward") || media.getAdType().equalsIgnoreCase("all")) {
                                                                                                    if (media.getCtaText() != null) {
                                                                                                        if (!media.getCtaText().isEmpty()) {
                                                                                                            media.setMediaType("video");
                                                                                                            list.add(media);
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
                                                            
                                                            // An app is only added if at least one video
                                                            // qualified. With videos disabled or none matching,
                                                            // it is left out.
                                                            if (!list.isEmpty()) {
                                                                tempLocal9x16Model.setRewardVideoList(list);
                                                                // The entry is stored under the more-apps record's
                                                                // name, not the loop key it was found by.
                                                                tempHashMap.put(moreAppsDBModel.getAppName(), tempLocal9x16Model);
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
                        
                        // The flag is cleared before the new map is published. A call that sees an
                        // empty map in between can therefore start another build.
                        isRewardedVideoLoading = false;
                        localRewardHashmap = new HashMap<>(tempHashMap);
                        
                        Log.v("--local_size--", "localRewardHashmap: " + localRewardHashmap.keySet().size());
                    }
                }).start();
            }
            
            
        }
    }

  public static void showLocalRewardedVideoAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack) {

        if (!AdsManager.isInternetConnected) {
            rewardedAdCallBack.noInternetConnection();
            return;
        }

        if (localRewardHashmap.isEmpty()){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        // One app id is picked at random from the reward map. That same id must also be in
        // moreAppObjectHashmap. If it isn't, no other id is tried and the ad is reported
        // unavailable.
        ArrayList<String> list = new ArrayList<>(localRewardHashmap.keySet());
        String androidId = list.get(new Random().nextInt(list.size()));

        LocalAdObjectModel.LocalMediaModel localMediaModel = localRewardHashmap.get(androidId);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(androidId);
        if (localMediaModel == null || moreAppsDBModel == null){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        // A copy is taken so the loop and the random pick work on a fixed list. An empty list is
        // reported as unavailable.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getRewardVideoList());
        for (int i = 0; i <mediaModelList.size() ; i++) {
            Log.d("--local_reward--", "loop media: "+new Gson().toJson(mediaModelList.get(i)));
        }

        if (mediaModelList.isEmpty()){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(new Random().nextInt(mediaModelList.size()));
        if (mediaModel == null){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        String mediaUrl = mediaModel.getMediaUrl();
        String ctaMessage = mediaModel.getCtaText();
        String redirectUrl = mediaModel.getNavigationUrl();


        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_reward);
        // The dialog can't be cancelled until the countdown ends or playback fails. Both of those
        // paths make it cancelable again.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        // This flag stays true from here until onDismiss or the catch block clears it.
        AdsManager.isDisplayFullScreenAds = true;

        StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
        TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
        ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
        TextView txt_reward = dialog.findViewById(R.id.txt_reward);
        TextView txt_music = dialog.findViewById(R.id.txt_music);
        ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
        ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
        ImageView img_mute = dialog.findViewById(R.id.img_mute);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
        RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        TextView txt_description = dialog.findViewById(R.id.txt_description);
        ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
        ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
        ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);
        LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
        TextView txt_message = dialog.findViewById(R.id.txt_message);
        MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);

        ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);

        ImageView img_close = dialog.findViewById(R.id.img_close);

        // The player view stays hidden behind the loader until STATE_READY swaps them.
        player_view.setVisibility(View.GONE);
        ll_loader.setVisibility(View.VISIBLE);
        img_media_not_available.setVisibility(View.GONE);
        txt_message.setVisibility(View.VISIBLE);
        txt_message.setText("Loading Video...");


        if (FirebasePreferences.getBoolean(activity,"enableLocalRewardFullAdClick")){
            constraint_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebUtils.openBrowser(activity, redirectUrl);
                    // The cast runs when the user clicks, outside the try block. So when click
                    // reporting is on, the host activity must be a ManagerActivity.
                    if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                        ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                    }
                }
            });
        }

        btn_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity,redirectUrl);
                if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                    ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                }
            }
        });

        btn_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity,redirectUrl);
                if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                    ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                }
            }
        });

        // The close controls stay hidden until the countdown ends or playback fails.
        txt_reward.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);

        Glide.with(activity.getApplicationContext())
                .load(moreAppsDBModel.getAppLogoUrl())
                .placeholder(R.drawable.ic_logo)
                .into(img_logo);

        txt_title.setText(moreAppsDBModel.getAppName());
        rating_bar.setRating(moreAppsDBModel.getRating());
        txt_description.setText(moreAppsDBModel.getAppDescription());

        btn_cta.setText(ctaMessage);

        // This listener is set before the try block, so the dismiss in the catch also runs it. In
        // that case the callback gets onAdDismissedFullScreenContent before
        // onAdFailedToShowFullScreenContent.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();
                // Dismissing resets the interstitial timer and count. It then starts loading the
                // next reward ad.
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;

                loadLocalRewardedVideoAd();
            }
        });


        try {
            DefaultDataSource.Factory dataSourceFactory=new  DefaultDataSource.Factory(activity);
            ProgressiveMediaSource videoSource =  new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl));

            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            // The buffer sizes come from the fields above, and ExoPlayer rejects them unless start
            // and resume buffers are each at most MIN_BUFFER_DURATION and MIN_BUFFER_DURATION is
            // at most MAX_BUFFER_DURATION. A failed check ends up in the catch below, so the ad
            // fails to show.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 16))
                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                            MAX_BUFFER_DURATION,
                            MIN_PLAYBACK_START_BUFFER,
                            MIN_PLAYBACK_RESUME_BUFFER)
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build();

            ExoPlayer player = new  ExoPlayer.Builder(activity)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setLoadControl(loadControl)
                    .build();

            player.addMediaSource(videoSource);
            // setPlayWhenReady is set before prepare, so playback starts on its own once the
            // player reaches STATE_READY.
            player.setPlayWhenReady(true);
            player.prepare();

            player_view.setPlayer(player);
            player_view.requestFocus();

            // Playback starts with sound on. img_unmute is the visible icon while the volume is
            // up, and tapping it mutes.
            img_no_music.setVisibility(View.GONE);
            img_unmute.setVisibility(View.VISIBLE);
            img_mute.setVisibility(View.GONE);

            img_mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    player.setVolume(1f);
                    img_mute.setVisibility(View.GONE);
                    img_unmute.setVisibility(View.VISIBLE);
                }
            });

            img_no_music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txt_music.setVisibility(View.VISIBLE);

                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    // The fade time matches the 5000 ms delay below, so the label is hidden just
                    // as it finishes fading.
                    fadeOut.setDuration(5000);

                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(fadeOut);
                    txt_music.setAnimation(animation);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txt_music.setVisibility(View.GONE);
                        }
                    },5000);

                }
            });

            img_unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    player.setVolume(0f);
                    img_mute.setVisibility(View.VISIBLE);
                    img_unmute.setVisibility(View.GONE);
                }
            });

            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);

            constraint_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps do nothing until txt_reward is shown. The first tap on "Skip Video"
                    // only relabels it to "Close", and the second tap dismisses. The player is
                    // released on either tap.
                    if (txt_reward.getVisibility() == View.VISIBLE) {

                        if (txt_reward.getText().equals("Skip Video")) {
                            txt_reward.setText("Close");
                            img_close.setImageResource(R.drawable.ic_close);
                        } else {
                            dialog.dismiss();
                        }

                        player.release();

                    }

                }
            });

            // The countdown, the state listener and the lifecycle observer are attached only when
            // isPlaying is false. Otherwise the video plays without them.
            if (isPlaying){
                return;
            }

            Handler handler = new Handler();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Both values are truncated to whole seconds. For a 30500 ms video at 12800
                    // ms, total is 30 and position is 12, so 18 is shown. At 30000 ms the
                    // difference is 0 and the reward fires, even though half a second of video is
                    // left.
                    long total = player.getContentDuration() / 1000; // in seconds
                    long[] extra = {0}; // in seconds
                    long position = player.getCurrentPosition() / 1000; // in seconds
                    extra[0] = total - position;
                    Log.d("--position--", "run: "+extra[0]);
                    // A positive remainder reschedules this runnable every second. Zero or less
                    // stops the countdown, makes the dialog cancelable, records the display time
                    // and grants the reward.
                    if (extra[0] > 0) {
                        handler.postDelayed(this, 1000);
                        txt_count_down.setText(String.valueOf(extra[0]));
                    } else {
                        isPlaying = false;
                        txt_reward.setText("Close");
                        img_close.setImageResource(R.drawable.ic_close);
                        txt_reward.setVisibility(View.VISIBLE);
                        img_close.setVisibility(View.VISIBLE);
                        txt_count_down.setVisibility(View.GONE);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        handler.removeCallbacks(this);

                        FirebasePreferences.setLastDisplayTimeForFeatureAds(activity,String.valueOf(System.currentTimeMillis()));
                        rewardedAdCallBack.onUserEarnedReward();

                    }
                }
            };

            Player.Listener listener = new Player.Listener() {
                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    Player.Listener.super.onIsLoadingChanged(isLoading);
                    Log.d("--exo--", "onIsLoadingChanged: "+isLoading);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    Player.Listener.super.onPlaybackStateChanged(state);
                    Log.d("--exo--", "onPlaybackStateChanged: "+state);

                    if (state == ExoPlayer.STATE_READY) {

                        progress_bar.setVisibility(View.GONE);
                        txt_count_down.setVisibility(View.VISIBLE);
                        player_view.setVisibility(View.VISIBLE);

                        ll_loader.setVisibility(View.GONE);
                        constraint_close.setVisibility(View.VISIBLE);
                        constraint_volume.setVisibility(View.VISIBLE);

                        // Each STATE_READY posts the countdown runnable.
                        handler.post(runnable);

                    }else if (state==ExoPlayer.STATE_ENDED) {

                        // When the video ends, the close label and icon are shown. The reward
                        // itself still comes from the countdown runnable.
                        txt_count_down.setVisibility(View.GONE);
                        txt_reward.setVisibility(View.VISIBLE);
                        txt_reward.setText("Close");
                        img_close.setVisibility(View.VISIBLE);
                        img_close.setImageResource(R.drawable.ic_close);

                    }else if (state == ExoPlayer.STATE_IDLE) {

                        // Only STATE_IDLE with a player error takes this path. It unlocks the
                        // close button and grants the reward, the same as a finished countdown,
                        // and it releases the player first.
                        ExoPlaybackException error=player.getPlayerError();

                        if (error != null) {
                            player.stop();
                            player.release();
                            player_view.setVisibility(View.GONE);
                            progress_bar.setVisibility(View.GONE);
                            ll_loader.setVisibility(View.VISIBLE);
                            txt_message.setText(activity.getResources().getString(R.string.error_video));
                            txt_message.setVisibility(View.VISIBLE);
                            btn_explore.setText("Explore App");
                            btn_explore.setVisibility(View.VISIBLE);
                            img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                            img_media_not_available.setVisibility(View.VISIBLE);
                            constraint_close.setVisibility(View.VISIBLE);
                            constraint_volume.setVisibility(View.GONE);
                            isPlaying = false;
                            txt_reward.setText("Close");
                            txt_reward.setVisibility(View.VISIBLE);
                            img_close.setImageResource(R.drawable.ic_close);
                            img_close.setVisibility(View.VISIBLE);
                            txt_count_down.setVisibility(View.GONE);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            handler.removeCallbacks(runnable);

                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity,String.valueOf(System.currentTimeMillis()));
                            rewardedAdCallBack.onUserEarnedReward();

                        }

                        Log.d("--exo_native--", "error: "+ Log.getStackTraceString(error));

                    }
                }
            };

            player.addListener(listener);

            ((AppCompatActivity)activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onResume: ");
                    DefaultLifecycleObserver.super.onResume(owner);
                    player.play();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onPause: ");
                    DefaultLifecycleObserver.super.onPause(owner);
                    player.pause();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onDestroy: ");
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    player.release();
                }
            });

        }catch (Exception e){

            Log.d("--local_ad--", "showLocalRewardedVideoAd: "+Log.getStackTraceString(e));
            AdsManager.isDisplayFullScreenAds = false;
            dialog.dismiss();
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
        }

    }

    /**
     * Shows a random local rewarded video in a full-screen dialog. It reports exactly one
     * availability outcome through the callback when no connection, no ad or no media is found.
     * The reward is granted after the skip delay or on a playback error.
     */
    public static void showLocalRewardedInterstitialAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack) {
        if (!AdsManager.isInternetConnected) {
            rewardedAdCallBack.noInternetConnection();
        } else {
            if (localRewardHashmap.isEmpty()) {
                rewardedAdCallBack.onNonAvailabilityOfAd();
            } else {

                // The keys are copied into a list because a HashMap key set cannot be indexed for
                // a random pick.
                List<String> keySet = new ArrayList<>(localRewardHashmap.keySet());
                String randomAdId=keySet.get(new Random().nextInt(keySet.size()));

                LocalAdObjectModel.LocalMediaModel localReward = localRewardHashmap.get(randomAdId);

                MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(randomAdId);


                // If either map lacks the chosen id, no ad is available. Another id is not tried.
                if (localReward!=null  && moreAppsDBModel!=null) {

                    // The copy lets the random pick and the logging work on a list that the model
                    // cannot change underneath them.
                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> rewardVideoList = new ArrayList<>(localReward.getRewardVideoList());

                    for (int i = 0; i < rewardVideoList.size(); i++) {
                        Log.d("--local_reward--", "loop media: " + new Gson().toJson(rewardVideoList.get(i)));
                    }

                    if (rewardVideoList.isEmpty()) {
                        rewardedAdCallBack.onNonAvailabilityOfAd();
                    } else {

                        // Any entry may be picked, and a null entry is reported as no ad.
                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = rewardVideoList.get(
                                new Random().nextInt(rewardVideoList.size()));

                        if (mediaModel == null) {
                            rewardedAdCallBack.onNonAvailabilityOfAd();
                        } else {




                            String mediaUrl=mediaModel.getMediaUrl();
                            String ctaText = mediaModel.getCtaText();
                            String navigationUrl = mediaModel.getNavigationUrl();


                            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_reward);
                            // The dialog cannot be closed by the user until the close controls are
                            // unlocked.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                            dialog.show();
                            // This flag stays true while the dialog is up. It is cleared in the
                            // dismiss listener and in the catch.
                            AdsManager.isDisplayFullScreenAds = true;

                            StyledPlayerView playerView = dialog.findViewById(R.id.player_view);

                            TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);

                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

                            TextView txt_reward = dialog.findViewById(R.id.txt_reward);

                            TextView txt_music = dialog.findViewById(R.id.txt_music);
                            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
                            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                            ImageView img_mute = dialog.findViewById(R.id.img_mute);


                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);


                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
                            ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);


                            ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);


                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);


                            // The player view stays hidden, with the loader shown, until playback
                            // reaches READY or fails.
                            playerView.setVisibility(View.GONE);

                            ImageView img_close = dialog.findViewById(R.id.img_close);

                            ll_loader.setVisibility(View.VISIBLE);

                            img_media_not_available.setVisibility(View.GONE);

                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText("Loading Video...");

                            // The whole ad surface is clickable only when this preference is set.
                            // The buttons below always open the navigation URL.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalRewardFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebUtils.openBrowser(activity, navigationUrl);
                                        if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                            ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                        }
                                    }
                                });
                            }


                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                    }
                                }
                            });


                            txt_reward.setVisibility(View.GONE);


                            // The close icon and label stay hidden until the countdown ends,
                            // playback fails or the video ends.
                            img_close.setVisibility(View.GONE);


                            Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
                            txt_title.setText(moreAppsDBModel.getAppName());
                            rating_bar.setRating(moreAppsDBModel.getRating());
                            txt_description.setText(moreAppsDBModel.getAppDescription());
                            btn_cta.setText(ctaText);

                            // Every dismissal resets the interstitial timer and count and reloads
                            // local reward ads. This includes the one made from the catch.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    rewardedAdCallBack.onAdDismissedFullScreenContent();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    //refresh ads
                                    loadLocalRewardedVideoAd();

                                }
                            });

                            try {

                                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUrl));

                                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);


                                // These are buffer durations in milliseconds: 200 minimum, 30000
                                // maximum, 150 before the first start and 200 before resuming
                                // after a rebuffer. The builder rejects a start or resume value
                                // above the minimum, and a minimum above the maximum. Such an
                                // exception lands in the catch below. A target of -1 leaves the
                                // byte target to the library. Time thresholds take priority over
                                // size.
                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                        .setAllocator(new DefaultAllocator(true, 16))
                                        .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                                MAX_BUFFER_DURATION,
                                                MIN_PLAYBACK_START_BUFFER,
                                                MIN_PLAYBACK_RESUME_BUFFER)
                                        .setTargetBufferBytes(-1)
                                        .setPrioritizeTimeOverSizeThresholds(true).build();



                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                        .setLoadControl(loadControl)
                                        .build();

                                exoPlayer.addMediaSource(videoSource);
                                // playWhenReady is set before prepare so that playback starts as
                                // soon as the player is READY.
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();
                                playerView.setPlayer(exoPlayer);
                                playerView.requestFocus();

                                // Sound starts on. img_unmute is the visible control while audio
                                // plays, and tapping it mutes.
                                img_no_music.setVisibility(View.GONE);
                                img_unmute.setVisibility(View.VISIBLE);
                                img_mute.setVisibility(View.GONE);

                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Restores full volume and swaps the icons back.
                                        exoPlayer.setVolume(1.0f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });

                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        txt_music.setVisibility(View.VISIBLE);

                                        // Fade the message out over five seconds
                                        AlphaAnimation animOut = new AlphaAnimation(1.0f, 0.0f);
                                        animOut.setInterpolator(new DecelerateInterpolator());
                                        animOut.setDuration(5000);

                                        // Passing false lets the fade keep its own decelerate
                                        // interpolator.
                                        AnimationSet animationSet = new AnimationSet(false);
                                        animationSet.addAnimation(animOut);
                                        txt_music.setAnimation(animationSet);

                                        // Hides the message once the 5000 ms fade has finished, on
                                        // the looper of the calling thread.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                txt_music.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }
                                });

                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        exoPlayer.setVolume(0.0f);
                                        img_mute.setVisibility(View.VISIBLE);
                                        img_unmute.setVisibility(View.GONE);
                                    }
                                });


                                // The player was set just above, so this reads back the same
                                // non-null player.
                                Objects.requireNonNull(playerView.getPlayer()).setPlayWhenReady(true);

                                constraint_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The close area does nothing until txt_reward is visible,
                                        // which happens after the countdown, an error or the end
                                        // of the video. A "Skip Video" label is turned into
                                        // "Close" on the first tap, and the dialog is dismissed on
                                        // the next. The player is released on either tap.
                                        if (txt_reward.getVisibility() == View.VISIBLE) {
                                            if (txt_reward.getText().equals("Skip Video")) {
                                                txt_reward.setText("Close");
                                                img_close.setImageResource(R.drawable.ic_close);
                                            } else {
                                                dialog.dismiss();
                                            }
                                            exoPlayer.release();
                                        }

                                    }
                                });

                                // When isPlaying is set, the method returns at this point. The
                                // countdown, the player listener and the lifecycle observer are
                                // then never attached.
                                if (isPlaying) {
                                    return;
                                }


                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {


                                        // The skip delay is stored in milliseconds and cut to
                                        // whole seconds, then capped at the video length. For
                                        // example, 15000 gives 15 s, and a 10 s video caps it at
                                        // 10. At a playback position of 3400 ms, 3400 / 1000 = 3,
                                        // so the countdown shows 7.
                                        long skipTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalReward") / 1000L;
                                        long seconds = exoPlayer.getContentDuration() / 1000L;

                                        // The cap keeps a skip delay longer than the video from
                                        // outlasting playback.
                                        if (skipTime > seconds) {
                                            skipTime = seconds;
                                        }
                                        long[] position = new long[]{0L};
                                        position[0] = skipTime - exoPlayer.getCurrentPosition() / 1000L;

                                        Log.d("--position--", "run: " + position[0]);
                                        // While time remains, the runnable posts itself again
                                        // every 1000 ms. At zero it stops rescheduling and unlocks
                                        // the dialog. It also grants the reward from this branch.
                                        if (position[0] > 0) {
                                            handler.postDelayed(this, 1000);
                                            txt_count_down.setText(String.valueOf(position[0]));
                                        } else {
                                            isPlaying = false;
                                            txt_reward.setText("Close");
                                            img_close.setImageResource(R.drawable.ic_close);
                                            txt_reward.setVisibility(View.VISIBLE);
                                            img_close.setVisibility(View.VISIBLE);
                                            txt_count_down.setVisibility(View.GONE);


                                            // The dialog stays non-cancelable from creation until
                                            // the countdown reaches zero or playback fails. Back
                                            // and outside taps cannot close it before then.
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.setCancelable(true);
                                            // Clears any pending repeat of this runnable so the
                                            // reward path runs once per chain.
                                            handler.removeCallbacks(this);

                                            // Records when this ad finished, as a millisecond
                                            // timestamp string.
                                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));

                                            rewardedAdCallBack.onUserEarnedReward();


                                        }
                                    }

                                };


                                Player.Listener listener = new Player.Listener() {
                                    @Override
                                    public void onIsLoadingChanged(boolean isLoading) {
                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                    }

                                    @Override
                                    public void onPlaybackStateChanged(int playbackState) {

                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);


                                        // STATE_IDLE counts as a failure only when the player
                                        // holds an error. An idle state without an error is only
                                        // logged.
                                        if (playbackState == Player.STATE_IDLE) {
                                            ExoPlaybackException error = exoPlayer.getPlayerError();

                                            // A playback error still grants the reward and unlocks
                                            // closing, in the same way as a finished countdown.
                                            // The player is stopped and released here, so no later
                                            // call on it should follow.
                                            if (error != null) {
                                                exoPlayer.stop();
                                                exoPlayer.release();

                                                playerView.setVisibility(View.GONE);

                                                progress_bar.setVisibility(View.GONE);
                                                ll_loader.setVisibility(View.VISIBLE);
                                                txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                txt_message.setVisibility(View.VISIBLE);
                                                btn_explore.setText("Explore App");
                                                btn_explore.setVisibility(View.VISIBLE);
                                                img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                img_media_not_available.setVisibility(View.VISIBLE);
                                                constraint_close.setVisibility(View.VISIBLE);
                                                constraint_volume.setVisibility(View.GONE);

                                                isPlaying = false;
                                                txt_reward.setText("Close");
                                                txt_reward.setVisibility(View.VISIBLE);
                                                img_close.setImageResource(R.drawable.ic_close);
                                                img_close.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);

                                                dialog.setCanceledOnTouchOutside(true);
                                                dialog.setCancelable(true);
                                                // Stops a countdown already running so it cannot
                                                // grant the reward a second time.
                                                handler.removeCallbacks(runnable);


                                                FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                                                rewardedAdCallBack.onUserEarnedReward();

                                            }

                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(error));

                                        } else if (playbackState == Player.STATE_READY) {

                                            progress_bar.setVisibility(View.GONE);
                                            txt_count_down.setVisibility(View.VISIBLE);
                                            playerView.setVisibility(View.VISIBLE);
                                            ll_loader.setVisibility(View.GONE);
                                            constraint_close.setVisibility(View.VISIBLE);
                                            constraint_volume.setVisibility(View.VISIBLE);
                                            // READY shows the player and starts the countdown. The
                                            // loader stays up until this state is reached.
                                            handler.post(runnable);


                                        } else if (playbackState == Player.STATE_ENDED) {


                                            // At the end of the video the close controls are
                                            // shown. The dialog is not made cancelable here, and
                                            // no reward is granted here.
                                            txt_count_down.setVisibility(View.GONE);
                                            txt_reward.setVisibility(View.VISIBLE);
                                            txt_reward.setText("Close");
                                            img_close.setVisibility(View.VISIBLE);
                                            img_close.setImageResource(R.drawable.ic_close);


                                        }


                                    }
                                };


                                // The listener refers to the runnable declared above, so it must
                                // come after it. The host is then cast to AppCompatActivity to
                                // follow its lifecycle. A host of another type throws into the
                                // catch below.
                                exoPlayer.addListener(listener);


                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                    // The player is paused and resumed with the host activity and
                                    // released when the host is destroyed.
                                    @Override
                                    public void onResume(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onResume: ");
                                        DefaultLifecycleObserver.super.onResume(owner);
                                        exoPlayer.play();
                                    }

                                    @Override
                                    public void onPause(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onPause: ");
                                        DefaultLifecycleObserver.super.onPause(owner);
                                        exoPlayer.pause();
                                    }

                                    @Override
                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onDestroy: ");
                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                        exoPlayer.release();
                                    }
                                });



                            } catch (Exception e) {

                                // Any failure while building or wiring the player closes the
                                // dialog and clears the full-screen flag. Dismissing also runs the
                                // dismiss listener, so both the dismissed and failed-to-show
                                // callbacks can be reached.
                                Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));

                                dialog.dismiss();
                                AdsManager.isDisplayFullScreenAds = false;
                                rewardedAdCallBack.onAdFailedToShowFullScreenContent();

                            }
                        }
                    }
                } else {
                    rewardedAdCallBack.onNonAvailabilityOfAd();
                }
            }
        }
    }
}
