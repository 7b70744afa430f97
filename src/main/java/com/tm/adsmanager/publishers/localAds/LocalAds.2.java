package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.helper.WrapperViewPager;
import com.tm.adsmanager.preferences.FirebasePreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalSmallNativeModel> localSmallNativeHashmap = new HashMap<>();
    public static boolean isSmallNativeLoading = false;
    public static boolean displayNativeLocalAds;
    public static boolean displaySmallNativeLocalAds;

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

                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                // Keeps only one pending copy of this runnable. The
                                                // setCurrentItem call above fires onPageSelected,
                                                // which has already posted it again. hasCallbacks
                                                // exists only from API 29, so below Q nothing is
                                                // removed here.
                                                if (handler.hasCallbacks(this)) {
                                                    handler.removeCallbacks(this);
                                                }
                                            }

                                            // --> Delayed on the basis of what is set in Firebase Preference
                                            // in key value pair....
                                            handler.postDelayed(this, delayScrollTime);
                                        }
                                    };
                                    handler.postDelayed(runnable, delayScrollTime);
                                    vpAdImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int i, float v, int i1) {
                                        }

                                        @Override
                                        public void onPageSelected(int i) {
                                            // --> Delayed on the basis of what is set in Firebase Preference
                                            // in key value pair....
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                // A manual or automatic page change restarts the
                                                // countdown, so every page stays visible for the
                                                // full delay.
                                                if (handler.hasCallbacks(runnable)) {
                                                    handler.removeCallbacks(runnable);
                                                }
                                            }
                                            handler.postDelayed(runnable, delayScrollTime);

                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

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
}
