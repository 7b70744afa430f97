package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.custom.CustomAdViewModel;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class LocalAds {

    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    public static boolean displayInterstitialLocalAds = false;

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
                                                                bannerList = new Gson().fromJson(bannerString, type);
                                                                // A model whose banner JSON parses to null is
                                                                // skipped entirely.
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
}
