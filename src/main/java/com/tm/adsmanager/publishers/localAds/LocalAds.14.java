package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.AdsManager.InterstitialAdCallBack;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.Local9x16Model;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel.LocalMediaModel.MediaModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Static holder for local ads. The interstitial pools are read from the UI side, and the reward
 * map is rebuilt on a worker thread. Every show method here hands control back through the
 * callback on the paths it handles itself.
 */
public class LocalAds {
    
    public static boolean isRewardedVideoLoading = false;
    
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();
    public static HashMap<String, LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();
    public static HashMap<String, LocalMediaModel> localRewardHashmap = new HashMap<>();
    
    public static boolean displayRewardedLocalAds;
    public static boolean displayRewardedVideoLocalAds;
    
    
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
    
}
