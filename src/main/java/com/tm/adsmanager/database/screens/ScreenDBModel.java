package com.tm.adsmanager.database.screens;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Holds no fields of its own and only groups the two entity classes, which callers reach as
 * ScreenDBModel.FragmentDBModel and ScreenDBModel.ActivityDBModel.
 */
public class ScreenDBModel implements Serializable {

    /**
     * The unique index on fragmentName lets an insert with REPLACE overwrite the settings of a
     * screen already stored under that name. SQLite treats NULL values as distinct, so rows whose
     * fragmentName is null never conflict with each other.
     */
    @Entity(tableName = "FragmentList", indices = {@Index(value = {"fragmentName"}, unique = true)})
    public static class FragmentDBModel {

        @PrimaryKey(autoGenerate = true)
        private int id;

        // The explicit column name fixes the stored column independently of the Java field name.
        // The lookup and exists queries in ScreenDao filter on exactly this name.
        @ColumnInfo(name = "fragmentName")
        private String fragmentName;

        // Each flag is stored in its own INTEGER column as 0 or 1. Nothing in this class links
        // displayAds to the specific ad kinds, so any combination can be saved.
        @ColumnInfo(name = "displayAds")
        private boolean displayAds;
        @ColumnInfo(name = "displayBannerAds")
        private boolean displayBannerAds;
        @ColumnInfo(name = "displayInterstitialAds")
        private boolean displayInterstitialAds;
        @ColumnInfo(name = "displayNativeAds")
        private boolean displayNativeAds;
        @ColumnInfo(name = "displayBigNativeAds")
        private boolean displayBigNativeAds;
        @ColumnInfo(name = "displaySmallNativeAds")
        private boolean displaySmallNativeAds;
        @ColumnInfo(name = "displayListNativeAds")
        private boolean displayListNativeAds;
        // Free text with no check on its value, and null is stored as SQL NULL.
        @ColumnInfo(name = "listNativeType")
        private String listNativeType;
        // Plain int with no range enforced here, and a row built through the no-arg constructor
        // starts at 0.
        @ColumnInfo(name = "listDelta")
        private int listDelta;
        @ColumnInfo(name = "displayRewardAds")
        private boolean displayRewardAds;
        @ColumnInfo(name = "rewardType")
        private String rewardType;

        // Room uses this constructor when reading rows and then fills each field through its
        // setter, so every persisted field needs a public setter.
        public FragmentDBModel() {
        }

        // Arguments are positional and mostly boolean, so callers must pass them in exactly this
        // order. The constructor does not take id, which stays 0 until the row is inserted.
        public FragmentDBModel(String fragmentName, boolean displayAds, boolean displayBannerAds, boolean displayInterstitialAds, boolean displayNativeAds, boolean displayBigNativeAds, boolean displaySmallNativeAds, boolean displayListNativeAds, String listNativeType, int listDelta, boolean displayRewardAds, String rewardType) {
            this.fragmentName = fragmentName;
            this.displayAds = displayAds;
            this.displayBannerAds = displayBannerAds;
            this.displayInterstitialAds = displayInterstitialAds;
            this.displayNativeAds = displayNativeAds;
            this.displayBigNativeAds = displayBigNativeAds;
            this.displaySmallNativeAds = displaySmallNativeAds;
            this.displayListNativeAds = displayListNativeAds;
            this.listNativeType = listNativeType;
            this.listDelta = listDelta;
            this.displayRewardAds = displayRewardAds;
            this.rewardType = rewardType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFragmentName() {
            return fragmentName;
        }

        public void setFragmentName(String fragmentName) {
            this.fragmentName = fragmentName;
        }

        public boolean isDisplayAds() {
            return displayAds;
        }

        public void setDisplayAds(boolean displayAds) {
            this.displayAds = displayAds;
        }

        public boolean isDisplayBannerAds() {
            return displayBannerAds;
        }

        public void setDisplayBannerAds(boolean displayBannerAds) {
            this.displayBannerAds = displayBannerAds;
        }

        public boolean isDisplayInterstitialAds() {
            return displayInterstitialAds;
        }

        public void setDisplayInterstitialAds(boolean displayInterstitialAds) {
            this.displayInterstitialAds = displayInterstitialAds;
        }

        public boolean isDisplayNativeAds() {
            return displayNativeAds;
        }

        public void setDisplayNativeAds(boolean displayNativeAds) {
            this.displayNativeAds = displayNativeAds;
        }

        public boolean isDisplayBigNativeAds() {
            return displayBigNativeAds;
        }

        public void setDisplayBigNativeAds(boolean displayBigNativeAds) {
            this.displayBigNativeAds = displayBigNativeAds;
        }

        public boolean isDisplaySmallNativeAds() {
            return displaySmallNativeAds;
        }

        public void setDisplaySmallNativeAds(boolean displaySmallNativeAds) {
            this.displaySmallNativeAds = displaySmallNativeAds;
        }

        public boolean isDisplayListNativeAds() {
            return displayListNativeAds;
        }

        public void setDisplayListNativeAds(boolean displayListNativeAds) {
            this.displayListNativeAds = displayListNativeAds;
        }

        public String getListNativeType() {
            return listNativeType;
        }

        public void setListNativeType(String listNativeType) {
            this.listNativeType = listNativeType;
        }

        public int getListDelta() {
            return listDelta;
        }

        public void setListDelta(int listDelta) {
            this.listDelta = listDelta;
        }

        public boolean isDisplayRewardAds() {
            return displayRewardAds;
        }

        public void setDisplayRewardAds(boolean displayRewardAds) {
            this.displayRewardAds = displayRewardAds;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }


    /**
     * Same layout as FragmentList plus adType and displayOpenAppAds, with its own unique index on
     * activityName. This class implements Serializable and FragmentDBModel does not, so only
     * activity rows can be written with Java serialization.
     */
    @Entity(tableName = "ActivityList", indices = {@Index(value = {"activityName"}, unique = true)})
    public static class ActivityDBModel implements Serializable {
        @PrimaryKey(autoGenerate = true)
        private int id;

        @ColumnInfo(name = "activityName")
        private String activityName;

        // Stored as free text next to the flags, and this class does not check it against them.
        @ColumnInfo(name = "adType")
        private String adType;

        @ColumnInfo(name = "displayAds")
        private boolean displayAds;
        @ColumnInfo(name = "displayBannerAds")
        private boolean displayBannerAds;
        @ColumnInfo(name = "displayOpenAppAds")
        private boolean displayOpenAppAds;
        @ColumnInfo(name = "displayInterstitialAds")
        private boolean displayInterstitialAds;
        @ColumnInfo(name = "displayNativeAds")
        private boolean displayNativeAds;
        @ColumnInfo(name = "displayBigNativeAds")
        private boolean displayBigNativeAds;
        @ColumnInfo(name = "displaySmallNativeAds")
        private boolean displaySmallNativeAds;
        @ColumnInfo(name = "displayListNativeAds")
        private boolean displayListNativeAds;
        @ColumnInfo(name = "listNativeType")
        private String listNativeType;
        @ColumnInfo(name = "listDelta")
        private int listDelta;
        @ColumnInfo(name = "displayRewardAds")
        private boolean displayRewardAds;
        @ColumnInfo(name = "rewardType")
        private String rewardType;


        // Like the fragment entity, Room reads rows through this constructor and the setters
        // below.
        public ActivityDBModel() {
        }

        // displayOpenAppAds sits between displayBannerAds and displayInterstitialAds. A call
        // copied from the fragment constructor would therefore shift every later boolean by one
        // place.
        public ActivityDBModel(String activityName, String adType, boolean displayAds, boolean displayBannerAds, boolean displayOpenAppAds, boolean displayInterstitialAds, boolean displayNativeAds, boolean displayBigNativeAds, boolean displaySmallNativeAds, boolean displayListNativeAds, String listNativeType, int listDelta, boolean displayRewardAds, String rewardType) {
            this.activityName = activityName;
            this.adType = adType;
            this.displayAds = displayAds;
            this.displayBannerAds = displayBannerAds;
            this.displayOpenAppAds = displayOpenAppAds;
            this.displayInterstitialAds = displayInterstitialAds;
            this.displayNativeAds = displayNativeAds;
            this.displayBigNativeAds = displayBigNativeAds;
            this.displaySmallNativeAds = displaySmallNativeAds;
            this.displayListNativeAds = displayListNativeAds;
            this.listNativeType = listNativeType;
            this.listDelta = listDelta;
            this.displayRewardAds = displayRewardAds;
            this.rewardType = rewardType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public boolean isDisplayAds() {
            return displayAds;
        }

        public void setDisplayAds(boolean displayAds) {
            this.displayAds = displayAds;
        }

        public boolean isDisplayBannerAds() {
            return displayBannerAds;
        }

        public void setDisplayBannerAds(boolean displayBannerAds) {
            this.displayBannerAds = displayBannerAds;
        }

        public boolean isDisplayOpenAppAds() {
            return displayOpenAppAds;
        }

        public void setDisplayOpenAppAds(boolean displayOpenAppAds) {
            this.displayOpenAppAds = displayOpenAppAds;
        }

        public boolean isDisplayInterstitialAds() {
            return displayInterstitialAds;
        }

        public void setDisplayInterstitialAds(boolean displayInterstitialAds) {
            this.displayInterstitialAds = displayInterstitialAds;
        }

        public boolean isDisplayNativeAds() {
            return displayNativeAds;
        }

        public void setDisplayNativeAds(boolean displayNativeAds) {
            this.displayNativeAds = displayNativeAds;
        }

        public boolean isDisplayBigNativeAds() {
            return displayBigNativeAds;
        }

        public void setDisplayBigNativeAds(boolean displayBigNativeAds) {
            this.displayBigNativeAds = displayBigNativeAds;
        }

        public boolean isDisplaySmallNativeAds() {
            return displaySmallNativeAds;
        }

        public void setDisplaySmallNativeAds(boolean displaySmallNativeAds) {
            this.displaySmallNativeAds = displaySmallNativeAds;
        }

        public boolean isDisplayListNativeAds() {
            return displayListNativeAds;
        }

        public void setDisplayListNativeAds(boolean displayListNativeAds) {
            this.displayListNativeAds = displayListNativeAds;
        }

        public String getListNativeType() {
            return listNativeType;
        }

        public void setListNativeType(String listNativeType) {
            this.listNativeType = listNativeType;
        }

        public int getListDelta() {
            return listDelta;
        }

        public void setListDelta(int listDelta) {
            this.listDelta = listDelta;
        }

        public boolean isDisplayRewardAds() {
            return displayRewardAds;
        }

        public void setDisplayRewardAds(boolean displayRewardAds) {
            this.displayRewardAds = displayRewardAds;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }
    }
}
