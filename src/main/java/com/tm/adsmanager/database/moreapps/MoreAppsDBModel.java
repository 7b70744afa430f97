/*
 * Holds one stored entry of the more-apps list, with private fields that Room reads and writes
 * through the getters and setters, one column of more_apps_table per field. Primitive fields
 * become NOT NULL columns and String fields become nullable TEXT columns. So an unset number or
 * flag is stored as 0 or false, while an unset string stays null.
 */
package com.tm.adsmanager.database.moreapps;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Row of more_apps_table: one of the company's other apps. localAds holds the app's local ad
 * settings as JSON text (see LocalAdObjectModel).
 */
@Entity(tableName = "more_apps_table")
public class MoreAppsDBModel implements Serializable {

    // 0 until stored; the insert then lets the database assign the id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Stored as INTEGER NOT NULL, so a row that never had this set is written with 0 rather than
     * null.
     */
    private int appSequenceNumber;
    /**
     * Kept in a column that is also named isMoreApp, as INTEGER 0 or 1. Its accessors drop the
     * prefix on the setter side: isMoreApp() and setMoreApp().
     */
    private boolean isMoreApp;
    private String appName;
    /**
     * REAL NOT NULL column; nothing in this class limits its range.
     */
    private float rating;
    private String appDescription;
    private String appUrl;
    private String appLogoUrl;
    private String appBannerUrl;
    private String ctaText;
    /**
     * Kept as raw text and never parsed in this class, so malformed content only shows up in
     * whatever reads it.
     */
    private String localAds;

    /**
     * Room has no other constructor to use, so it builds each row with this one and then fills the
     * private fields through the setters. Removing it or a setter breaks reading rows.
     */
    public MoreAppsDBModel() {
    }

    public int getId() {
        return id;
    }

    /**
     * A non-zero id set before an insert is stored as the key instead of a generated one.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getAppSequenceNumber() {
        return appSequenceNumber;
    }

    public void setAppSequenceNumber(int appSequenceNumber) {
        this.appSequenceNumber = appSequenceNumber;
    }

    public boolean isMoreApp() {
        return isMoreApp;
    }

    public void setMoreApp(boolean moreApp) {
        isMoreApp = moreApp;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppBannerUrl() {
        return appBannerUrl;
    }

    public void setAppBannerUrl(String appBannerUrl) {
        this.appBannerUrl = appBannerUrl;
    }

    public String getCtaText() {
        return ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getLocalAds() {
        return localAds;
    }

    public void setLocalAds(String localAds) {
        this.localAds = localAds;
    }
}
