package com.tm.adsmanager.publishers.localAds;

import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalAds {

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();

    public static boolean isAppOpenLoading;
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    public static boolean displayOpenAppLocalAds;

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
                                && itemObject.isEnableLocalAds() && itemObject.isEnableLocalInterstitialAds()) {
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

}
