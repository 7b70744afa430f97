/*
 * Preloads and shows Meta Audience Network ads in six formats: banner, big native, small native (a
 * NativeBannerAd), interstitial, rewarded video and rewarded interstitial. It keeps at most one
 * ready ad per format in a static field. Each load method runs only when all of these hold:
 * AdsManager's switches and this class's per-format switches allow it, the slot is empty, the
 * device is online and no request is pending. It builds the ad with a unit id from
 * FirebasePreferences, and the listener fills the slot in onAdLoaded or leaves it null in onError,
 * clearing the loading flag either way. Banner and native shows place the ad or collapse the
 * container to 0x0, then clear the slot and request the next ad, while full-screen shows either
 * call the ad's show() or report through a callback instead. Everything is static, so every caller
 * shares the same slots, flags and callbacks.
 */
package com.tm.adsmanager.publishers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.RewardedInterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.intuit.sdp.R;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields and methods are static, so one set of slots, flags and callbacks serves every
 * activity that calls in, and no instance is ever needed.
 */
public class MetaAds {

    /**
     * Per-format Meta switches, read by the load methods together with AdsManager's global
     * switches. A format loads only if every switch in its chain is true; big native, for example,
     * needs both displayNativeMetaAds and displayBigNativeMetaAds.
     */
    public static boolean displayBannerMetaAds;
    public static boolean displayNativeMetaAds;
    public static boolean displaySmallNativeMetaAds;
    public static boolean displayBigNativeMetaAds;
    public static boolean displayInterstitialMetaAds;
    public static boolean displayRewardedVideoMetaAds;
    public static boolean displayRewardedMetaAds;
    public static boolean displayRewardedInterstitialMetaAds;

    /**
     * Pending-request flags. A load method sets its flag before calling loadAd, and the listener
     * clears it in onAdLoaded or onError, so a second load call during a pending request returns
     * without creating another ad. isNativeLoading guards the big native request.
     */
    public static boolean isBannerLoading;
    public static boolean isNativeLoading;
    public static boolean isSmallNativeLoading;
    public static boolean isInterstitialLoading;
    public static boolean isRewardedVideoLoading;
    public static boolean isRewardedInterstitialLoading;

    /**
     * Holds the callback from the latest rewarded show call and is shared by both rewarded
     * formats. The rewarded listeners call whatever is stored here when the reward or close event
     * arrives, while the show methods set it to null right after reporting a failure.
     */
    static AdsManager.RewardedAdCallBack rewardedAdCallBack;

    /**
     * Ready-ad slots. A slot becomes non-null only in its listener's onAdLoaded, so a non-null
     * value always means a finished request. The show methods or the close listeners set it back
     * to null once the ad is used or found unusable.
     */
    public static AdView bannerMetaAd;
    public static NativeBannerAd smallNativeMetaAd;
    public static NativeAd nativeMetaAd;
    public static InterstitialAd interstitialMetaAd;
    public static RewardedVideoAd rewardedVideoMetaAd;
    public static RewardedInterstitialAd rewardedInterstitialMetaAd;

    /**
     * Starts a request for every format in turn. Formats whose switches are off, whose slot is
     * already filled or whose request is still pending are skipped by each load method's own
     * checks.
     */
    public static void loadAds(Activity activity) {
        loadMetaBannerAd(activity);
        loadMetaBigNativeAd(activity);
        loadMetaSmallNativeAd(activity);
        loadMetaInterstitialAd(activity);
        loadMetaRewardedVideoAd(activity);
        loadMetaRewardedInterstitialAd(activity);
    }

    /**
     * Places the ready banner into adsContainer, or collapses the container to 0x0 when there is
     * none or it can't be used, then requests the next banner. Example: a first call with nothing
     * loaded collapses the container and loadMetaBannerAd starts a request; a later call after
     * onAdLoaded moves the banner in, restores MATCH_PARENT x WRAP_CONTENT and pads it.
     */
    public static void showMetaBannerAd(final Activity activity, final RelativeLayout adsContainer) {

        // Nothing is ready, so the container takes no space. The slot is untouched, and the load
        // at the end fetches an ad if no request is pending.
        if (bannerMetaAd == null) {
            adsContainer.getLayoutParams().height = 0;
            adsContainer.getLayoutParams().width = 0;
        } else {
            // View.isInLayout, used by the next branch, exists only from API 18, so older devices
            // always get the collapsed container.
            if (Build.VERSION.SDK_INT < 18) {
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else if (bannerMetaAd.isInLayout()) {
                // isInLayout is true while the banner is in a layout pass. Moving it to another
                // parent is skipped then, and the container is collapsed instead.
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else if (bannerMetaAd.isAdInvalidated()) {
                // An invalidated ad is not shown, so the container collapses; the ad is still
                // dropped from the slot below.
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else {
                // A View can have only one parent and addView throws if it already has one, so the
                // banner is detached from the container an earlier call put it in.
                ViewGroup parent = (ViewGroup) bannerMetaAd.getParent();

                if (parent != null) {
                    parent.removeView(bannerMetaAd);
                }
                // Clears whatever the container held, such as a banner from a previous call,
                // before adding this one.
                adsContainer.removeAllViews();
                adsContainer.addView(bannerMetaAd);
                // Undoes the 0x0 collapse left by an earlier call that had no ad.
                if (adsContainer.getLayoutParams().width == 0 && adsContainer.getLayoutParams().height == 0) {
                    adsContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    adsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // Centres the 50dp-high banner inside the full-width container.
                adsContainer.setGravity(Gravity.CENTER);
                // Adds a 1sdp inset, using the sdp library's dimension, on every side between the
                // banner and the square background set next.
                adsContainer.setPadding(
                        activity.getResources().getDimensionPixelOffset(R.dimen._1sdp),
                        activity.getResources().getDimensionPixelOffset(R.dimen._1sdp),
                        activity.getResources().getDimensionPixelOffset(R.dimen._1sdp),
                        activity.getResources().getDimensionPixelOffset(R.dimen._1sdp)
                );
                adsContainer.setBackgroundResource(com.tm.adsmanager.R.drawable.ad_bg_square);
            }

            // Reached on every branch where a banner existed, shown or not, so an unusable ad is
            // discarded and the next call needs a fresh one.
            bannerMetaAd = null;
        }

        // Runs on every call, and the slot is always null at this point. When a request is already
        // pending, the isBannerLoading check inside makes it do nothing.
        loadMetaBannerAd(activity);
    }

    /**
     * Fills adsContainer with the ready big native ad through inflateNativeAd, or collapses it to
     * 0x0 when no ad is present, loaded and valid, then requests the next one. nativeBg and
     * adMetrics are used only for the non-pager layout, where adMetrics must be non-null.
     */
    public static void showMetaBigNativeAd(final Activity activity, final RelativeLayout adsContainer, int nativeBg, JSONObject adMetrics, boolean isAdFromPager) {

        if (nativeMetaAd == null) {
            adsContainer.getLayoutParams().height = 0;
            adsContainer.getLayoutParams().width = 0;
        } else {
            // An ad in the slot that reports not loaded, or invalidated, is discarded without
            // display, and the container is collapsed in both cases.
            if (!nativeMetaAd.isAdLoaded()) {
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else if (nativeMetaAd.isAdInvalidated()) {
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else {
                // inflateNativeAd sizes the container itself when isAdFromPager is false (2/5 of
                // the screen height), which undoes an earlier 0x0 collapse on that path.
                inflateNativeAd(activity, adsContainer, nativeMetaAd, nativeBg, adMetrics, isAdFromPager);
            }

            // The ad is dropped after one use or rejection, so the next display needs the request
            // started just below.
            nativeMetaAd = null;
        }

        // With the slot now null, a new request starts unless isNativeLoading shows one is still
        // pending.
        loadMetaBigNativeAd(activity);
    }

    /**
     * Small-native counterpart of showMetaBigNativeAd. It shows smallNativeMetaAd through
     * inflateSmallNativeAd or collapses the container, then discards the ad and requests another.
     * adMetrics must be non-null whenever an ad is inflated, because its margins and padding are
     * read unconditionally.
     */
    public static void showMetaSmallNativeAd(final Activity activity, final RelativeLayout adsContainer, int nativeBg, JSONObject adMetrics) {

        if (smallNativeMetaAd == null) {
            adsContainer.getLayoutParams().height = 0;
            adsContainer.getLayoutParams().width = 0;
        } else {
            if (!smallNativeMetaAd.isAdLoaded()) {
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else if (smallNativeMetaAd.isAdInvalidated()) {
                adsContainer.getLayoutParams().height = 0;
                adsContainer.getLayoutParams().width = 0;
            } else {
                // inflateSmallNativeAd resets the container to MATCH_PARENT x WRAP_CONTENT, so a
                // container collapsed by an earlier call becomes visible again.
                inflateSmallNativeAd(activity, adsContainer, smallNativeMetaAd, nativeBg, adMetrics);
            }

            // Cleared whether the ad was shown or rejected, as in the big native path.
            smallNativeMetaAd = null;
        }

        loadMetaSmallNativeAd(activity);
    }

    /**
     * Shows the ready interstitial when AdsManager.isInterstitial() allows it. After a shown ad
     * closes, the dismiss listener calls myCallback; every path that shows nothing calls
     * AdsManager.interstitialCallBack instead.
     */
    public static void showMetaInterstitialAd(Activity activity, final AdsManager.InterstitialAdCallBack myCallback) {

        Log.d("--count--", "interstitialCount: " + AdsManager.interstitialCount);
        // Stored before any check, because onInterstitialDismissed reads
        // AdsManager.interstitialAdCallBack when the ad later closes.
        AdsManager.interstitialAdCallBack = myCallback;
        // The decision comes from AdsManager.isInterstitial(); a false result goes straight to the
        // final else branch.
        if (AdsManager.isInterstitial()) {

            // No ad is ready, so AdsManager.interstitialCallBack is called before and after
            // starting a load, and nothing is shown.
            if (interstitialMetaAd == null) {
                AdsManager.interstitialCallBack();
                loadMetaInterstitialAd(activity);
                AdsManager.interstitialCallBack();
            } else {

                // An ad in the slot that isn't loaded is dropped and replaced by a new request;
                // the slot must be null for loadMetaInterstitialAd to proceed.
                if (!interstitialMetaAd.isAdLoaded()) {
                    AdsManager.interstitialCallBack();
                    interstitialMetaAd = null;
                    loadMetaInterstitialAd(activity);
                } else {
                    // Block touches briefly while the interstitial opens
                    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // The no-argument Handler binds to the calling thread's Looper, so this method
                    // must run on a Looper thread such as the main thread. After 2000 ms the flag
                    // is cleared and the window takes touches again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }, 2000);

                    // The slot is not cleared here. onInterstitialDismissed later calls the stored
                    // callback, resets AdsManager.interstitialTime and interstitialCount, clears
                    // the slot and reloads.
                    interstitialMetaAd.show();
                }
            }
        } else {
            // AdsManager.isInterstitial() said no, so nothing is shown and the slot keeps any
            // ready ad for a later call.
            AdsManager.interstitialCallBack();
        }
    }

    /**
     * Same flow as showMetaInterstitialAd, but gated by
     * AdsManager.isInterstitialAvailableForFeature() and without blocking window touches while the
     * ad opens.
     */
    public static void showInterstitialAdForFeature(Activity activity, final AdsManager.InterstitialAdCallBack myCallback) {

        Log.d("--count--", "interstitialCount: " + AdsManager.interstitialCount);
        AdsManager.interstitialAdCallBack = myCallback;
        if (AdsManager.isInterstitialAvailableForFeature()) {

            if (interstitialMetaAd == null) {
                AdsManager.interstitialCallBack();
                loadMetaInterstitialAd(activity);
                AdsManager.interstitialCallBack();
            } else if (!interstitialMetaAd.isAdLoaded()) {
                AdsManager.interstitialCallBack();
                interstitialMetaAd = null;
                loadMetaInterstitialAd(activity);
            } else {
                // Dismissal goes through the same listener as the regular interstitial, so the
                // same counters are reset and myCallback runs then.
                interstitialMetaAd.show();
            }
        } else {
            AdsManager.interstitialCallBack();
        }
    }

    /**
     * Splash variant with no AdsManager gate at all, so a loaded interstitial is shown whenever
     * this is called. Otherwise AdsManager.interstitialCallBack is called and a load is requested.
     */
    public static void showInterstitialAdInSplash(Activity activity, final AdsManager.InterstitialAdCallBack myCallback) {
        Log.d("--count--", "interstitialCount: " + AdsManager.interstitialCount);
        AdsManager.interstitialAdCallBack = myCallback;
        // Same three cases as the other interstitial show methods: empty slot, ad not loaded, or
        // show.
        if (interstitialMetaAd == null) {
            AdsManager.interstitialCallBack();
            loadMetaInterstitialAd(activity);
            AdsManager.interstitialCallBack();
        } else if (!interstitialMetaAd.isAdLoaded()) {
            AdsManager.interstitialCallBack();
            interstitialMetaAd = null;
            loadMetaInterstitialAd(activity);
        } else {
            interstitialMetaAd.show();
        }
    }

    /**
     * Shows the ready rewarded video or tells rewardedAdCallBack why not, checking in this order:
     * no internet (noInternetConnection, no load), empty slot (onNonAvailabilityOfAd), then an
     * invalidated or not-loaded ad (needsToReloadAd, slot cleared). Each failure reports once,
     * nulls the stored callback and, unless offline, starts a new load. On success the callback
     * stays stored so the listener can report the reward and the close.
     */
    public static void showMetaRewardedVideoAd(final Activity activity, final AdsManager.RewardedAdCallBack rewardedAdCallBack) {

        Log.d("--count--", "showMetaRewardedVideoAd: ");
        // The parameter shadows the field, so the class name is needed to reach the static one.
        MetaAds.rewardedAdCallBack = rewardedAdCallBack;

        // AdsManager.isInternetConnected is the same flag the load methods check, so no load is
        // attempted offline.
        if (!AdsManager.isInternetConnected) {
            if (MetaAds.rewardedAdCallBack != null) {
                MetaAds.rewardedAdCallBack.noInternetConnection();
                MetaAds.rewardedAdCallBack = null;
            }
        } else {

            // Empty slot: the callback hears onNonAvailabilityOfAd once, and a load is started for
            // a later call.
            if (rewardedVideoMetaAd == null) {

                if (MetaAds.rewardedAdCallBack != null) {
                    MetaAds.rewardedAdCallBack.onNonAvailabilityOfAd();
                    MetaAds.rewardedAdCallBack = null;
                }

                loadMetaRewardedVideoAd(activity);
            } else if (rewardedVideoMetaAd.isAdInvalidated()) {

                // An invalidated ad can't be shown; dropping the slot lets loadMetaRewardedVideoAd
                // create a replacement.
                if (MetaAds.rewardedAdCallBack != null) {
                    MetaAds.rewardedAdCallBack.needsToReloadAd();
                    MetaAds.rewardedAdCallBack = null;
                }

                rewardedVideoMetaAd = null;
                loadMetaRewardedVideoAd(activity);
            } else {

                if (!rewardedVideoMetaAd.isAdLoaded()) {

                    if (MetaAds.rewardedAdCallBack != null) {
                        MetaAds.rewardedAdCallBack.needsToReloadAd();
                        MetaAds.rewardedAdCallBack = null;
                    }

                    rewardedVideoMetaAd = null;
                    loadMetaRewardedVideoAd(activity);
                } else {
                    // Completion, close and error are reported later by the listener built in
                    // loadMetaRewardedVideoAd, using the callback stored above.
                    rewardedVideoMetaAd.show();
                }

            }

        }

    }

    /**
     * Same check order and callback reports as showMetaRewardedVideoAd, applied to
     * rewardedInterstitialMetaAd; the Log lines trace which branch was taken.
     */
    public static void showMetaRewardedInterstitialAd(final Activity activity, final AdsManager.RewardedAdCallBack rewardedAdCallBack) {

        Log.d("--rewarded_inter--", "showMetaRewardedInterstitialAd: ");
        // Overwrites any callback left by a rewarded video show, since both formats share this
        // field.
        MetaAds.rewardedAdCallBack = rewardedAdCallBack;

        if (!AdsManager.isInternetConnected) {
            Log.d("--rewarded_inter--", "isNetworkAvailable: ");
            if (MetaAds.rewardedAdCallBack != null) {
                MetaAds.rewardedAdCallBack.noInternetConnection();
                MetaAds.rewardedAdCallBack = null;
            }
        } else {
            Log.d("--rewarded_inter--", "isNetworkAvailable: else");

            if (rewardedInterstitialMetaAd == null) {
                Log.d("--rewarded_inter--", "rewardedInterstitialMetaAd == null");

                if (MetaAds.rewardedAdCallBack != null) {
                    MetaAds.rewardedAdCallBack.onNonAvailabilityOfAd();
                    MetaAds.rewardedAdCallBack = null;
                }

                loadMetaRewardedInterstitialAd(activity);
            } else if (rewardedInterstitialMetaAd.isAdInvalidated()) {
                Log.d("--rewarded_inter--", "isAdInvalidated");

                if (MetaAds.rewardedAdCallBack != null) {
                    MetaAds.rewardedAdCallBack.needsToReloadAd();
                    MetaAds.rewardedAdCallBack = null;
                }

                rewardedInterstitialMetaAd = null;
                loadMetaRewardedInterstitialAd(activity);
            } else {

                if (!rewardedInterstitialMetaAd.isAdLoaded()) {
                    Log.d("--rewarded_inter--", "!rewardedInterstitialMetaAd.isAdLoaded()");

                    if (MetaAds.rewardedAdCallBack != null) {
                        MetaAds.rewardedAdCallBack.needsToReloadAd();
                        MetaAds.rewardedAdCallBack = null;
                    }

                    rewardedInterstitialMetaAd = null;
                    loadMetaRewardedInterstitialAd(activity);
                } else {
                    Log.d("--rewarded_inter--", "rewardedInterstitialMetaAd.show()");

                    // Its listener reports the reward and the close through the stored callback,
                    // and reloads on close.
                    rewardedInterstitialMetaAd.show();
                }

            }
        }
    }

    /**
     * Requests a rewarded interstitial only when all of these hold, in order: no premium is taken;
     * ads, rewarded-interstitial ads, Meta ads and this class's rewarded-interstitial switch are
     * on; the slot is empty; the device is online; no request is pending. Any failed check returns
     * silently.
     */
    public static void loadMetaRewardedInterstitialAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayRewardedInterstitialAds) {
                    if (AdsManager.displayMetaAds) {
                        if (displayRewardedInterstitialMetaAds) {
                            if (rewardedInterstitialMetaAd == null) {
                                if (AdsManager.isInternetConnected) {
                                    if (!isRewardedInterstitialLoading) {
                                        // Set before the request so that a repeat call during
                                        // loading returns at the check above; both listener
                                        // outcomes clear it.
                                        isRewardedInterstitialLoading = true;

                                        // Kept in a local rather than the slot until onAdLoaded,
                                        // so show methods never see an ad that is still loading.
                                        // It reads the same preference key, meta-rewarded-id, as
                                        // the rewarded video.
                                        RewardedInterstitialAd rewardedInterstitialMetaAd = new RewardedInterstitialAd(activity, FirebasePreferences.getString(activity, "meta-rewarded-id"));

                                        RewardedInterstitialAdListener listener = new RewardedInterstitialAdListener() {
                                            @Override
                                            public void onRewardedInterstitialCompleted() {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd: onRewardedInterstitialCompleted ");

                                                // Stores the completion time in milliseconds, as a
                                                // string, through setLastDisplayTimeForFeatureAds,
                                                // then grants the reward through the callback stored
                                                // by the latest show call.
                                                FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                                                rewardedAdCallBack.onUserEarnedReward();
                                            }

                                            @Override
                                            public void onRewardedInterstitialClosed() {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd: onRewardedInterstitialClosed ");

                                                // Unlike the rewarded video close, this leaves
                                                // AdsManager.interstitialTime, interstitialCount and
                                                // isDisplayFullScreenAds unchanged.
                                                rewardedAdCallBack.onAdDismissedFullScreenContent();
                                                // Clearing the slot first lets the reload pass its
                                                // empty-slot check; isRewardedInterstitialLoading
                                                // was already cleared in onAdLoaded.
                                                MetaAds.rewardedInterstitialMetaAd = null;
                                                loadMetaRewardedInterstitialAd(activity);
                                            }

                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd onError: " + new Gson().toJson(adError));
                                                // The flag and slot are reset, but no retry is made
                                                // here.
                                                isRewardedInterstitialLoading = false;
                                                MetaAds.rewardedInterstitialMetaAd = null;

                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd: onAdLoaded ");
                                                isRewardedInterstitialLoading = false;
                                                // Publishes the captured local ad into the slot,
                                                // which makes it visible to
                                                // showMetaRewardedInterstitialAd.
                                                MetaAds.rewardedInterstitialMetaAd = rewardedInterstitialMetaAd;

                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd: onAdClicked ");

                                                // Clicks are forwarded only when the
                                                // enableMetaRewardFirestoreClick preference is true.
                                                // The cast requires the activity passed to the load
                                                // to be a ManagerActivity; any other activity throws
                                                // ClassCastException here.
                                                if (FirebasePreferences.getBoolean(activity, "enableMetaRewardFirestoreClick")) {
                                                    ((ManagerActivity) activity).adClicked("meta_reward_interstitial", null, null);
                                                }

                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                                Log.d("--meta_reward_inter--", "loadMetaRewardedInterstitialAd: onLoggingImpression ");

                                            }
                                        };

                                        // The listener is attached through the load config built
                                        // from the ad itself, and results arrive later in the
                                        // callbacks above.
                                        rewardedInterstitialMetaAd.loadAd(rewardedInterstitialMetaAd.buildLoadAdConfig().withAdListener(listener).build());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Same gate chain as the rewarded interstitial load, using the rewarded-video switches and
     * isRewardedVideoLoading.
     */
    public static void loadMetaRewardedVideoAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayRewardedVideoAds) {
                    if (AdsManager.displayMetaAds) {
                        if (displayRewardedVideoMetaAds) {
                            if (rewardedVideoMetaAd == null) {
                                if (AdsManager.isInternetConnected) {
                                    if (!isRewardedVideoLoading) {
                                        // Set before the ad is created so that a repeated call
                                        // during loading returns early; onAdLoaded and onError
                                        // both reset it.
                                        isRewardedVideoLoading = true;

                                        // Held locally until onAdLoaded. The unit id comes from
                                        // the same meta-rewarded-id key the rewarded interstitial
                                        // uses.
                                        RewardedVideoAd rewardedVideoMetaAd = new RewardedVideoAd(activity, FirebasePreferences.getString(activity, "meta-rewarded-id"));

                                        RewardedVideoAdListener listener = new RewardedVideoAdListener() {
                                            @Override
                                            public void onRewardedVideoCompleted() {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onRewardedVideoCompleted ");

                                                // Stores the completion time and grants the reward
                                                // through the latest stored callback.
                                                FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                                                rewardedAdCallBack.onUserEarnedReward();
                                            }

                                            @Override
                                            public void onRewardedVideoClosed() {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onRewardedVideoClosed ");

                                                // Resets the same AdsManager state that an
                                                // interstitial dismissal resets, so the interstitial
                                                // time and count start over after a rewarded video
                                                // as well.
                                                AdsManager.interstitialTime = System.currentTimeMillis();
                                                AdsManager.interstitialCount = 0;
                                                AdsManager.isDisplayFullScreenAds = false;
                                                rewardedAdCallBack.onAdDismissedFullScreenContent();
                                                MetaAds.rewardedVideoMetaAd = null;
                                                // The reload can proceed because the slot was just
                                                // cleared and isRewardedVideoLoading was cleared in
                                                // onAdLoaded.
                                                loadMetaRewardedVideoAd(activity);
                                            }

                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onError ");

                                                // Also clears isDisplayFullScreenAds, which
                                                // onLoggingImpression sets, so a failure leaves it
                                                // false.
                                                AdsManager.isDisplayFullScreenAds = false;
                                                isRewardedVideoLoading = false;
                                                MetaAds.rewardedVideoMetaAd = null;

                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onAdLoaded ");
                                                isRewardedVideoLoading = false;
                                                // Publishes the captured local ad; show calls made
                                                // before this point found the slot null.
                                                MetaAds.rewardedVideoMetaAd = rewardedVideoMetaAd;
                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onAdClicked ");

                                                if (FirebasePreferences.getBoolean(activity, "enableMetaRewardFirestoreClick")) {
                                                    ((ManagerActivity) activity).adClicked("meta_reward_video", null, null);
                                                }

                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                                Log.d("--meta_reward_video--", "loadMetaRewardedVideoAd: onLoggingImpression ");
                                                // Marks a full-screen ad as on screen;
                                                // onRewardedVideoClosed and onError set it back to
                                                // false.
                                                AdsManager.isDisplayFullScreenAds = true;
                                            }
                                        };

                                        rewardedVideoMetaAd.loadAd(rewardedVideoMetaAd.buildLoadAdConfig().withAdListener(listener).build());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gate chain like the other loads, using AdsManager.displayInterstitialAds and
     * displayInterstitialMetaAds; the request reads the meta-interstitial-id unit id.
     */
    public static void loadMetaInterstitialAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayInterstitialAds) {
                    if (AdsManager.displayMetaAds) {
                        if (displayInterstitialMetaAds) {
                            if (interstitialMetaAd == null) {
                                if (AdsManager.isInternetConnected) {
                                    if (!isInterstitialLoading) {
                                        isInterstitialLoading = true;

                                        InterstitialAd interstitialMetaAd = new InterstitialAd(activity, FirebasePreferences.getString(activity, "meta-interstitial-id"));

                                        InterstitialAdListener listener = new InterstitialAdListener() {
                                            @Override
                                            public void onInterstitialDisplayed(Ad ad) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onInterstitialDisplayed ");

                                                // Set when the ad appears; onInterstitialDismissed
                                                // clears it.
                                                AdsManager.isDisplayFullScreenAds = true;
                                            }

                                            @Override
                                            public void onInterstitialDismissed(Ad ad) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onInterstitialDismissed ");

                                                // The caller's callback runs before
                                                // interstitialTime, interstitialCount and
                                                // isDisplayFullScreenAds are reset, so code inside
                                                // it sees the values from before the reset.
                                                if (AdsManager.interstitialAdCallBack != null) {
                                                    AdsManager.interstitialAdCallBack.onCallBack();
                                                }
                                                // Records the dismissal time and restarts the count,
                                                // then frees the slot so the reload below can create
                                                // the next ad.
                                                AdsManager.interstitialTime = System.currentTimeMillis();
                                                AdsManager.interstitialCount = 0;
                                                AdsManager.isDisplayFullScreenAds = false;
                                                MetaAds.interstitialMetaAd = null;
                                                loadMetaInterstitialAd(activity);
                                            }

                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onError " + new Gson().toJson(adError));

                                                // No retry here; the slot stays null until a later
                                                // show or load call succeeds.
                                                isInterstitialLoading = false;
                                                MetaAds.interstitialMetaAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onAdLoaded ");
                                                isInterstitialLoading = false;
                                                // The captured local ad becomes the slot value only
                                                // once it has fully loaded.
                                                MetaAds.interstitialMetaAd = interstitialMetaAd;

                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onAdClicked ");

                                                // Forwarded only when
                                                // enableMetaInterstitialFirestoreClick is true; the
                                                // activity must be a ManagerActivity for the cast.
                                                if (FirebasePreferences.getBoolean(activity, "enableMetaInterstitialFirestoreClick")) {
                                                    ((ManagerActivity) activity).adClicked("meta_interstitial", null, null);
                                                }

                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                                Log.d("--meta_interstitial--", "loadMetaInterstitialAd: onLoggingImpression ");
                                            }
                                        };

                                        // Results arrive in the listener above, and
                                        // interstitialMetaAd stays null until then.
                                        interstitialMetaAd.loadAd(interstitialMetaAd.buildLoadAdConfig().withAdListener(listener).build());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gate chain using AdsManager.displayBannerAds and displayBannerMetaAds; it requests a
     * 50dp-high banner with the meta-banner-id unit id.
     */
    public static void loadMetaBannerAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayBannerAds) {
                    if (AdsManager.displayMetaAds) {
                        if (displayBannerMetaAds) {
                            if (bannerMetaAd == null) {
                                if (AdsManager.isInternetConnected) {
                                    if (!isBannerLoading) {
                                        // Set before the AdView is built so that overlapping calls
                                        // create only one banner request.
                                        isBannerLoading = true;

                                        // The AdView stays local until onAdLoaded, so
                                        // showMetaBannerAd only ever finds a loaded banner or
                                        // null.
                                        AdView bannerMetaAd = new AdView(activity, FirebasePreferences.getString(activity, "meta-banner-id"), AdSize.BANNER_HEIGHT_50);

                                        AdListener listener = new AdListener() {
                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.d("--meta_banner--", "loadMetaBannerAd: onError " + new Gson().toJson(adError));
                                                // An error leaves the slot null, so showMetaBannerAd
                                                // collapses its container until a later request
                                                // succeeds.
                                                isBannerLoading = false;
                                                MetaAds.bannerMetaAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                Log.d("--meta_banner--", "loadMetaBannerAd: onAdLoaded ");
                                                isBannerLoading = false;
                                                MetaAds.bannerMetaAd = bannerMetaAd;

                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {
                                                Log.d("--meta_banner--", "loadMetaBannerAd: onAdClicked ");

                                                // Forwarded only when enableMetaBannerFirestoreClick
                                                // is true; the activity must be a ManagerActivity
                                                // for the cast.
                                                if (FirebasePreferences.getBoolean(activity, "enableMetaBannerFirestoreClick")) {
                                                    ((ManagerActivity) activity).adClicked("meta_banner", null, null);
                                                }

                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {
                                                Log.d("--meta_banner--", "loadMetaBannerAd: onLoggingImpression ");
                                            }
                                        };

                                        // The listener rides on the load config; until onAdLoaded
                                        // the slot remains null.
                                        bannerMetaAd.loadAd(bannerMetaAd.buildLoadAdConfig().withAdListener(listener).build());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs both the general and the big-native switch at each level (AdsManager.displayNativeAds
     * and displayBigNativeAds, then displayNativeMetaAds and displayBigNativeMetaAds). It also
     * needs Meta ads on, no premium, an empty slot, internet and no pending request.
     */
    public static void loadMetaBigNativeAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayNativeAds) {
                    if (AdsManager.displayBigNativeAds) {
                        if (AdsManager.displayMetaAds) {
                            if (displayNativeMetaAds) {
                                if (displayBigNativeMetaAds) {
                                    if (nativeMetaAd == null) {
                                        if (AdsManager.isInternetConnected) {
                                            if (!isNativeLoading) {
                                                isNativeLoading = true;

                                                // A local ad with the meta-native-id unit id,
                                                // published to nativeMetaAd only from onAdLoaded.
                                                NativeAd nativeMetaAd = new NativeAd(activity, FirebasePreferences.getString(activity, "meta-native-id"));

                                                NativeAdListener listener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {
                                                        // Only logged; the slot is set in onAdLoaded, not
                                                        // here.
                                                        Log.d("--meta_native--", "loadMetaNativeAd: onMediaDownloaded ");

                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        Log.d("--meta_native--", "loadMetaNativeAd: onError " + new Gson().toJson(adError));

                                                        isNativeLoading = false;
                                                        MetaAds.nativeMetaAd = null;
                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        Log.d("--meta_native--", "loadMetaNativeAd: onAdLoaded ");
                                                        isNativeLoading = false;
                                                        MetaAds.nativeMetaAd = nativeMetaAd;

                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {
                                                        Log.d("--meta_native--", "loadMetaNativeAd: onAdClicked ");

                                                        // Forwarded only when
                                                        // enableMetaBigNativeFirestoreClick is true; the
                                                        // activity must be a ManagerActivity for the cast.
                                                        if (FirebasePreferences.getBoolean(activity, "enableMetaBigNativeFirestoreClick")) {
                                                            ((ManagerActivity) activity).adClicked("meta_big_native", null, null);
                                                        }

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {
                                                        Log.d("--meta_native--", "loadMetaNativeAd: onLoggingImpression ");
                                                    }
                                                };

                                                nativeMetaAd.loadAd(nativeMetaAd.buildLoadAdConfig().withAdListener(listener).build());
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

    /**
     * Small-native load. It needs AdsManager.displayNativeAds and displaySmallNativeAds plus
     * displayNativeMetaAds and displaySmallNativeMetaAds, and it uses its own isSmallNativeLoading
     * flag so it can run alongside a big native request.
     */
    public static void loadMetaSmallNativeAd(Activity activity) {

        if (!AdsManager.isPremiumTaken) {
            if (AdsManager.displayAds) {
                if (AdsManager.displayNativeAds) {
                    if (AdsManager.displaySmallNativeAds) {
                        if (AdsManager.displayMetaAds) {
                            if (displayNativeMetaAds) {
                                if (displaySmallNativeMetaAds) {
                                    if (smallNativeMetaAd == null) {
                                        if (AdsManager.isInternetConnected) {
                                            if (!isSmallNativeLoading) {
                                                isSmallNativeLoading = true;

                                                // A NativeBannerAd with the meta-native_banner-id
                                                // unit id, kept local until onAdLoaded.
                                                NativeBannerAd smallNativeMetaAd = new NativeBannerAd(activity, FirebasePreferences.getString(activity, "meta-native_banner-id"));

                                                NativeAdListener listener = new NativeAdListener() {
                                                    @Override
                                                    public void onMediaDownloaded(Ad ad) {
                                                        Log.d("--meta_small_native--", "loadMetaSmallNativeAd: onMediaDownloaded");

                                                    }

                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        Log.d("--meta_small_native--", "loadMetaSmallNativeAd: onError");

                                                        isSmallNativeLoading = false;
                                                        // Unlike the other error handlers, this one doesn't
                                                        // log the AdError; it only frees the flag and the
                                                        // slot.
                                                        MetaAds.smallNativeMetaAd = null;
                                                    }

                                                    @Override
                                                    public void onAdLoaded(Ad ad) {
                                                        Log.d("--meta_small_native--", "loadMetaSmallNativeAd: onAdLoaded");
                                                        isSmallNativeLoading = false;
                                                        // Publishes the loaded ad to smallNativeMetaAd for
                                                        // showMetaSmallNativeAd.
                                                        MetaAds.smallNativeMetaAd = smallNativeMetaAd;

                                                    }

                                                    @Override
                                                    public void onAdClicked(Ad ad) {
                                                        Log.d("--meta_small_native--", "loadMetaSmallNativeAd: onAdClicked");

                                                        if (FirebasePreferences.getBoolean(activity, "enableMetaSmallNativeFirestoreClick")) {
                                                            ((ManagerActivity) activity).adClicked("meta_small_native", null, null);
                                                        }

                                                    }

                                                    @Override
                                                    public void onLoggingImpression(Ad ad) {
                                                        Log.d("--meta_small_native--", "loadMetaSmallNativeAd: onLoggingImpression");
                                                    }
                                                };

                                                smallNativeMetaAd.loadAd(smallNativeMetaAd.buildLoadAdConfig().withAdListener(listener).build());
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

    /**
     * Builds the big native view for nativeAdInflate inside adsContainer. It inflates the pager or
     * the standard layout, attaches the AdOptionsView, fills the text from the ad and registers
     * the title and call-to-action as clickable. On the standard layout it also sizes the
     * container and applies the adMetrics margins and padding and nativeBg. showMetaBigNativeAd
     * calls it only after the ad is loaded and not invalidated.
     */
    public static void inflateNativeAd(Activity activity, RelativeLayout adsContainer, NativeAd nativeAdInflate, int nativeBg, JSONObject adMetrics, boolean isAdFromPager) {

        // Unregister last ad
        nativeAdInflate.unregisterView();

        // Add the Ad view into the ad container.
        NativeAdLayout nativeAdLayout;
        // The pager layout leaves the container's size, margins and background untouched; only the
        // standard layout is sized here.
        if (isAdFromPager) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            nativeAdLayout = (NativeAdLayout) inflater.inflate(com.tm.adsmanager.R.layout.ad_meta_native_pager, null, false);
        } else {
            LayoutInflater inflater = LayoutInflater.from(activity);
            nativeAdLayout = (NativeAdLayout) inflater.inflate(com.tm.adsmanager.R.layout.ad_meta_native, null, false);

            WindowManager window = activity.getWindowManager();
            Display d = window.getDefaultDisplay();
            DisplayMetrics measure = new DisplayMetrics();
            d.getMetrics(measure);
            int height = measure.heightPixels;

            // Container height becomes 2/5 of the display height in pixels, truncated: a
            // 2400px-tall display gives (int)(2400 / 2.5) = 960px. The width fills the parent.
            adsContainer.getLayoutParams().height = (int) (height / 2.5); // 2/5
            adsContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // The ad layout fills the container in both directions, so its visible size is the
        // container's size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeAdLayout.setLayoutParams(params);

        RelativeLayout adChoicesContainer = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.ad_choices_container);

        // The AdOptionsView ties the ad to this layout. The choices container is emptied first, so
        // this view becomes its only child, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAdInflate, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_sponsored_label);
        MaterialButton nativeAdCallToAction = nativeAdLayout.findViewById(com.tm.adsmanager.R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAdInflate.getAdvertiserName());
        nativeAdBody.setText(nativeAdInflate.getAdBodyText());
        nativeAdSocialContext.setText(nativeAdInflate.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout keeps its shape when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAdInflate.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdInflate.getAdCallToAction());
        sponsoredLabel.setText(nativeAdInflate.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button respond to clicks; media and icon are passed separately to
        // registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAdInflate.registerViewForInteraction(
                nativeAdLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Replaces any earlier ad view in the container with the new layout.
        adsContainer.removeAllViews();
        adsContainer.addView(nativeAdLayout);

        // Margins, padding and background apply only to the standard layout. adMetrics must be
        // non-null here, since getInt is called on it directly.
        if (!isAdFromPager) {
            try {
                // getInt throws JSONException when any of the eight keys is missing or not
                // convertible to an int. The throw happens before setPadding, so in that case
                // neither padding nor margins change, while the background below is still set.
                int mTop = adMetrics.getInt("mTop");
                int mLeft = adMetrics.getInt("mLeft");
                int mBottom = adMetrics.getInt("mBottom");
                int mRight = adMetrics.getInt("mRight");
                int pTop = adMetrics.getInt("pTop");
                int pLeft = adMetrics.getInt("pLeft");
                int pBottom = adMetrics.getInt("pBottom");
                int pRight = adMetrics.getInt("pRight");

                // Values are used as raw pixels. setPadding takes left, top, right, bottom, which
                // differs from the order they are read in above.
                adsContainer.setPadding(pLeft, pTop, pRight, pBottom);

                // Margins are set through whichever LayoutParams class the container's parent gave
                // it. Each check is a separate if, and a GridLayoutManager.LayoutParams, being a
                // RecyclerView.LayoutParams too, passes both of those checks with the same values.
                // Setting the params again makes the view request a new layout.
                if (adsContainer.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                    RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }

                if (adsContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }

                if (adsContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }

                if (adsContainer.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                    GridLayoutManager.LayoutParams llp = (GridLayoutManager.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }

                if (adsContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }

                if (adsContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) adsContainer.getLayoutParams();
                    llp.setMargins(mLeft, mTop, mRight, mBottom);
                    adsContainer.setLayoutParams(llp);
                }
            } catch (JSONException e) {
                // A bad adMetrics only prints the stack trace; the ad stays visible with whatever
                // padding and margins the container already had.
                e.printStackTrace();
            }

            // Outside the try, so nativeBg is applied even when adMetrics is incomplete.
            adsContainer.setBackgroundResource(nativeBg);
        }
    }

    /**
     * Builds the small native view. It inflates ad_meta_small_native, attaches the AdOptionsView,
     * fills the advertiser name, social context, call to action and sponsored label, and registers
     * the icon plus title and button. It then sizes the container to MATCH_PARENT x WRAP_CONTENT
     * and applies adMetrics and nativeBg. Unlike inflateNativeAd it takes a Context, has no media
     * view or pager variant, and always reads adMetrics, which must be non-null.
     */
    public static void inflateSmallNativeAd(Context activity, RelativeLayout adsContainer, NativeBannerAd nativeSmallAdInflate, int nativeBg, JSONObject adMetrics) {

        // Unregister last ad
        nativeSmallAdInflate.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent, so the view gets its parameters only when it is added to
        // adsContainer below.
        NativeAdLayout adView = (NativeAdLayout) inflater.inflate(com.tm.adsmanager.R.layout.ad_meta_small_native, null, false);

        RelativeLayout adChoicesContainer = adView.findViewById(com.tm.adsmanager.R.id.ad_choices_container);

        // Emptying the choices container first leaves the AdOptionsView as its only child.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeSmallAdInflate, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(com.tm.adsmanager.R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(com.tm.adsmanager.R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(com.tm.adsmanager.R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(com.tm.adsmanager.R.id.native_ad_sponsored_label);
        MaterialButton nativeAdCallToAction = adView.findViewById(com.tm.adsmanager.R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeSmallAdInflate.getAdvertiserName());
        nativeAdSocialContext.setText(nativeSmallAdInflate.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeSmallAdInflate.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeSmallAdInflate.getAdCallToAction());
        sponsoredLabel.setText(nativeSmallAdInflate.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // As in the big layout, only the title and the button are registered as clickable; the
        // icon goes in as its own argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeSmallAdInflate.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);

        adsContainer.removeAllViews();
        adsContainer.addView(adView);
        // Always resets to full width and wrapped height, which also restores a container
        // collapsed to 0x0 by an earlier show call.
        adsContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        adsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Any missing or non-integer key throws before setPadding and leaves padding and margins
        // unchanged; the stack trace is printed and the background is still applied.
        try {
            int mTop = adMetrics.getInt("mTop");
            int mLeft = adMetrics.getInt("mLeft");
            int mBottom = adMetrics.getInt("mBottom");
            int mRight = adMetrics.getInt("mRight");
            int pTop = adMetrics.getInt("pTop");
            int pLeft = adMetrics.getInt("pLeft");
            int pBottom = adMetrics.getInt("pBottom");
            int pRight = adMetrics.getInt("pRight");

            // Raw pixel values, in setPadding's left, top, right, bottom order.
            adsContainer.setPadding(pLeft, pTop, pRight, pBottom);

            // Same per-class margin handling as inflateNativeAd, including the double match for
            // GridLayoutManager.LayoutParams.
            if (adsContainer.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams llp = (RecyclerView.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }

            if (adsContainer.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }

            if (adsContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams llp = (ConstraintLayout.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }

            if (adsContainer.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams llp = (GridLayoutManager.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }

            if (adsContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }

            if (adsContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) adsContainer.getLayoutParams();
                llp.setMargins(mLeft, mTop, mRight, mBottom);
                adsContainer.setLayoutParams(llp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Applied after the try, so it happens even when reading the margins fails.
        adsContainer.setBackgroundResource(nativeBg);
    }

}
