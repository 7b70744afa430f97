/*
 * Holds the local ad settings as a tree of plain Java beans that Gson fills from JSON. The keys
 * are bound to fields by @SerializedName. The top-level object carries on/off flags for each ad
 * format and links to five section objects: three media sections keyed by aspect ratio, a banner
 * list and a small-native list. The media sections share one media container that holds image and
 * video entries. Every class is Serializable, so a filled tree can also go through Java
 * serialization, as long as each object it reaches is serializable too.
 */
package com.tm.adsmanager.publishers.localAds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. It has only an implicit no-arg constructor, which lets Gson build it and run
 * the field initializers in the nested classes. Any boolean flag whose key is missing from the
 * JSON stays false, and any section whose key is missing stays null.
 */
public class LocalAdObjectModel implements Serializable {
    /**
     * Main local-ads flag, read from "enableLocalAds". The class itself does not tie it to the
     * per-format flags that follow; callers decide how they combine.
     */
    @SerializedName("enableLocalAds")
    boolean enableLocalAds;
    @SerializedName("enableLocalBannerAds")
    boolean enableLocalBannerAds;
    @SerializedName("enableLocalBigNativeAds")
    boolean enableLocalBigNativeAds;
    @SerializedName("enableLocalSmallNativeAds")
    boolean enableLocalSmallNativeAds;
    @SerializedName("enableLocalInterstitialAds")
    boolean enableLocalInterstitialAds;
    @SerializedName("enableLocalRewardAds")
    boolean enableLocalRewardAds;
    @SerializedName("enableLocalOpenAppAds")
    boolean enableLocalOpenAppAds;
    @SerializedName("1x1")
    Local1x1Model local1X1Model;
    @SerializedName("3x2")
    Local3x2Model local3X2Model;
    @SerializedName("9x16")
    Local9x16Model local9X16Model;
    /**
     * Banner and small-native sections are lists of clickable entries, unlike the aspect-ratio
     * sections, which wrap a LocalMediaModel.
     */
    @SerializedName("localBanner")
    LocalBannerModel localBannerModel;
    @SerializedName("localSmallNative")
    LocalSmallNativeModel localSmallNativeModel;

    /**
     * Returns false when the JSON had no such key, because that is the default for a primitive
     * boolean.
     */
    public boolean isEnableLocalAds() {
        return enableLocalAds;
    }

    public void setEnableLocalAds(boolean enableLocalAds) {
        this.enableLocalAds = enableLocalAds;
    }

    public boolean isEnableLocalBannerAds() {
        return enableLocalBannerAds;
    }

    public void setEnableLocalBannerAds(boolean enableLocalBannerAds) {
        this.enableLocalBannerAds = enableLocalBannerAds;
    }

    public boolean isEnableLocalBigNativeAds() {
        return enableLocalBigNativeAds;
    }

    public void setEnableLocalBigNativeAds(boolean enableLocalBigNativeAds) {
        this.enableLocalBigNativeAds = enableLocalBigNativeAds;
    }

    public boolean isEnableLocalSmallNativeAds() {
        return enableLocalSmallNativeAds;
    }

    public void setEnableLocalSmallNativeAds(boolean enableLocalSmallNativeAds) {
        this.enableLocalSmallNativeAds = enableLocalSmallNativeAds;
    }

    public boolean isEnableLocalInterstitialAds() {
        return enableLocalInterstitialAds;
    }

    public void setEnableLocalInterstitialAds(boolean enableLocalInterstitialAds) {
        this.enableLocalInterstitialAds = enableLocalInterstitialAds;
    }

    public boolean isEnableLocalRewardAds() {
        return enableLocalRewardAds;
    }

    public void setEnableLocalRewardAds(boolean enableLocalRewardAds) {
        this.enableLocalRewardAds = enableLocalRewardAds;
    }

    public boolean isEnableLocalOpenAppAds() {
        return enableLocalOpenAppAds;
    }

    public void setEnableLocalOpenAppAds(boolean enableLocalOpenAppAds) {
        this.enableLocalOpenAppAds = enableLocalOpenAppAds;
    }

    /**
     * Returns null if the source JSON had no "3x2" object, so callers must null-check before going
     * down into the media model.
     */
    public Local3x2Model getLocal3X2Model() {
        return local3X2Model;
    }

    public void setLocal3X2Model(Local3x2Model local3X2Model) {
        this.local3X2Model = local3X2Model;

    }

    public Local1x1Model getLocal1X1Model() {
        return local1X1Model;
    }

    public void setLocal1X1Model(Local1x1Model local1X1Model) {
        this.local1X1Model = local1X1Model;
    }

    public Local9x16Model getLocal9X16Model() {
        return local9X16Model;
    }

    public void setLocal9X16Model(Local9x16Model local9X16Model) {
        this.local9X16Model = local9X16Model;
    }

    public LocalBannerModel getLocalBannerModel() {
        return localBannerModel;
    }

    public void setLocalBannerModel(LocalBannerModel localBannerModel) {
        this.localBannerModel = localBannerModel;
    }

    public LocalSmallNativeModel getLocalSmallNativeModel() {
        return localSmallNativeModel;
    }

    public void setLocalSmallNativeModel(LocalSmallNativeModel localSmallNativeModel) {
        this.localSmallNativeModel = localSmallNativeModel;
    }

    /**
     * Media section for the "3x2" key. Its fields match Local1x1Model and Local9x16Model except
     * for the flag's JSON key, and all three point to a LocalMediaModel under "media".
     */
    public static class Local3x2Model implements Serializable {
        @SerializedName("enable3x2Media")
        boolean enable3x2Media;
        @SerializedName("displayType")
        String displayType;
        @SerializedName("media")
        LocalMediaModel localMediaModel;

        public boolean isEnable3x2Media() {
            return enable3x2Media;
        }

        public void setEnable3x2Media(boolean enable3x2Media) {
            this.enable3x2Media = enable3x2Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }

        public void setLocalMediaModel(LocalMediaModel localMediaModel) {
            this.localMediaModel = localMediaModel;
        }
    }

    /**
     * Same shape as Local3x2Model, but its on/off flag comes from "enable1x1Media".
     */
    public static class Local1x1Model implements Serializable {
        @SerializedName("enable1x1Media")
        boolean enable1x1Media;
        @SerializedName("displayType")
        String displayType;
        @SerializedName("media")
        LocalMediaModel localMediaModel;

        public boolean isEnable1x1Media() {
            return enable1x1Media;
        }

        public void setEnable1x1Media(boolean enable1x1Media) {
            this.enable1x1Media = enable1x1Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }

        public void setLocalMediaModel(LocalMediaModel localMediaModel) {
            this.localMediaModel = localMediaModel;
        }
    }

    /**
     * Same shape as Local3x2Model, but its on/off flag comes from "enable9x16Media".
     */
    public static class Local9x16Model implements Serializable {
        @SerializedName("enable9x16Media")
        boolean enable9x16Media;
        @SerializedName("displayType")
        String displayType;
        @SerializedName("media")
        LocalMediaModel localMediaModel;

        public boolean isEnable9x16Media() {
            return enable9x16Media;
        }

        public void setEnable9x16Media(boolean enable9x16Media) {
            this.enable9x16Media = enable9x16Media;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public LocalMediaModel getLocalMediaModel() {
            return localMediaModel;
        }

        public void setLocalMediaModel(LocalMediaModel localMediaModel) {
            this.localMediaModel = localMediaModel;
        }
    }

    /**
     * Banner section holding a display type and an ordered list of entries read from the
     * capitalised "Objects" key.
     */
    public static class LocalBannerModel implements Serializable {
        @SerializedName("displayType")
        String displayType;
        /**
         * Starts as an empty ArrayList, so when "Objects" is missing the getter returns an empty
         * list rather than null. An explicit JSON null would still make Gson set the field to
         * null.
         */
        @SerializedName("Objects")
        List<LocalBannerObjectModel> localObjectList = new ArrayList<>();
        int sequenceNumber;

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        /**
         * Returns the stored list itself, so changes made through it change this model.
         */
        public List<LocalBannerObjectModel> getLocalObjectList() {
            return localObjectList;
        }

        /**
         * Stores the given list by reference. Java serialization of this model fails if the list's
         * runtime class is not serializable.
         */
        public void setLocalObjectList(List<LocalBannerObjectModel> localObjectList) {
            this.localObjectList = localObjectList;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public void setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }
    }

    /**
     * Small-native section. Its entries use LocalBannerObjectModel, the same type as the banner
     * section, so both sections can be handled by the same entry code.
     */
    public static class LocalSmallNativeModel implements Serializable {
        @SerializedName("displayType")
        String displayType;
        /**
         * Bound to "Objects" like the banner list, and it also starts out empty when the key is
         * missing.
         */
        @SerializedName("Objects")
        List<LocalBannerObjectModel> localObjectList = new ArrayList<>();
        /**
         * Same treatment as the banner sequenceNumber: 0 by default, and bound by field name if
         * the JSON has it.
         */
        int sequenceNumber;

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public List<LocalBannerObjectModel> getLocalObjectList() {
            return localObjectList;
        }

        public void setLocalObjectList(List<LocalBannerObjectModel> localObjectList) {
            this.localObjectList = localObjectList;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public void setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }
    }

    /**
     * One clickable entry with its call-to-action text, a media URL to show, a URL to open, an
     * enable flag and a number.
     */
    public static class LocalBannerObjectModel implements Serializable {
        @SerializedName("ctaText")
        String ctaText;
        @SerializedName("enable")
        boolean enable;
        @SerializedName("mediaUrl")
        String mediaUrl;
        @SerializedName("navigationUrl")
        String navigationUrl;
        /**
         * Read from "number". As a primitive int it becomes 0 when the key is missing, so an entry
         * with no number cannot be told apart from one numbered 0.
         */
        @SerializedName("number")
        int number;
        /**
         * Has no annotation, so it binds to an "appName" key under default naming, or is set
         * through setAppName.
         */
        String appName;

        public String getCtaText() {
            return ctaText;
        }

        public void setCtaText(String ctaText) {
            this.ctaText = ctaText;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public String getNavigationUrl() {
            return navigationUrl;
        }

        public void setNavigationUrl(String navigationUrl) {
            this.navigationUrl = navigationUrl;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }
    }

    /**
     * Media container shared by the three aspect-ratio sections. Images and videos come in as
     * separate lists, each with its own enable flag, and two more lists have no annotation and can
     * be filled through their setters.
     */
    public static class LocalMediaModel implements Serializable {
        String displayType;
        @SerializedName("enableImages")
        boolean enableImages;
        @SerializedName("enableVideos")
        boolean enableVideos;
        /**
         * Starts empty, so a missing "images" key leaves an empty list. The same holds for
         * videoList.
         */
        @SerializedName("images")
        List<MediaModel> imageList = new ArrayList<>();
        @SerializedName("videos")
        List<MediaModel> videoList = new ArrayList<>();
        /**
         * Has no JSON annotation and is not linked by code to imageList or videoList, so it holds
         * only what a "mediaList" key or setMediaList puts in it.
         */
        List<MediaModel> mediaList = new ArrayList<>();
        /**
         * Like mediaList, it starts empty and is filled only by a matching JSON key or by
         * setRewardVideoList.
         */
        List<MediaModel> rewardVideoList = new ArrayList<>();

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public boolean isEnableImages() {
            return enableImages;
        }

        public void setEnableImages(boolean enableImages) {
            this.enableImages = enableImages;
        }

        public boolean isEnableVideos() {
            return enableVideos;
        }

        public void setEnableVideos(boolean enableVideos) {
            this.enableVideos = enableVideos;
        }

        /**
         * Returns the live list, not a copy, so edits made by callers are seen by anyone else
         * holding this model.
         */
        public List<MediaModel> getImageList() {
            return imageList;
        }

        public void setImageList(List<MediaModel> imageList) {
            this.imageList = imageList;
        }

        public List<MediaModel> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<MediaModel> videoList) {
            this.videoList = videoList;
        }

        public List<MediaModel> getMediaList() {
            return mediaList;
        }

        public void setMediaList(List<MediaModel> mediaList) {
            this.mediaList = mediaList;
        }

        public List<MediaModel> getRewardVideoList() {
            return rewardVideoList;
        }

        public void setRewardVideoList(List<MediaModel> rewardVideoList) {
            this.rewardVideoList = rewardVideoList;
        }

        /**
         * One image or video item. The JSON-mapped fields describe its content, link, feature
         * label and ad type, and aspectRatio and mediaType have no annotation.
         */
        public static class MediaModel implements Serializable {
            @SerializedName("ctaText")
            String ctaText;
            @SerializedName("enable")
            boolean enable;
            /**
             * Free-form text from "feature". Nothing in this class checks or limits its value.
             */
            @SerializedName("feature")
            String feature;
            @SerializedName("mediaUrl")
            String mediaUrl;
            @SerializedName("navigationUrl")
            String navigationUrl;
            /**
             * Kept as a plain String read from "adType", so any value the JSON supplies is
             * accepted as is.
             */
            @SerializedName("adType")
            String adType;
            String aspectRatio;
            String mediaType;

            public String getCtaText() {
                return ctaText;
            }

            public void setCtaText(String ctaText) {
                this.ctaText = ctaText;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public String getFeature() {
                return feature;
            }

            public void setFeature(String feature) {
                this.feature = feature;
            }

            public String getMediaUrl() {
                return mediaUrl;
            }

            public void setMediaUrl(String mediaUrl) {
                this.mediaUrl = mediaUrl;
            }

            public String getNavigationUrl() {
                return navigationUrl;
            }

            public void setNavigationUrl(String navigationUrl) {
                this.navigationUrl = navigationUrl;
            }

            public String getAdType() {
                return adType;
            }

            public void setAdType(String adType) {
                this.adType = adType;
            }

            public String getAspectRatio() {
                return aspectRatio;
            }

            public void setAspectRatio(String aspectRatio) {
                this.aspectRatio = aspectRatio;
            }

            public String getMediaType() {
                return mediaType;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }
        }
    }

}
