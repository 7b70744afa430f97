/*
 * Robolectric tests of the ads manager, driven by JSON settings that each test writes into a
 * temporary folder. The AdsSettingsServer built on that folder answers the requests.
 * FirebasePreferences is pointed at the server's base URL, and a ManagerActivity subclass is
 * started; its sync fetches the data and stores settings, screen rows, house apps and custom ads
 * in preferences, Room databases and static LocalAds maps. Tests wait on those maps and
 * AdsManager's static flags, then call the show methods with the stored CropActivity screen row
 * and check the views, dialogs, intents and callback counts. Room reads run off the main thread
 * through runOffMain. setUp and tearDown wipe the databases, LocalAds, preferences and
 * AdsManager's switches, because all of them outlive a single test.
 */
package com.tm.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.MyApplication;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.custom.CustomAdsDatabase;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDatabase;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenDatabase;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.publishers.localAds.LocalAdObjectModel;
import com.tm.adsmanager.publishers.localAds.LocalAds;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import adserver.AdsSettingsServer;
import app.ui.listeners.AppOpenAdChecker;
import app.ui.listeners.OpenAppAdRunnable;

/** The ads jobs, driven by a settings file that the stand-in ads server serves. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsJobsTest {
    /**
     * A fresh folder per test holds the settings file and the media the server answers with.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application context;
    /**
     * Created in setUp on the settings file inside the temporary folder, and stopped first in
     * tearDown.
     */
    private AdsSettingsServer server;
    /**
     * Counts completion callbacks. JUnit creates a new test object per test, so it starts at 0,
     * and loops that reuse it set it back to 0 themselves.
     */
    private final AtomicInteger calls = new AtomicInteger();
    /** The header media of the Play-Store and custom interstitials, served beside the settings. */
    private String headerMedia = "ad.png";
    /**
     * Kept from the last syncFrom so the app-open test can pause, stop and resume that same
     * screen.
     */
    private org.robolectric.android.controller.ActivityController<Screen> controller;

    /** A screen that records the end of the settings sync. */
    public static class Screen extends ManagerActivity {
        /**
         * Counts only successful syncs; tests wait for exactly 1 and check that a failed or
         * skipped sync leaves 0.
         */
        final AtomicInteger loaded = new AtomicInteger();

        @Override
        public void firebaseDataLoaded(boolean isLoaded) {
            if (isLoaded) {
                loaded.incrementAndGet();
            }
        }
    }

    /**
     * A sync started by the previous test may still be running, so setUp waits for it to end
     * before creating the new server.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        clearLocalAds();
        waitFor(() -> !AdsManager.isSyncing);
        server = new AdsSettingsServer(new File(folder.getRoot(), "adsData.json"), 0);
    }

    @After
    public void tearDown() throws Exception {
        // The server stops before the wait so a sync still running can't fetch again, and the data
        // it stores is then removed below.
        server.stop();
        waitFor(() -> !AdsManager.isSyncing);
        // Room rejects queries on the main thread, so all four deletes run on a worker thread.
        runOffMain(() -> {
            ScreenDatabase.getInstance(context).activityDao().deleteAllActivities();
            ScreenDatabase.getInstance(context).fragmentDao().deleteAllFragments();
            MoreAppsDatabase.getInstance(context).moreAppsDao().deleteAllApps();
            CustomAdsDatabase.getInstance(context).customAdsDao().deleteAllCustomAds();
            return null;
        });
        clearLocalAds();
        AdsManager.isDisplayFullScreenAds = false;
        FirebasePreferences.deleteAllValues(context);
        // Preferences are emptied first, so reading the ad switches again turns AdsManager's flags
        // back to what an empty store gives.
        AdsManager.setAdsVariables(context);
    }

    /**
     * New collections are assigned rather than cleared. A test still holding the old ones, such as
     * the interstitial test's saved maps, keeps them intact.
     */
    private static void clearLocalAds() {
        LocalAds.moreAppObjectHashmap = new HashMap<>();
        LocalAds.localAdObjectHashmap = new HashMap<>();
        LocalAds.localBannerHashmap = new HashMap<>();
        LocalAds.localSmallNativeHashmap = new HashMap<>();
        LocalAds.localBigNativeHashmap = new HashMap<>();
        LocalAds.localAppOpenHashmap = new HashMap<>();
        LocalAds.localAppInterstitialHashmap = new HashMap<>();
        LocalAds.localRewardHashmap = new HashMap<>();
        LocalAds.localPlayStoreInterstitialAdList = new java.util.ArrayList<>();
        LocalAds.localCustomInterstitialAdList = new java.util.ArrayList<>();
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds, each advancing the main looper by 25 ms and sleeping 25 ms so worker
        // threads progress, giving about 5 s in all. A last idle runs posted work, and then the
        // condition must hold or the test fails with "timed out".
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }

    /**
     * Runs the task on a new thread and joins it, so the caller gets the result as if the call
     * were synchronous. Any Exception, RuntimeException included, is rethrown here; an Error ends
     * only the worker thread, and null is returned.
     */
    private static <T> T runOffMain(Callable<T> task) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        thread.start();
        thread.join();
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    private String url(String name) {
        // The name is appended to the server's base URL as it stands, with no separator added.
        return server.getBaseUrl() + name;
    }

    private JSONObject media(String adType) throws Exception {
        // One house ad item, tagged with the feature "restore", pointing to ad.png and to the
        // other-app page.
        return new JSONObject().put("ctaText", "Install").put("enable", true).put("feature", "restore")
                .put("mediaUrl", url("ad.png")).put("navigationUrl", url("other-app")).put("adType", adType);
    }

    private JSONObject media(String adType, String file) throws Exception {
        return media(adType).put("mediaUrl", url(file));
    }

    /** A 9x16 group ("videos") holds the rewarded video and the app interstitial's image, given as Base64. */
    private JSONObject mediaGroup(String size, boolean videos) throws Exception {
        // Builds one media group under the key "enable"+size+"Media", for example
        // "enable9x16Media". With videos true, its image is an interstitial item whose mediaUrl
        // holds the PNG as Base64 rather than a URL, and the video list is switched on.
        return new JSONObject().put("enable" + size + "Media", true).put("displayType", "random")
                .put("media", new JSONObject().put("enableImages", true).put("enableVideos", videos)
                        .put("images", new JSONArray().put(videos ? media("interstitial").put("mediaUrl", base64Png()) : media("all")))
                        .put("videos", new JSONArray().put(media("reward", "ad.mp4"))));
    }

    private static byte[] png() {
        // A real 8x8 blue PNG. The class runs with native graphics, so compress produces encoded
        // bytes that the image loaders can decode.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String base64Png() {
        return java.util.Base64.getEncoder().encodeToString(png());
    }

    private JSONObject pager() throws Exception {
        // Two pages numbered 1 and 2 shown as "multiple", so banner and small native pagers have
        // page indexes 0 and 1 to turn between.
        JSONArray pages = new JSONArray();
        for (int number = 1; number <= 2; number++) {
            pages.put(new JSONObject().put("ctaText", "Install").put("enable", true).put("mediaUrl", url("ad.png"))
                    .put("navigationUrl", url("other-app")).put("number", number));
        }
        return new JSONObject().put("displayType", "multiple").put("sequenceNumber", 1).put("Objects", pages);
    }

    /**
     * Two house apps, "Other App" with every local ad on and "Open App" with its interstitials off,
     * one custom ad, one screen "CropActivity".
     */
    private JSONObject houseAdsData(JSONObject settings) throws Exception {
        // Builds the full sync payload around the given settings object. Its parts are one screen
        // row, two house apps, one custom ad and no fragments.
        JSONObject localAds = new JSONObject();
        for (String part : new String[] {"", "Banner", "BigNative", "SmallNative", "Interstitial", "Reward", "OpenApp"}) {
            // The part names give keys such as "enableLocalAds" for the empty part and
            // "enableLocalBannerAds".
            localAds.put("enableLocal" + part + "Ads", true);
        }
        // Only the 9x16 group carries videos, so the rewarded video and the app interstitial both
        // come from it.
        localAds.put("1x1", mediaGroup("1x1", false)).put("3x2", mediaGroup("3x2", false)).put("9x16", mediaGroup("9x16", true))
                .put("localBanner", pager()).put("localSmallNative", pager());
        JSONObject app = new JSONObject().put("appSequenceNumber", 1).put("isMoreApp", true).put("appName", "Other App")
                .put("rating", 4.5).put("appDescription", "Another app of the company").put("appUrl", url("other-app"))
                .put("appLogoUrl", base64Png()).put("appBannerUrl", url("ad.png")).put("ctaText", "Install")
                .put("localAds", localAds.toString());
        // The copy is made from the app's JSON text, and the app's localAds string was already
        // taken. So setting enableLocalInterstitialAds false on the shared object affects only
        // "Open App".
        JSONObject openApp = new JSONObject(app.toString()).put("appName", "Open App").put("appSequenceNumber", 2)
                .put("localAds", localAds.put("enableLocalInterstitialAds", false).toString());
        JSONArray banners = new JSONArray().put(new JSONObject().put("customMediaUrl", url("ad.png"))
                .put("customNavigationUrl", url("custom")).put("customRating", "4").put("customTitle", "Banner")
                .put("sequenceNumber", 1).put("enable", true));
        // Banners is also given as a string; the settings test replaces it with text that is not
        // valid JSON.
        JSONObject customAd = new JSONObject().put("customHeaderMediaUrl", url(headerMedia)).put("customNavigationUrl", url("custom"))
                .put("customDesc", "A custom ad").put("customLogo", url("ad.png")).put("customTitle", "Custom")
                .put("Banners", banners.toString()).put("enableObject", true).put("displayBannerContent", true);
        // listDelta 3 puts an ad row after every three list rows in NativeAdsAdapter.
        JSONObject screen = new JSONObject().put("activityName", "CropActivity").put("adType", "local").put("listNativeType", "native_big")
                .put("listDelta", 3).put("rewardType", "reward_video");
        for (String part : new String[] {"", "Banner", "OpenApp", "Interstitial", "Native", "BigNative", "SmallNative", "ListNative", "Reward"}) {
            screen.put("display" + part + "Ads", true);
        }
        // Top-level keys: settings, activities, fragments, moreApps and customAds.
        return new JSONObject().put("settings", settings).put("activities", new JSONArray().put(screen))
                .put("fragments", new JSONArray()).put("moreApps", new JSONArray().put(app).put(openApp)).put("customAds", new JSONArray().put(customAd));
    }

    /** Every switch of AdsManager and of one network ("AdMob"/"Admob", "Meta"/"Meta", "Local"/"Local") on. */
    private JSONObject adsOn(String network, String suffix) throws Exception {
        // The first loop sets the general switches plus the network's own, such as
        // "displayLocalAds". The second sets per-format switches, such as "displayBannerLocalAds"
        // with suffix "Local". The interval is given as the string "600000" and the unlock time as
        // the number 60000.
        JSONObject settings = new JSONObject().put("timeIntervalToManageAdsData", "600000").put("featureUnlockTime", 60000)
                .put("displayCustomInterstitial", true).put("displayLocalAppInterstitialAd", true).put("displayPlayStoreInterstitial", true)
                .put("playStoreHeaderMediaUrl", url(headerMedia)).put("playStoreDesc", "More apps").put("playStoreLogo", url("ad.png"))
                .put("playStoreNavigationUrl", url("store")).put("playStoreTitle", "Store");
        for (String part : new String[] {"", "Banner", "Interstitial", "Native", "BigNative", "SmallNative", "Rewarded", "RewardedVideo",
                "RewardedInterstitial", "OpenApp", network}) {
            settings.put("display" + part + "Ads", true);
        }
        for (String part : new String[] {"Banner", "Native", "SmallNative", "BigNative", "OpenApp", "Interstitial", "Rewarded",
                "RewardedInterstitial", "RewardedVideo"}) {
            settings.put("display" + part + suffix + "Ads", true);
        }
        return settings;
    }

    private JSONObject localAdsOn() throws Exception {
        return adsOn("Local", "Local");
    }

    /** Records every reward callback by name. */
    private static class RewardRecorder implements AdsManager.RewardedAdCallBack {
        /**
         * Calls are kept in order, so tests compare exact sequences, such as reward followed by
         * dismissed.
         */
        final java.util.List<String> calls = new java.util.ArrayList<>();

        public void onAdDismissedFullScreenContent() { calls.add("dismissed"); }
        public void onAdFailedToShowFullScreenContent() { calls.add("failedToShow"); }
        public void onNonAvailabilityOfAd() { calls.add("notAvailable"); }
        public void onAdsDisabled() { calls.add("adsDisabled"); }
        public void noInternetConnection() { calls.add("noInternet"); }
        public void needsToReloadAd() { calls.add("reload"); }
        public void onUserEarnedReward() { calls.add("reward"); }
    }

    /** Serves data from the stand-in server, starts a screen and waits until the sync has stored it. */
    private Screen syncFrom(JSONObject data) throws Exception {
        // The settings and both image files are written before the screen is built, because the
        // sync starts during setup. Internet is marked connected afterwards, and the wait ends
        // when the screen records its first successful sync.
        Files.write(new File(folder.getRoot(), "adsData.json").toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "ad.png").toPath(), png());
        // A name that tells no type: the stand-in answers it without a Content-Type.
        Files.write(new File(folder.getRoot(), "ad-media").toPath(), png());
        // The base URL must be stored before the activity is built, or the sync would fetch from
        // the default address.
        FirebasePreferences.setBaseUrl(context, server.getBaseUrl());
        controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        AdsManager.isInternetConnected = true;
        waitFor(() -> screen.loaded.get() == 1);
        return screen;
    }

    private ScreenDBModel.ActivityDBModel screenModel(ManagerActivity activity, String name) throws Exception {
        // Reads the stored screen row through the screen's view model on a worker thread, since it
        // is a Room query.
        return runOffMain(() -> activity.getScreenViewModel().getActivityByName(name));
    }

    /** The margins and paddings the native readers take. */
    private static JSONObject metrics() throws Exception {
        // All eight margin and padding values are 0, so the ad views keep the container's bounds.
        JSONObject metrics = new JSONObject();
        for (String key : new String[] {"mTop", "mLeft", "mBottom", "mRight", "pTop", "pLeft", "pBottom", "pRight"}) {
            metrics.put(key, 0);
        }
        return metrics;
    }

    private RelativeLayout container(ManagerActivity activity) {
        // The container is set as the whole content view, width MATCH_PARENT (-1) and height
        // WRAP_CONTENT (-2). Each call replaces the previous container, but the old one keeps its
        // children, which the pager check relies on.
        RelativeLayout container = new RelativeLayout(activity);
        activity.setContentView(container, new android.view.ViewGroup.LayoutParams(-1, -2));
        return container;
    }

    // ---- settings sync ------------------------------------------------------------------------

    @Test
    public void settingsSyncStoresEveryPartAndSwitchesTheAdsOn() throws Exception {
        // House ads the loaders pass over, the rest still loading: an app interstitial without a
        // feature while the app's ads are filtered by one, a custom ad whose banners are not JSON.
        JSONObject data = houseAdsData(localAdsOn());
        // The first house app is edited in place; its localAds text is parsed, changed and written
        // back below.
        JSONObject app = data.getJSONArray("moreApps").getJSONObject(0);
        JSONObject localAds = new JSONObject(app.getString("localAds"));
        // Setting the 9x16 group's displayType to "restore" makes the loader filter its items by
        // that feature.
        JSONObject images = localAds.getJSONObject("9x16").put("displayType", "restore").getJSONObject("media");
        JSONObject noFeature = media("interstitial");
        noFeature.remove("feature");
        // The item without a feature is placed first, ahead of the original interstitial item.
        images.put("images", new JSONArray().put(noFeature).put(images.getJSONArray("images").get(0)));
        app.put("localAds", localAds.toString());
        JSONArray customAds = data.getJSONArray("customAds");
        // A second custom ad, copied from the first with the title "Broken" and unparsable
        // banners.
        customAds.put(new JSONObject(customAds.getJSONObject(0).toString()).put("customTitle", "Broken").put("Banners", "[{"));
        Screen screen = syncFrom(data);
        waitFor(() -> LocalAds.localAppInterstitialHashmap.containsKey("Other App") && !LocalAds.localCustomInterstitialAdList.isEmpty());
        // Of the two 9x16 images only the one with a feature is kept, and only the custom ad with
        // valid banners is listed.
        assertEquals(1, LocalAds.localAppInterstitialHashmap.get("Other App").getMediaList().size());
        assertEquals("Custom", LocalAds.localCustomInterstitialAdList.get(0).getCustomTitle());
        assertEquals(1, LocalAds.localCustomInterstitialAdList.size());
        assertTrue(AdsManager.displayAds);
        assertTrue(LocalAds.displayBannerLocalAds);
        // The settings turn on only the local network, so the other network flags stay off.
        assertFalse(AdsManager.displayAdMobAds);
        // featureUnlockTime is stored as a long, while the interval keeps the string form it was
        // sent in.
        assertEquals(60000L, FirebasePreferences.getLong(context, "featureUnlockTime"));
        assertEquals("600000", FirebasePreferences.getTimeIntervalToManageAdsData(context));
        ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");
        assertEquals("local", model.getAdType());
        assertEquals(3, model.getListDelta());
        assertEquals("Other App", runOffMain(() -> MoreAppsDatabase.getInstance(context).moreAppsDao().getAppByName("Other App")).getAppName());
        assertTrue(runOffMain(() -> CustomAdsDatabase.getInstance(context).customAdsDao().isCustomAdExist("Custom")));
        // Not due again within the interval: a second screen does not fetch.
        Screen second = Robolectric.buildActivity(Screen.class).setup().get();
        // The second screen starts no sync because the 600000 ms interval since the last response
        // hasn't passed.
        assertFalse(AdsManager.isSyncing);
        assertEquals(0, second.loaded.get());
    }

    @Test
    public void failedFetchLeavesEveryAdOffAndCallsBackAtOnce() throws Exception {
        // An address the test expects to fail, so the fetch errors quickly.
        FirebasePreferences.setBaseUrl(context, "http://127.0.0.1:9/api/v1/");
        long start = System.currentTimeMillis();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Setup returns within 3 s, so the failing fetch does not hold up the screen's creation.
        assertTrue(System.currentTimeMillis() - start < 3000);
        waitFor(() -> !AdsManager.isSyncing);
        assertEquals(0, screen.loaded.get());
        assertFalse(AdsManager.displayAds);
        // A failed fetch stores no response time; it reads back as "0".
        assertEquals("0", FirebasePreferences.getLastAdsResponseTime(context));
        // With ads off and even a null screen row, the interstitial call runs the completion
        // callback at once and exactly once.
        screen.showInterstitialAd(null, null, calls::incrementAndGet);
        assertEquals(1, calls.get());
    }

    // ---- house ads ----------------------------------------------------------------------------

    private Screen syncHouseAds() throws Exception {
        // Syncs the full house-ad data with local ads on, then waits until all eight LocalAds
        // collections have been filled by their loaders.
        Screen screen = syncFrom(houseAdsData(localAdsOn()));
        waitFor(() -> !LocalAds.localBannerHashmap.isEmpty() && !LocalAds.localSmallNativeHashmap.isEmpty()
                && !LocalAds.localBigNativeHashmap.isEmpty() && !LocalAds.localAppOpenHashmap.isEmpty()
                && !LocalAds.localAppInterstitialHashmap.isEmpty() && !LocalAds.localRewardHashmap.isEmpty()
                && !LocalAds.localCustomInterstitialAdList.isEmpty() && !LocalAds.localPlayStoreInterstitialAdList.isEmpty());
        return screen;
    }

    /**
     * Banner, small and big natives and native list rows are shown from house ads, with taps,
     * pager turning and list ad placement checked.
     */
    @Test
    public void houseAdsShowInTheirSlotsAndATapOpensTheAppPage() throws Exception {
        Screen screen = syncHouseAds();
        ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");

        RelativeLayout banner = container(screen);
        // Offline first, the slot collapses to 0x0; the banner shown once online gets its size back.
        AdsManager.isInternetConnected = false;
        screen.showBannerAd(model, null, banner);
        AdsManager.isInternetConnected = true;
        screen.showBannerAd(model, null, banner);
        shadowOf(Looper.getMainLooper()).idle();
        // The second, online call fills the same slot with one ad view, and its height is set back
        // to WRAP_CONTENT.
        assertEquals(1, banner.getChildCount());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getLayoutParams().height);
        android.view.View cta = banner.findViewById(R.id.btn_cta);
        assertNotNull(cta);
        cta.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The CTA opens the app's navigation URL with ACTION_VIEW.
        assertEquals(url("other-app"), opened.getDataString());

        RelativeLayout small = container(screen);
        screen.showNativeAd(model, null, small, R.drawable.ad_bg_square, metrics(), false, false, false);
        // One second of loop time lets the small native's pager be added.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNotNull(small.findViewById(R.id.view_pager));

        // Shown again in their slots, the replaced pagers stop turning their pages; the new ones turn.
        ViewPager[] replaced = {banner.findViewById(R.id.view_pager), small.findViewById(R.id.view_pager)};
        // The replaced pagers' pages are recorded so a later turn of them would show.
        int[] pages = {replaced[0].getCurrentItem(), replaced[1].getCurrentItem()};
        screen.showBannerAd(model, null, banner);
        screen.showNativeAd(model, null, small, R.drawable.ad_bg_square, metrics(), false, false, false);
        // Four seconds is enough for each new pager to turn from page 0 to page 1 of two, while
        // the old ones must stay where they were.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(pages[0], replaced[0].getCurrentItem());
        assertEquals(pages[1], replaced[1].getCurrentItem());
        assertEquals(1, ((ViewPager) banner.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(1, ((ViewPager) small.findViewById(R.id.view_pager)).getCurrentItem());

        RelativeLayout big = container(screen);
        // The flag pair false, true, false selects the big native layout, which has btn_explore.
        screen.showNativeAd(model, null, big, R.drawable.ad_bg_square, metrics(), false, true, false);
        waitFor(() -> big.getChildCount() == 1);
        assertNotNull(big.findViewById(R.id.btn_explore));

        // A list of six rows gets an ad row after every listDelta (3) rows, filled with a big native.
        NativeAdsAdapter<String> list = new NativeAdsAdapter<String>(screen, model, null, R.drawable.ad_bg_square, metrics()) {
            // A list of six plain rows; only the ad rows come from the adapter itself.
            public int itemCount() { return 6; }
            public String itemAt(int index) { return "row " + index; }
            public int viewType(int index) { return 0; }
            public RecyclerView.ViewHolder createView(ViewGroup parent, int position) { return new RecyclerView.ViewHolder(new TextView(screen)) { }; }
            public void bindView(RecyclerView.ViewHolder holder, int position) { }
        };
        // Six rows plus two ad rows make 8 items. Position 3 is the first ad row, after rows 0 to
        // 2.
        assertEquals(8, list.getItemCount());
        assertEquals(NativeAdsAdapter.AD, list.getItemViewType(3));
        RelativeLayout parent = container(screen);
        RecyclerView.ViewHolder adRow = list.onCreateViewHolder(parent, NativeAdsAdapter.AD);
        // Binding the ad row loads a big native into its ad_native slot, which the wait below
        // checks.
        list.onBindViewHolder(adRow, 3);
        RelativeLayout slot = adRow.itemView.findViewById(R.id.ad_native);
        waitFor(() -> slot.getChildCount() == 1);
    }

    private static Dialog shownDialog(Dialog before) {
        // Passes only if a dialog other than `before` is now the latest and is showing, which
        // proves the call opened a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog != before && dialog.isShowing());
        return dialog;
    }

    /** Closes a house ad as a user does: once its close control shows and any countdown has ended, a tap. */
    private static void tapClose(Dialog dialog) throws Exception {
        // Custom and store dialogs close through card_close, and the app's own through
        // constraint_close. Six seconds covers the 5000 ms skip time used in these tests.
        android.view.View card = dialog.findViewById(R.id.card_close);
        android.view.View close = card != null ? card : dialog.findViewById(R.id.constraint_close);
        waitFor(() -> close.getVisibility() == android.view.View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Runs the three header media cases, and for each one shows the app, custom and store
     * interstitials one after another.
     */
    @Test
    public void houseInterstitialsAreClosedByATapOnTheirCloseControlOnceTheCountdownEnds() throws Exception {
        // First with an image, then with header media the server can't type, then with a video that
        // can't play (the app's own takes a Base64 image each time).
        for (String media : new String[] {"ad.png", "ad-media", "ad.mp4"}) {
            headerMedia = media;
            clearLocalAds();
            FirebasePreferences.deleteAllValues(context);
            // Each round starts from empty LocalAds and preferences, and sets a 5000 ms skip time
            // for local interstitials.
            Screen screen = syncFrom(houseAdsData(localAdsOn().put("skipInTimeForLocalInterstitial", 5000)));
            waitFor(() -> !LocalAds.localAppInterstitialHashmap.isEmpty() && !LocalAds.localCustomInterstitialAdList.isEmpty()
                    && !LocalAds.localPlayStoreInterstitialAdList.isEmpty());
            ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");
            if (media.equals("ad-media")) {
                // A logo off the storage host is read as Base64 and gives no image: the ad shows without one.
                LocalAds.moreAppObjectHashmap.values().forEach(app -> app.setAppLogoUrl(url("ad.png")));
            }
            // The app's own, the custom and the Play-Store interstitial, one at a time.
            java.util.ArrayList<CustomAdModel> custom = LocalAds.localCustomInterstitialAdList;
            java.util.ArrayList<MoreAppsDBModel> store = LocalAds.localPlayStoreInterstitialAdList;
            HashMap<String, LocalAdObjectModel.LocalMediaModel> app = LocalAds.localAppInterstitialHashmap;
            // Each row gives the app map, custom list and store list to install, the close
            // control's id, and whether a countdown is expected. Only one source is filled per
            // row, so showInterstitialAd must take that one. Custom and store count down only with
            // the ad.png header; the app's own always shows its Base64 image and counts down.
            Object[][] kinds = {{app, new java.util.ArrayList<>(), new java.util.ArrayList<>(), R.id.constraint_close, true},
                    {new HashMap<>(), custom, new java.util.ArrayList<>(), R.id.card_close, media.equals("ad.png")},
                    {new HashMap<>(), new java.util.ArrayList<>(), store, R.id.card_close, media.equals("ad.png")}};
            calls.set(0);
            for (int i = 0; i < kinds.length; i++) {
                LocalAds.localAppInterstitialHashmap = (HashMap<String, LocalAdObjectModel.LocalMediaModel>) kinds[i][0];
                LocalAds.localCustomInterstitialAdList = (java.util.ArrayList<CustomAdModel>) kinds[i][1];
                LocalAds.localPlayStoreInterstitialAdList = (java.util.ArrayList<MoreAppsDBModel>) kinds[i][2];
                // The latest dialog is recorded first so shownDialog can tell that a new one
                // opened.
                Dialog before = ShadowDialog.getLatestDialog();
                screen.showInterstitialAd(model, null, calls::incrementAndGet);
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = shownDialog(before);
                android.view.View close = dialog.findViewById((Integer) kinds[i][3]);
                android.view.View closeIcon = dialog.findViewById(R.id.img_close);
                waitFor(() -> close.getVisibility() == android.view.View.VISIBLE);
                if ((Boolean) kinds[i][4]) {
                    // An image counts the skip time down; a tap before its end does nothing.
                    assertEquals(media + i, android.view.View.VISIBLE, dialog.findViewById(R.id.txt_count_down).getVisibility());
                    assertEquals(media + i, android.view.View.GONE, closeIcon.getVisibility());
                    close.performClick();
                    assertTrue(dialog.isShowing());
                    // Six seconds runs past the 5000 ms skip time, so the close icon shows and the
                    // label reads Close.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
                }
                assertEquals(media + i, android.view.View.VISIBLE, closeIcon.getVisibility());
                assertEquals(media + i, "Close", ((TextView) dialog.findViewById(R.id.txt_reward)).getText().toString());
                // The completion callback must not have run while the ad shows: calls is i before
                // the tap and i + 1 after it.
                assertEquals(i, calls.get());
                close.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(dialog.isShowing());
                assertEquals(i + 1, calls.get());
            }
        }
    }

    @Test
    public void appOpenAdsShowOnTheSplashAndOnReturnToTheForeground() throws Exception {
        // A device creates the manifest's providers as the process starts; Robolectric on first use.
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".lifecycle-process").close();
        // The house ads are synced only after the process lifecycle provider is started, so the
        // foreground events below reach MyApplication.
        Screen screen = syncHouseAds();
        ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");
        // App-open ads follow their own switch, not the interstitial one.
        assertTrue(LocalAds.localAppOpenHashmap.containsKey("Open App"));
        assertFalse(LocalAds.localAppInterstitialHashmap.containsKey("Open App"));
        // A logo off the storage host is read as Base64 and gives no image: the ads show without one.
        LocalAds.moreAppObjectHashmap.values().forEach(app -> app.setAppLogoUrl(url("ad.png")));

        // App-open on the splash, through the application as the splash calls it.
        AtomicInteger dismissed = new AtomicInteger();
        Dialog before = ShadowDialog.getLatestDialog();
        ((MyApplication) screen.getApplication()).showAppOpenAd(screen, model, dismissed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on layout_top closes the app-open dialog, and the splash callback runs once.
        shownDialog(before).findViewById(R.id.layout_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed.get());
        // With nothing to show the splash goes on at once: the screen's settings turn app-open ads
        // off, the device is offline, or the chosen ad's app is not in the catalog.
        MyApplication application = (MyApplication) screen.getApplication();
        model.setDisplayOpenAppAds(false);
        // Each of the three cases below must run the callback at once without a dialog, raising
        // dismissed from 1 to 4.
        application.showAppOpenAd(screen, model, dismissed::incrementAndGet);
        assertEquals(2, dismissed.get());
        model.setDisplayOpenAppAds(true);
        AdsManager.isInternetConnected = false;
        application.showAppOpenAd(screen, model, dismissed::incrementAndGet);
        AdsManager.isInternetConnected = true;
        assertEquals(3, dismissed.get());
        HashMap<String, MoreAppsDBModel> apps = LocalAds.moreAppObjectHashmap;
        LocalAds.moreAppObjectHashmap = new HashMap<>();
        application.showAppOpenAd(screen, model, dismissed::incrementAndGet);
        // The catalog is put back right after the call so the rest of the test sees the house
        // apps.
        LocalAds.moreAppObjectHashmap = apps;
        assertEquals(4, dismissed.get());

        // Return to the foreground: ProcessLifecycleOwner (started by its manifest provider) tells
        // MyApplication, whose AppOpenAdChecker thread takes the screen name after the last hidden
        // separator (AppOpenAdChecker.java:20, an empty hidden string) and stops there.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The default handler is swapped so an exception thrown on another thread is recorded
        // instead of ending the run. The finally block restores the handler for later tests.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> failure.set(error));
        try {
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // After stop, the process lifecycle falls to CREATED, which shows the app is treated
            // as being in the background.
            assertEquals(androidx.lifecycle.Lifecycle.State.CREATED,
                    androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
            controller.start().resume();
            waitFor(() -> failure.get() != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertTrue(failure.get() instanceof StringIndexOutOfBoundsException);
        boolean inChecker = false;
        for (StackTraceElement frame : failure.get().getStackTrace()) {
            inChecker |= frame.getClassName().equals(AppOpenAdChecker.class.getName());
        }
        assertTrue(inChecker);
        // Past it, the runnable the checker would post shows the local app-open ad.
        before = ShadowDialog.getLatestDialog();
        // The runnable is built around a new AppOpenAdChecker and run directly, and it must show a
        // dialog.
        new OpenAppAdRunnable(new AppOpenAdChecker((MyApplication) screen.getApplication()), model).run();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog(before);
    }

    @Test
    public void theAudioListShowsWithNativesInLists() throws Exception {
        JSONObject data = houseAdsData(localAdsOn());
        // The audio screen looks its own settings up under a hidden name (ActivityStateChecker.java:18), "" here.
        JSONArray screens = data.getJSONArray("activities");
        // A copy of the CropActivity row is added under a second name, so both screens have the
        // same list settings.
        screens.put(new JSONObject(screens.getJSONObject(0).toString()).put("activityName", ""));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Three audio files under Music/.cache give three list rows.
        for (String name : new String[] {"a.mp3", "b.mp3", "c.mp3"}) {
            File file = new File(android.os.Environment.getExternalStorageDirectory(), "Music/.cache/" + name);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        syncFrom(data);
        // A connected Wi-Fi network is reported so the audio screen's connectivity check lets the
        // native ads load.
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, new Intent(context, AudioActivity.class)).setup().get();
        // Waiting for both the screen row and the adapter shows that the settings and the files
        // have been read.
        waitFor(() -> audio.activityDBModel != null && audio.adapter != null);
        // The screen reads its settings and its files on two threads and builds the list when the
        // files are read; build it again as that step does, now that the settings are in.
        AudioActivity.onAudioLoaded(audio);
        RecyclerView list = audio.binding.rvDocumentList;
        assertEquals(NativeAdsAdapter.AD, list.getAdapter().getItemViewType(3));
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Three rows and listDelta 3 put rows at 0 to 2 and an ad row at 3, which makes 4 children
        // once laid out.
        assertEquals(4, list.getChildCount());
    }

    // ---- AdMob and Meta -----------------------------------------------------------------------

    @Test
    public void admobAndMetaNeverFillAndEveryCallbackRunsOnce() throws Exception {
        JSONObject settings = adsOn("AdMob", "Admob");
        // Every key of the second network's settings is set to true. This also overwrites the
        // interval, the unlock time and the store strings with booleans.
        for (java.util.Iterator<String> keys = adsOn("Meta", "Meta").keys(); keys.hasNext(); ) {
            String key = keys.next();
            settings.put(key, true);
        }
        // The interval and unlock time get their real values back after the merge above set them
        // to true.
        settings.put("timeIntervalToManageAdsData", "600000").put("featureUnlockTime", 60000);
        Screen screen = syncFrom(houseAdsData(settings));
        // Neither settings object names the local network, so local ads stay off while both named
        // networks are on.
        assertTrue(AdsManager.displayAdMobAds && AdsManager.displayMetaAds && !AdsManager.displayLocalAds);
        ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");
        for (String network : new String[] {"admob", "meta"}) {
            // The screen row's ad type is switched in memory to each network in turn; the stored
            // row is not changed.
            model.setAdType(network);
            calls.set(0);
            screen.showInterstitialAd(model, null, calls::incrementAndGet);
            screen.showInterstitialAdInSplash(model, null, calls::incrementAndGet);
            screen.showInterstitialAdForFeature(model, null, calls::incrementAndGet);
            shadowOf(Looper.getMainLooper()).idle();
            // None of the three interstitials fills, and each one runs its callback exactly once.
            assertEquals(network, 3, calls.get());

            RelativeLayout banner = container(screen);
            screen.showBannerAd(model, null, banner);
            RelativeLayout nativeAd = container(screen);
            screen.showNativeAd(model, null, nativeAd, R.drawable.ad_bg_square, metrics(), false, true, false);
            shadowOf(Looper.getMainLooper()).idle();
            // With nothing filled, both containers stay empty and collapse to a height of 0.
            assertEquals(network, 0, banner.getChildCount() + nativeAd.getChildCount());
            assertEquals(network, 0, banner.getLayoutParams().height + nativeAd.getLayoutParams().height);

            RewardRecorder reward = new RewardRecorder();
            screen.showRewardedAd(model, null, reward);
            shadowOf(Looper.getMainLooper()).idle();
            // The rewarded call reports only notAvailable, once.
            assertEquals(network, java.util.Collections.singletonList("notAvailable"), reward.calls);
        }
    }

    // ---- rewarded unlock ----------------------------------------------------------------------

    @Test
    public void rewardedAdUnlocksTheFeatureForTheConfiguredTime() throws Exception {
        Screen screen = syncHouseAds();
        ScreenDBModel.ActivityDBModel model = screenModel(screen, "CropActivity");
        // The synced row enables rewarded ads, and no unlock is active yet, so feature ads may
        // show.
        assertTrue(screen.isRewardAdsEnabled(model, null));
        assertTrue(screen.canWeDisplayAdsForFeature());

        RewardRecorder reward = new RewardRecorder();
        Dialog before = ShadowDialog.getLatestDialog();
        screen.showRewardedAd(model, null, reward);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = shownDialog(before);
        // The stand-in video cannot play: the dialog grants the reward and lets the user close it.
        waitFor(() -> reward.calls.contains("reward"));
        tapClose(dialog);
        // The reward is granted before the dismissal, and each happens once.
        assertEquals(java.util.Arrays.asList("reward", "dismissed"), reward.calls);

        // Unlocked for featureUnlockTime: the feature interstitial does not show, the caller goes on.
        assertFalse(screen.canWeDisplayAdsForFeature());
        before = ShadowDialog.getLatestDialog();
        screen.showInterstitialAdForFeature(model, null, calls::incrementAndGet);
        // While unlocked, the callback runs at once and no new dialog appears.
        assertEquals(1, calls.get());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        // Once the time has run out the feature interstitial shows again.
        FirebasePreferences.setLastDisplayTimeForFeatureAds(context, String.valueOf(System.currentTimeMillis() - 61000));
        screen.showInterstitialAdForFeature(model, null, calls::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        tapClose(shownDialog(before));
        assertEquals(2, calls.get());

        // Offline the reward is not tried and the no-internet dialog shows until OK.
        AdsManager.isInternetConnected = false;
        reward.calls.clear();
        screen.showRewardedAd(model, null, reward);
        // Offline, only noInternet is reported, and no dialog is attempted.
        assertEquals(java.util.Collections.singletonList("noInternet"), reward.calls);
        before = ShadowDialog.getLatestDialog();
        screen.showNoInternetDialog(true);
        Dialog noInternet = shownDialog(before);
        // OK dismisses the no-internet dialog.
        noInternet.findViewById(R.id.btn_okay).performClick();
        assertFalse(noInternet.isShowing());
    }

    // ---- update and rating prompts ------------------------------------------------------------

    @Test
    public void newerVersionInTheSettingsPromptsAnUpdateAndTheRatingDialogOpensTheStorePage() throws Exception {
        // The settings hold only an update version and the interval, with no ads switched on.
        Files.write(new File(folder.getRoot(), "adsData.json").toPath(), houseAdsData(new JSONObject()
                .put("appUpdateVersionName", "99.0").put("timeIntervalToManageAdsData", "600000")).toString().getBytes(StandardCharsets.UTF_8));
        FirebasePreferences.setBaseUrl(context, server.getBaseUrl());
        // Settings, started as the main screen starts it; the sync runs from its own onCreate.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(context, SettingsActivity.class)).setup().get();
        // SettingsActivity starts the sync itself, so the test waits until the version is stored
        // and the sync is over.
        waitFor(() -> "99.0".equals(FirebasePreferences.getAppUpdateVersionName(context)) && !AdsManager.isSyncing);
        AdsManager.isInternetConnected = true;
        Dialog before = ShadowDialog.getLatestDialog();
        settings.binding.llAppUpdate.performClick();
        Dialog update = shownDialog(before);
        // The click that shows the dialog also sets isUpdateAvailable.
        assertTrue(settings.isUpdateAvailable);
        update.findViewById(R.id.btn_update_app).performClick();
        assertFalse(update.isShowing());
        String store = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // Update closes the dialog and opens the store page built from the package name.
        assertEquals(store, shadowOf(settings).getNextStartedActivity().getDataString());

        // A version name with two dots, newer than the installed 1.0: prompted too.
        FirebasePreferences.setAppUpdateVersionName(context, "1.0.1");
        before = ShadowDialog.getLatestDialog();
        settings.binding.llAppUpdate.performClick();
        shownDialog(before).dismiss();

        // No newer version: no prompt.
        FirebasePreferences.setAppUpdateVersionName(context, "1.0");
        before = ShadowDialog.getLatestDialog();
        settings.binding.llAppUpdate.performClick();
        // A version equal to the installed one opens no dialog.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        settings.openRatingDialog();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) shownDialog(before);
        // The rating dialog's positive button opens the same store page as the update prompt.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(store, shadowOf(settings).getNextStartedActivity().getDataString());
    }

    // ---- premium ------------------------------------------------------------------------------

    @Test
    public void aPurchaseGoesThroughButItsHiddenPlanValueLeavesTheAdsOn() throws Exception {
        Files.write(new File(folder.getRoot(), "adsData.json").toPath(), houseAdsData(localAdsOn()).toString().getBytes(StandardCharsets.UTF_8));
        FirebasePreferences.setBaseUrl(context, server.getBaseUrl());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(context, SettingsActivity.class)).setup().get();
        waitFor(() -> AdsManager.displayAds && !AdsManager.isSyncing);
        // Three plans with prices are offered, and the test purchase is monthly_plan, the second
        // of them, which matches selectPlan(1).
        BillingClient.setTestProducts(java.util.Arrays.asList(new ProductDetails("weekly_plan", "$1"),
                new ProductDetails("monthly_plan", "$3"), new ProductDetails("yearly_plan", "$20")));
        BillingClient.setTestPurchases(java.util.Collections.singletonList(new Purchase("monthly_plan")));
        try {
            settings.openPremium();
            settings.selectPlan(1);
            settings.premiumBinding.txtContinue.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The products and purchases are static on BillingClient, so the finally block empties
            // them even if the flow throws.
            BillingClient.setTestProducts(java.util.Collections.emptyList());
            BillingClient.setTestPurchases(java.util.Collections.emptyList());
        }
        // The purchase reached PremiumPurchaseTask, which stores the plan's hidden value ""
        // (PremiumPurchaseTask.java:33) and then reads the ad switches again: "" counts as no
        // plan, so premium is not taken and the ads stay on.
        assertEquals(settings.getString(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.string.premium_activated),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", com.tm.adsmanager.preferences.PremiumPreferences.getActiveMonthly(context));
        assertFalse(AdsManager.isPremiumTaken);
        // With premium not taken, the ads remain switched on after the purchase.
        assertTrue(AdsManager.displayAds);
    }
}
