package com.tm.adsmanager.publishers.localAds;

import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the local ad state as static fields shared by the whole process. It builds the big native
 * media map from two package-keyed source maps.
 */
public class LocalAds {

    /**
     * Both this flag and the next must be true, alongside the AdsManager flags, before a big
     * native load can start.
     */
    public static boolean displayNativeLocalAds = false;
    public static boolean displayBigNativeLocalAds = false;
    /**
     * Set on the calling thread before the worker starts, so a second call made before the worker
     * runs is already turned away. The worker clears it when it finishes.
     */
    public static boolean isBigNativeLoading = false;

    /**
     * Keyed by package name. An app is used only when its package is present in both this map and
     * localAdObjectHashmap.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();
    /**
     * Keyed by app name, not package name. Only the worker thread replaces it, swapping in a whole
     * new map.
     */
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();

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

}
