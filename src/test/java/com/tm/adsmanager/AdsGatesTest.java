/*
 * Tests the rules that decide whether AdsManager's interstitial gates open: stored switches,
 * premium plans, connectivity, pacing by count and time, and the feature unlock window. Switches
 * live in FirebasePreferences and PremiumPreferences and are copied into AdsManager's static
 * fields by setAdsVariables, so each test writes preferences first and reloads after. setUp resets
 * the static callback and pacing counters and builds a fresh ManagerActivity that owns the show
 * methods. The last test inflates every generated binding class found in the library's source
 * folder.
 */
package com.tm.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;

import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.preferences.PremiumPreferences;
import com.tm.adsmanager.publishers.AdmobAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/** The rules the ad gates rest on: premium, switches, pacing, the one-shot callback. */
@RunWith(RobolectricTestRunner.class)
public class AdsGatesTest {
    /**
     * The application context, where the preference helpers read and write.
     */
    private Context context;
    private ManagerActivity activity;
    /**
     * Counts callback runs within one test; a fresh instance per test starts it at 0.
     */
    private final AtomicInteger calls = new AtomicInteger();

    /**
     * AdsManager keeps its state in static fields that can carry over between tests, so the stored
     * callback and both pacing values are reset before each test.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AdsManager.interstitialAdCallBack = null;
        AdsManager.interstitialCount = 0;
        AdsManager.interstitialTime = 0;
        activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
    }

    /**
     * A screen record that asks for AdMob interstitials, so only the global switches, premium and
     * connectivity decide the outcome.
     */
    private ScreenDBModel.ActivityDBModel screenWithInterstitials() {
        ScreenDBModel.ActivityDBModel screen = new ScreenDBModel.ActivityDBModel();
        screen.setAdType("admob");
        screen.setDisplayAds(true);
        screen.setDisplayInterstitialAds(true);
        return screen;
    }

    /**
     * Writes the four switches an AdMob interstitial needs and then reloads, because
     * setAdsVariables is what copies stored values into the static fields. The internet flag is
     * set last and directly.
     */
    private void switchInterstitialsOn() {
        for (String key : new String[] {"displayAds", "displayInterstitialAds", "displayAdMobAds", "displayInterstitialAdmobAds"}) {
            FirebasePreferences.setBoolean(context, key, true);
        }
        AdsManager.setAdsVariables(context);
        AdsManager.isInternetConnected = true;
    }

    /**
     * With empty preferences every switch reads false and no premium is taken.
     */
    @Test
    public void nothingStoredMeansNoAdsAndNoPremium() {
        AdsManager.setAdsVariables(context);
        assertFalse(AdsManager.displayAds);
        assertFalse(AdsManager.displayInterstitialAds);
        assertFalse(AdmobAds.displayInterstitialAdmobAds);
        assertFalse(AdsManager.isPremiumTaken);

        // Storing any weekly plan value and reloading turns isPremiumTaken on.
        PremiumPreferences.setActiveWeekly(context, "weekly");
        AdsManager.setAdsVariables(context);
        assertTrue(AdsManager.isPremiumTaken);
    }

    /**
     * With ads off, each of the four calls runs its callback before returning, including the one
     * with a null screen, so the count is 4 at once. Idling adds nothing, which shows no second
     * run is posted.
     */
    @Test
    public void withAdsOffEveryGateRunsItsCallbackOnceAtOnce() {
        AdsManager.setAdsVariables(context);
        activity.showInterstitialAd(screenWithInterstitials(), null, calls::incrementAndGet);
        activity.showInterstitialAdInSplash(screenWithInterstitials(), null, calls::incrementAndGet);
        activity.showInterstitialAdForFeature(screenWithInterstitials(), null, calls::incrementAndGet);
        activity.showInterstitialAd(null, null, calls::incrementAndGet);
        assertEquals(4, calls.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, calls.get());
    }

    @Test
    public void premiumClosesTheGateEvenWithAdsSwitchedOn() {
        switchInterstitialsOn();
        PremiumPreferences.setActiveYearly(context, "yearly");
        AdsManager.setAdsVariables(context);
        int countBefore = AdsManager.interstitialCount;
        activity.showInterstitialAd(screenWithInterstitials(), null, calls::incrementAndGet);
        assertEquals(1, calls.get());
        assertEquals(countBefore, AdsManager.interstitialCount);
    }

    /**
     * Passing the gate counts the attempt (0 to 1) even when no ad loads, and the callback still
     * runs exactly once after idling.
     */
    @Test
    public void withAdsOnAndNoFillTheCallbackStillRunsExactlyOnce() {
        switchInterstitialsOn();
        AdsManager.interstitialCount = 0;
        activity.showInterstitialAd(screenWithInterstitials(), null, calls::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());
        assertEquals(1, AdsManager.interstitialCount);
    }

    /**
     * Offline, the gate closes before counting: the callback runs once and the count stays 0.
     */
    @Test
    public void offlineClosesTheGate() {
        switchInterstitialsOn();
        AdsManager.isInternetConnected = false;
        AdsManager.interstitialCount = 0;
        activity.showInterstitialAd(screenWithInterstitials(), null, calls::incrementAndGet);
        assertEquals(1, calls.get());
        assertEquals(0, AdsManager.interstitialCount);
    }

    /**
     * The stored callback runs on the first call; the second call adds nothing.
     */
    @Test
    public void storedCallbackRunsOnlyOnce() {
        AdsManager.interstitialAdCallBack = calls::incrementAndGet;
        AdsManager.interstitialCallBack();
        AdsManager.interstitialCallBack();
        assertEquals(1, calls.get());
    }

    /**
     * Count gap 2 and time gap 60000 ms. With the last ad 120000 ms ago, count 1 fails and count 2
     * passes; resetting the time to now fails again, so both the count and the time gap must be
     * met.
     */
    @Test
    public void pacingWaitsForCountAndTime() {
        FirebasePreferences.setLong(context, "interstitialCountGap", 2);
        FirebasePreferences.setLong(context, "interstitialTimeGap", 60000L);
        AdsManager.setAdsVariables(context);
        AdsManager.interstitialTime = System.currentTimeMillis() - 120000L;
        AdsManager.interstitialCount = 1;
        assertFalse(AdsManager.isInterstitial());
        AdsManager.interstitialCount = 2;
        assertTrue(AdsManager.isInterstitial());
        AdsManager.interstitialTime = System.currentTimeMillis();
        assertFalse(AdsManager.isInterstitial());
    }

    /**
     * With nothing stored the feature interstitial is available. Then, with featureUnlockTime
     * 60000 ms, a last display just now blocks feature ads, and one 120000 ms ago allows them
     * again.
     */
    @Test
    public void rewardUnlocksFeaturesUntilItsTimeRunsOut() {
        AdsManager.setAdsVariables(context);
        assertTrue(AdsManager.isInterstitialAvailableForFeature());
        FirebasePreferences.setLong(context, "featureUnlockTime", 60000L);
        FirebasePreferences.setLastDisplayTimeForFeatureAds(context, String.valueOf(System.currentTimeMillis()));
        assertFalse(activity.canWeDisplayAdsForFeature());
        FirebasePreferences.setLastDisplayTimeForFeatureAds(context, String.valueOf(System.currentTimeMillis() - 120000L));
        assertTrue(activity.canWeDisplayAdsForFeature());
    }

    /**
     * Lists the generated binding sources, resolved against the module directory. The check on
     * more than 10 names guards against an empty listing. Each file name minus .java gives the
     * class, whose static inflate(LayoutInflater) must return a binding with a non-null root; the
     * file name serves as the failure message.
     */
    @Test
    public void everyLayoutOfTheLibraryInflatesThroughItsBinding() throws Exception {
        File dir = new File("src/main/java/com/tm/adsmanager/databinding");
        LayoutInflater inflater = LayoutInflater.from(activity);
        String[] names = dir.list();
        assertTrue(names.length > 10);
        for (String name : names) {
            Class<?> binding = Class.forName("com.tm.adsmanager.databinding." + name.replace(".java", ""));
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getMethod("getRoot").invoke(bound));
        }
    }
}
