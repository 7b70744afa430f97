/*
 * Defines the record that CustomAdsDao_Impl writes to and reads from the custom_ads_table, one
 * column per field. Eight fields are persisted: id, the five custom strings, Banners and the two
 * booleans. Banners is stored as a single text value, not as a list of the nested Banner type.
 * Both the model and Banner implement Serializable, so they can be passed through Java
 * serialization as well as through the database.
 */
package com.tm.adsmanager.database.custom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomAdModel implements Serializable {

    /**
     * Stored as 1 or 0 by the DAO and read back as true for any non-zero value.
     */
    boolean enableObject;
    boolean displayBannerContent;

    /**
     * The DAO rebuilds rows through this no-argument constructor and the setters, so both must
     * stay available.
     */
    public CustomAdModel() {
    }

    /**
     * Row key used by the DAO's update and delete statements; it stays 0 on a new model, and the
     * insert statement turns 0 into NULL so the database chooses the key.
     */
    private int id;

    String customHeaderMediaUrl;

    String customNavigationUrl;

    String customDesc;

    String customLogo;

    String customTitle;

    /**
     * Persisted under the column name "Banners", capital B included; the DAO reads that column by
     * this exact name.
     */
    String Banners;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomHeaderMediaUrl() {
        return customHeaderMediaUrl;
    }

    public void setCustomHeaderMediaUrl(String customHeaderMediaUrl) {
        this.customHeaderMediaUrl = customHeaderMediaUrl;
    }

    public String getCustomNavigationUrl() {
        return customNavigationUrl;
    }

    public void setCustomNavigationUrl(String customNavigationUrl) {
        this.customNavigationUrl = customNavigationUrl;
    }

    public String getCustomDesc() {
        return customDesc;
    }

    public void setCustomDesc(String customDesc) {
        this.customDesc = customDesc;
    }

    public String getCustomLogo() {
        return customLogo;
    }

    public void setCustomLogo(String customLogo) {
        this.customLogo = customLogo;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public String getBanners() {
        return Banners;
    }

    public void setBanners(String banners) {
        Banners = banners;
    }

    public boolean isEnableObject() {
        return enableObject;
    }

    public void setEnableObject(boolean enableObject) {
        this.enableObject = enableObject;
    }

    public boolean isDisplayBannerContent() {
        return displayBannerContent;
    }

    public void setDisplayBannerContent(boolean displayBannerContent) {
        this.displayBannerContent = displayBannerContent;
    }

    public static class Banner implements Serializable {

        @SerializedName("customMediaUrl")
        String customMediaUrl;

        @SerializedName("customNavigationUrl")
        String customNavigationUrl;

        @SerializedName("customRating")
        String customRating;

        @SerializedName("customTitle")
        String customTitle;

        /**
         * Defaults to 0 when the JSON omits the key, because Gson leaves primitive fields at their
         * Java defaults.
         */
        @SerializedName("sequenceNumber")
        int sequenceNumber;

        @SerializedName("enable")
        boolean enable;

        public String getCustomMediaUrl() {
            return customMediaUrl;
        }

        public void setCustomMediaUrl(String customMediaUrl) {
            this.customMediaUrl = customMediaUrl;
        }

        public String getCustomNavigationUrl() {
            return customNavigationUrl;
        }

        public void setCustomNavigationUrl(String customNavigationUrl) {
            this.customNavigationUrl = customNavigationUrl;
        }

        public String getCustomRating() {
            return customRating;
        }

        public void setCustomRating(String customRating) {
            this.customRating = customRating;
        }

        public String getCustomTitle() {
            return customTitle;
        }

        public void setCustomTitle(String customTitle) {
            this.customTitle = customTitle;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public void setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }
    }
}
