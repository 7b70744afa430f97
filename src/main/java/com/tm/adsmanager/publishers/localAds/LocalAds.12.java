package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.util.Log;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocalAds {

    public static boolean displayInterstitialLocalAds = false;

    /**
     * Guards against overlapping scans. It is set by the caller and cleared by the worker thread
     * when its scan ends.
     */
    public static boolean isInterstitialLoading = false;

    /**
     * Keyed the same way as localAdObjectHashmap. An app needs an entry in both maps to produce
     * interstitial media.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();

    public static HashMap<String, LocalAdObjectModel> localAdObjectHashmap = new HashMap<>();

    /**
     * Keyed by app name. Only the background scan fills it; every other assignment sets it to an
     * empty map.
     */
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();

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
                                                            String str = keys.get(i);
                                                            LocalAdObjectModel localAdObjectModel = localAdObjectHashmap.get(str);
                                                            // An app is considered only when the same key exists
                                                            // in both maps. Local-ad entries with no matching
                                                            // MoreAppsDBModel are dropped.
                                                            MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(str);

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
                                                                                                                            if (feature.toLowerCase().equalsIgnoreCase(displayType)) {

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

                                                                                                                            if (feature.toLowerCase().equalsIgnoreCase(displayType)) {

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
}
