package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap=new HashMap<>();
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList=new ArrayList<>();
    public static boolean displayInterstitialLocalAds;
    public static boolean isPlayStoreInterstitialLoading = false;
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
}
