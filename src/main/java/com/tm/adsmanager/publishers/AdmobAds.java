/*
 * Keeps at most one ready Google Mobile Ads object per format (banner, big native, small native,
 * interstitial, rewarded video, rewarded interstitial) in static fields, and places or shows it
 * when a screen asks. Each load method checks the global switches in AdsManager, this class's own
 * per-format flags, that nothing is cached, connectivity and a per-format loading flag, then sets
 * that flag and starts an async request. The request's callbacks store the ad and clear the flag.
 * Show methods hand the cached ad to the screen, null the field once it is used (at once for
 * views, on dismissal or show failure for full-screen ads) and call the matching load so the next
 * ad is fetched. All state is static and shared by every screen, so a show only finds an ad if a
 * load, for example through loadAds, has finished earlier.
 */
package com.tm.adsmanager.publishers;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.intuit.sdp.R;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.preferences.FirebasePreferences;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every screen in the process shares the same cached ads, loading flags
 * and switches.
 */
public class AdmobAds {

	/**
	 * Per-format AdMob switches, checked by the load gates below; all start false, so no load
	 * passes its gate until they are set true.
	 */
	public static boolean displayBannerAdmobAds=false;
	public static boolean displayInterstitialAdmobAds=false;
	public static boolean displayNativeAdmobAds=false;
	public static boolean displaySmallNativeAdmobAds=false;
	public static boolean displayBigNativeAdmobAds=false;
	public static boolean displayRewardedAdmobAds=false;
	public static boolean displayRewardedVideoAdmobAds=false;
	public static boolean displayRewardedInterstitialAdmobAds = false;
	public static boolean displayOpenAppAdmobAds=false;

	/**
	 * Ready-to-use ads: null means none is cached. Only load callbacks set them, and only show
	 * paths clear them.
	 */
	public static AdView bannerAdmobAd ;
	public static NativeAd nativeAdmobAd ;
	public static NativeAd smallNativeAdmobAd ;
	public static InterstitialAd interstitialAdmobAd ;
	public static RewardedAd rewardedVideoAdmobAd ;
	public static RewardedInterstitialAd rewardedInterstitialAdmobAd ;

	/**
	 * In-flight markers, set just before a request starts and cleared in its load callbacks, so
	 * repeated load calls during one request are ignored.
	 */
	public static boolean isBannerLoading = false;
	public static boolean isNativeLoading = false;
	public static boolean isInterstitialLoading = false;
	public static boolean isRewardedInterstitialLoading = false;
	public static boolean isRewardedVideoLoading = false;
	public static boolean isSmallNativeLoading = false;

	/**
	 *
	 * @param activity - DO NOT pass app context
	 */
	public static void loadAds(Activity activity){

		// Each load checks its own gate, so formats that are disabled, already cached or already
		// loading are skipped; the small native load takes the activity as a plain Context.
		loadAdmobBannerAd(activity);

		loadAdmobBigNativeAd(activity);
		loadAdmobSmallNativeAd(activity);

		loadAdmobInterstitialAd(activity);
		loadAdmobRewardedVideoAd(activity);
		loadAdmobRewardedInterstitialAd(activity);

	}

//	LOAD and SHOW ADMOB ADS

//	ADMOB BANNER AD BEGINS
/**
 *
 * @param activity - DO NOT pass app context
 */
public static void showAdmobBannerAd(Activity activity, RelativeLayout mAdContainerView){
	//for showing ad
	if (bannerAdmobAd == null) {
		//reserving view for ad
		mAdContainerView.getLayoutParams().height=0;
		// With the height above, this collapses the container to 0x0 so an empty slot takes no
		// space; a later call that has a banner restores the size.
		mAdContainerView.getLayoutParams().width=0;
	}
	else{
		// A View can have only one parent, and addView throws IllegalStateException for a child
		// that still has one, so the banner is first detached from any container it was placed in
		// before.
		if (bannerAdmobAd.getParent() != null) {
			((ViewGroup)bannerAdmobAd.getParent()).removeView(bannerAdmobAd);
		}
		// Clears whatever this container held, such as an earlier banner, so only the new one
		// remains.
		mAdContainerView.removeAllViews();
		mAdContainerView.addView(bannerAdmobAd);

		// Undo the 0x0 collapse left by an earlier call that had no ad.
		if (mAdContainerView.getLayoutParams().width == 0 && mAdContainerView.getLayoutParams().height == 0) {
			mAdContainerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			mAdContainerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		// Centers the banner, which is only as wide as getAdSize computed, inside a container that
		// may be wider.
		mAdContainerView.setGravity(Gravity.CENTER);

		// One sdp unit converted to whole pixels for the current screen, used as an even inset
		// around the banner so the square background shows as a thin frame.
		int dimen1sdp  = activity.getResources().getDimensionPixelOffset(R.dimen._1sdp);
		mAdContainerView.setPadding(dimen1sdp,dimen1sdp,dimen1sdp,dimen1sdp);
		mAdContainerView.setBackgroundResource(com.tm.adsmanager.R.drawable.ad_bg_square);

		// The view now belongs to this container. Clearing the field lets loadAdmobBannerAd pass
		// its null check and fetch a fresh banner, and keeps the same view from being moved into a
		// second container by a later call.
		bannerAdmobAd = null;
	}
	//trying to preload ad for next display
	loadAdmobBannerAd(activity);
}

/**
 *
 * @param activity - DO NOT pass app context
 */
public static void loadAdmobBannerAd(Activity activity){
	// All eight conditions must hold: not premium, ads on, banners on, AdMob on, AdMob banners on,
	// nothing cached, online and no request in flight. If any fails the call returns silently and
	// no listener ever fires.
	if (!AdsManager.isPremiumTaken
			&&AdsManager.displayAds
			&&AdsManager.displayBannerAds
			&&AdsManager.displayAdMobAds
			&&displayBannerAdmobAds
			&&bannerAdmobAd==null
			&& AdsManager.isInternetConnected
			&&!isBannerLoading
	) {
		// Set synchronously before any async work, so a second call made before this request ends
		// is rejected by the gate.
		isBannerLoading = true;

		// Width comes from the current screen, so a banner loaded in one orientation keeps that
		// size if shown after a rotation.
		AdSize adSize = getAdSize(activity);
		// Create an AdView and set the ad unit ID on it.
		AdView mAdView = new AdView(activity);
		mAdView.setAdSize(adSize);
		// The ad unit id is read from FirebasePreferences under the key "admob-banner-id".
		mAdView.setAdUnitId(FirebasePreferences.getString(activity,"admob-banner-id"));

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// On failure the flag is cleared and the field left null. Nothing here retries; the next
		// call to this method, such as the one at the end of showAdmobBannerAd, starts a new
		// request.
		mAdView.setAdListener(new AdListener(){
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				Log.d("--admob_banner--", "showAdmobBannerAd onAdFailedToLoad:");
				isBannerLoading = false;
				bannerAdmobAd=null;
			}
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.d("--admob_banner--", "showAdmobBannerAd onAdLoaded:");
				if(mAdView.getResponseInfo()!=null){
					Log.d("--mediation--", "Banner adapter class name: " + mAdView.getResponseInfo().getMediationAdapterClassName());
				}

				isBannerLoading = false;
				// The view is published only once it has loaded, so showAdmobBannerAd never
				// attaches an unfilled banner.
				bannerAdmobAd=mAdView;

				// The paid-event listener only logs the reported ad value, serialized to JSON with
				// Gson.
				mAdView.setOnPaidEventListener(new OnPaidEventListener() {
					@Override
					public void onPaidEvent(@NonNull AdValue adValue) {
						Log.d("--admob_banner--", "loadAdmobBannerAd: onPaidEvent: "+new Gson().toJson(adValue));
					}
				});
			}
		});

		// The request itself is posted to the UI thread through runOnUiThread; when already on
		// that thread it runs at once.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdView.loadAd(adRequest);
			}
		});
	}
}

/**
 * Width in dp is the pixel width divided by density, truncated. For example 1080 px at density
 * 2.75 gives 392.7, cast to 392 dp. The SDK then picks the anchored adaptive height for that width
 * in the current orientation.
 */
public static AdSize getAdSize(Activity activity) {
	// Determine the screen width (less decorations) to use for the ad width.
	Display display = activity.getWindowManager().getDefaultDisplay();
	DisplayMetrics outMetrics = new DisplayMetrics();
	display.getMetrics(outMetrics);

	float widthPixels = outMetrics.widthPixels;
	float density = outMetrics.density;

	int adWidth = (int) (widthPixels / density);

	// Return the ad size for the calculated ad width.
	return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				activity, adWidth);
}

//ADMOB BANNER AD ENDS


//ADMOB INTERSTITIAL AD BEGINS
/**
 *
 * @param activity - DO NOT pass app context
 */
public static void showAdmobInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack myCallback) {
	// Stores the caller's callback in AdsManager.interstitialAdCallBack before branching. Each
	// path then reaches AdsManager.interstitialCallBack(), either at once or when the ad is
	// dismissed or fails to show.
	Log.d("--count--", "interstitialCount: "+AdsManager.interstitialCount);
	AdsManager.interstitialAdCallBack=myCallback;
	// When AdsManager.isInterstitial() returns false, nothing is shown or loaded here and the
	// callback fires at once in the else branch.
	if (AdsManager.isInterstitial()) {
		//checking the time interval, count of interstitial per session ...
		if (interstitialAdmobAd == null) {
			// No ad is ready, so the callback is invoked without showing anything and a load is
			// started so a later call may find one.
			AdsManager.interstitialCallBack();
			loadAdmobInterstitialAd(activity);
			AdsManager.interstitialCallBack();
		}
		else{

			// The content callback must be attached before show() so that dismissal and failure
			// events from this showing reach it.
			interstitialAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback(){
				@Override
				public void onAdDismissedFullScreenContent() {
					// Called when fullscreen content is dismissed.
					// Set the ad reference to null so you don't show the ad a second time.

					Log.d("--dismiss--", "onAdDismissedFullScreenContent: "+System.currentTimeMillis());
					AdsManager.interstitialCallBack();

					// Stamps the dismissal time and resets the count in AdsManager, so the shared
					// interval and per-session count start over from this ad.
					AdsManager.interstitialTime=System.currentTimeMillis();
					AdsManager.interstitialCount=0;
					// Cleared here and set in onAdShowedFullScreenContent, so the flag is true
					// only while the interstitial is on screen.
					AdsManager.isDisplayFullScreenAds = false;
					// The shown ad cannot be reused; nulling it opens the gate in
					// loadAdmobInterstitialAd for the request that follows.
					interstitialAdmobAd = null;
					loadAdmobInterstitialAd(activity);
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when fullscreen content failed to show.
					// Set the ad reference to null so you don't show the ad a second time.
					AdsManager.interstitialCallBack();
					interstitialAdmobAd = null;
					loadAdmobInterstitialAd(activity);
				}

				@Override
				public void onAdShowedFullScreenContent() {
					// Called when fullscreen content is shown.
					AdsManager.isDisplayFullScreenAds = true;
				}
			});

			// Hands control to the SDK, which calls the callbacks above on the UI thread as the ad
			// is shown and closed.
			interstitialAdmobAd.show(activity);
		}
	}
	else{
		AdsManager.interstitialCallBack();
	}
}


    /**
     * Same flow as showAdmobInterstitialAd, gated by
     * AdsManager.isInterstitialAvailableForFeature() instead. It uses the same cached
     * interstitialAdmobAd, so showing here uses up the ad the other show methods would have used.
     */
    public static void showInterstitialAdForFeature(Activity activity, AdsManager.InterstitialAdCallBack myCallback) {
    	Log.d("--count--", "interstitialCount: "+AdsManager.interstitialCount);
        AdsManager.interstitialAdCallBack=myCallback;
        if (AdsManager.isInterstitialAvailableForFeature()) {
            //checking the time interval, count of interstitial per session ...
            if (interstitialAdmobAd == null) {
                AdsManager.interstitialCallBack();
                loadAdmobInterstitialAd(activity);
                AdsManager.interstitialCallBack();
            }
            else{

                interstitialAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.

                        AdsManager.interstitialCallBack();

                        // Dismissal resets the same shared time and count as the regular
                        // interstitial path, so a feature interstitial also delays the next
                        // regular one.
                        AdsManager.interstitialTime=System.currentTimeMillis();
                        AdsManager.interstitialCount=0;
                        AdsManager.isDisplayFullScreenAds = false;
                        interstitialAdmobAd = null;
                        loadAdmobInterstitialAd(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the ad reference to null so you don't show the ad a second time.
                        AdsManager.interstitialCallBack();
                        interstitialAdmobAd = null;
                        loadAdmobInterstitialAd(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        AdsManager.isDisplayFullScreenAds = true;
                    }
                });

                interstitialAdmobAd.show(activity);
            }
        }
        else{
            AdsManager.interstitialCallBack();
        }
    }

/**
 * Unlike the other two interstitial entry points this one has no availability check: it shows
 * whenever an ad is cached, and dismissal still resets AdsManager's time and count.
 */
public static void showInterstitialAdInSplash(Activity activity, AdsManager.InterstitialAdCallBack myCallback) {
	Log.d("--count--", "interstitialCount: "+AdsManager.interstitialCount);
	AdsManager.interstitialAdCallBack=myCallback;
		if (interstitialAdmobAd == null) {
			AdsManager.interstitialCallBack();
			loadAdmobInterstitialAd(activity);
			AdsManager.interstitialCallBack();
		}
		else{

			interstitialAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback(){
				@Override
				public void onAdDismissedFullScreenContent() {
					// Called when fullscreen content is dismissed.
					// Set the ad reference to null so you don't show the ad a second time.

					AdsManager.interstitialCallBack();

					AdsManager.interstitialTime=System.currentTimeMillis();
					AdsManager.interstitialCount=0;
					AdsManager.isDisplayFullScreenAds = false;
					interstitialAdmobAd = null;
					loadAdmobInterstitialAd(activity);
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when fullscreen content failed to show.
					// Set the ad reference to null so you don't show the ad a second time.
					AdsManager.interstitialCallBack();
					interstitialAdmobAd = null;
					loadAdmobInterstitialAd(activity);
				}

				@Override
				public void onAdShowedFullScreenContent() {
					// Called when fullscreen content is shown.
					AdsManager.isDisplayFullScreenAds = true;
				}
			});

			interstitialAdmobAd.show(activity);
		}
}
/**
 *
 * @param activity - DO NOT pass app context
 */
public static void loadAdmobInterstitialAd(Activity activity) {
	// Interstitial gate: every switch must be on, no ad cached, online and no request in flight;
	// otherwise the call does nothing.
	if (!AdsManager.isPremiumTaken
			&&AdsManager.displayAds
			&&AdsManager.displayInterstitialAds
			&&AdsManager.displayAdMobAds
			&&displayInterstitialAdmobAds
			&&interstitialAdmobAd==null
			&& AdsManager.isInternetConnected
			&&!isInterstitialLoading
	) {
		// Marked before posting to the UI thread, so calls made before the Runnable runs are also
		// rejected.
		isInterstitialLoading = true;

		AdRequest adRequest = new AdRequest.Builder().build();

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The unit id is read from FirebasePreferences under "admob-interstitial-id" on
				// the UI thread, when the request actually starts.
				InterstitialAd.load(activity,FirebasePreferences.getString(activity,"admob-interstitial-id"), adRequest,
						new InterstitialAdLoadCallback() {
							@Override
							public void onAdLoaded(InterstitialAd interstitialAd) {
								Log.d("--admob_interstitial--", "showAdmobInterstitialAd onAdLoaded:");
								Log.d("--mediation--", "Interstitial adapter class name: " + interstitialAd.getResponseInfo().getMediationAdapterClassName());

								isInterstitialLoading = false;
								// Stored until a show path clears it in
								// onAdDismissedFullScreenContent or
								// onAdFailedToShowFullScreenContent.
								interstitialAdmobAd = interstitialAd;

								interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
									@Override
									public void onPaidEvent(@NonNull AdValue adValue) {
										Log.d("--admob_interstitial--", "loadAdmobInterstitialAd onPaidEvent: "+new Gson().toJson(adValue));
									}
								});
							}
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {

								Log.d("--admob_interstitial--", "showAdmobInterstitialAd onAdFailedToLoad:" + loadAdError.getCause());
								// The failure is only logged and the field stays null; the next
								// load call, for example from a show path that found no ad,
								// retries.
								isInterstitialLoading = false;
							}
						});
			}
		});
	}
}

//ADMOB INTERSTITIAL AD ENDS


	public static void showAdmobRewardedInterstitialAd(Activity activity,
													   AdsManager.RewardedAdCallBack rewardedAdCallBack) {
		// Connectivity is checked first, so offline the caller gets noInternetConnection even if
		// an ad is cached, and the cached ad is kept.
		if (!AdsManager.isInternetConnected) {
			rewardedAdCallBack.noInternetConnection();
		} else {
			// The caller is told no ad is available and a load is started; the caller must ask
			// again later to get the ad.
			if (rewardedInterstitialAdmobAd == null) {
				rewardedAdCallBack.onNonAvailabilityOfAd();
				loadAdmobRewardedInterstitialAd(activity);
			} else {
				rewardedInterstitialAdmobAd.show(activity, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						// Handle the reward.
						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onUserEarnedReward: "+new Gson().toJson(rewardItem));
						// The reward time is saved as epoch milliseconds in string form through
						// FirebasePreferences before the caller is notified.
						FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
						rewardedAdCallBack.onUserEarnedReward();
					}
				});

				rewardedInterstitialAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdClicked() {
						super.onAdClicked();

						// Click reporting is controlled by the remote boolean
						// "enableAdmobRewardInterstitialFirestoreClick"; while it is true, the
						// activity passed in must be a ManagerActivity or the cast throws
						// ClassCastException.
						if(FirebasePreferences.getBoolean(activity,"enableAdmobRewardInterstitialFirestoreClick")){
							((ManagerActivity)activity).adClicked("admob_reward_interstitial",null,null);
						}

						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onAdClicked ");
					}

					@Override
					public void onAdDismissedFullScreenContent() {
						super.onAdDismissedFullScreenContent();
						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onAdDismissedFullScreenContent ");

						// Closing a rewarded interstitial also resets the interstitial time and
						// count, so it spaces out following interstitials as if one had just been
						// shown.
						AdsManager.interstitialTime = System.currentTimeMillis();
						AdsManager.interstitialCount = 0;
						AdsManager.isDisplayFullScreenAds=false;

						// Called when fullscreen content is dismissed.
						rewardedAdCallBack.onAdDismissedFullScreenContent();
						// Set the ad reference to null so you don't show the ad a second time.
						rewardedInterstitialAdmobAd = null;
						loadAdmobRewardedInterstitialAd(activity);
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						super.onAdFailedToShowFullScreenContent(adError);
						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onAdDismissedFullScreenContent: ");
						// Clears the full-screen flag, since onAdImpression or
						// onAdShowedFullScreenContent may already have set it.
						AdsManager.isDisplayFullScreenAds=false;

						// Called when fullscreen content failed to show.
						rewardedAdCallBack.onAdFailedToShowFullScreenContent();
						// Set the ad reference to null so you don't show the ad a second time.
						rewardedInterstitialAdmobAd = null;
						loadAdmobRewardedInterstitialAd(activity);

					}

					@Override
					public void onAdImpression() {
						super.onAdImpression();
						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onAdImpression ");
						// Both the impression and the show event set the flag, whichever the SDK
						// reports first.
						AdsManager.isDisplayFullScreenAds=true;
					}

					@Override
					public void onAdShowedFullScreenContent() {
						super.onAdShowedFullScreenContent();
						AdsManager.isDisplayFullScreenAds=true;
						Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd: onAdShowedFullScreenContent ");
					}
				});
			}
		}
	}
	/**
	 * Same structure as showAdmobRewardedInterstitialAd for the rewarded video ad: offline check
	 * first, then an availability report plus a load when empty, otherwise show with reward and
	 * content callbacks.
	 */
	public static void showAdmobRewardedVideoAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack){
		if (!AdsManager.isInternetConnected){
			rewardedAdCallBack.noInternetConnection();
		}
		else{
			if (rewardedVideoAdmobAd == null) {
				rewardedAdCallBack.onNonAvailabilityOfAd();
				loadAdmobRewardedVideoAd(activity);
			}
			else{
				rewardedVideoAdmobAd.show(activity, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
						// Handle the reward.
						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onUserEarnedReward: "+new Gson().toJson(rewardItem));
						// Saves the reward time the same way as the rewarded interstitial path, as
						// an epoch-millisecond string.
						FirebasePreferences.setLastDisplayTimeForFeatureAds(activity,String.valueOf(System.currentTimeMillis()));
						rewardedAdCallBack.onUserEarnedReward();
					}
				});

				rewardedVideoAdmobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdClicked() {
						super.onAdClicked();

						// Controlled by the remote boolean "enableAdmobRewardVideoFirestoreClick";
						// when it is true the activity must be a ManagerActivity for the cast to
						// succeed.
						if(FirebasePreferences.getBoolean(activity,"enableAdmobRewardVideoFirestoreClick")){
							((ManagerActivity)activity).adClicked("admob_reward_video",null,null);
						}

						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onAdClicked ");
					}

					@Override
					public void onAdDismissedFullScreenContent() {
						super.onAdDismissedFullScreenContent();
						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onAdDismissedFullScreenContent ");

						// Closing a rewarded video resets AdsManager's interstitial time and count
						// as well.
						AdsManager.interstitialTime = System.currentTimeMillis();
						AdsManager.interstitialCount = 0;
						AdsManager.isDisplayFullScreenAds = false;

						// Called when fullscreen content is dismissed.
						rewardedAdCallBack.onAdDismissedFullScreenContent();
						// Set the ad reference to null so you don't show the ad a second time.
						rewardedVideoAdmobAd = null;
						loadAdmobRewardedVideoAd(activity);
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						super.onAdFailedToShowFullScreenContent(adError);
						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onAdFailedToShowFullScreenContent: ");
						AdsManager.isDisplayFullScreenAds = false;

						// Called when fullscreen content failed to show.
						rewardedAdCallBack.onAdFailedToShowFullScreenContent();
						// Set the ad reference to null so you don't show the ad a second time.
						rewardedVideoAdmobAd = null;
						loadAdmobRewardedVideoAd(activity);

					}

					@Override
					public void onAdImpression() {
						super.onAdImpression();
						// Unlike the rewarded interstitial, an impression here only logs; the
						// full-screen flag is set in onAdShowedFullScreenContent.
						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onAdImpression ");

					}

					@Override
					public void onAdShowedFullScreenContent() {
						super.onAdShowedFullScreenContent();
						AdsManager.isDisplayFullScreenAds = true;
						Log.d("--reward_ad--", "showAdmobRewardedVideoAd: onAdShowedFullScreenContent ");
					}
				});
			}
		}
	}


	/**
	 * The gate needs both displayRewardedAds and displayRewardedInterstitialAds in AdsManager,
	 * plus this class's displayRewardedInterstitialAdmobAds. The unit id key is
	 * "admob-rewarded_beta-id".
	 */
	public static void loadAdmobRewardedInterstitialAd(Activity activity) {
		if (!AdsManager.isPremiumTaken
				&&AdsManager.displayAds
				&&AdsManager.displayRewardedAds
				&&AdsManager.displayRewardedInterstitialAds
				&&AdsManager.displayAdMobAds
				&&displayRewardedInterstitialAdmobAds
				&&rewardedInterstitialAdmobAd==null
				&& AdsManager.isInternetConnected
				&&!isRewardedInterstitialLoading
		) {
			// Set before posting to the UI thread so overlapping calls are rejected.
			isRewardedInterstitialLoading = true;

			AdRequest adRequest = new AdRequest.Builder().build();

			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RewardedInterstitialAd.load(activity,FirebasePreferences.getString(activity,"admob-rewarded_beta-id"),
							adRequest,new RewardedInterstitialAdLoadCallback() {

						@Override
						public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
							super.onAdLoaded(rewardedInterstitialAd);
							Log.d("--reward_ad--", "loadAdmobRewardedInterstitialAd: onAdLoaded ");
							Log.d("--mediation--", "Reward Video adapter class name: " + rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());

							isRewardedInterstitialLoading = false;
							// Kept until a show path nulls it after dismissal or a failed show.
							rewardedInterstitialAdmobAd = rewardedInterstitialAd;

							rewardedInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
								@Override
								public void onPaidEvent(@NonNull AdValue adValue) {
									Log.d("--reward_ad--", "showAdmobRewardedInterstitialAd onPaidEvent: "+new Gson().toJson(adValue));
								}
							});
						}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							super.onAdFailedToLoad(loadAdError);
							Log.d("--reward_ad--", "loadAdmobRewardedInterstitialAd: onAdFailedToLoad: ");

							// The flag is cleared so the next load call can retry; the field is
							// set null explicitly, though the gate already required it to be null.
							isRewardedInterstitialLoading = false;
							rewardedInterstitialAdmobAd = null;
						}
					});
				}
			});
		}
	}

	/**
	 * The gate needs both AdMob-level flags, displayRewardedAdmobAds and
	 * displayRewardedVideoAdmobAds, as well as both AdsManager rewarded switches. The unit id key
	 * is "admob-rewarded-id".
	 */
	public static void loadAdmobRewardedVideoAd(Activity activity) {
		if (!AdsManager.isPremiumTaken
				&&AdsManager.displayAds
				&&AdsManager.displayRewardedAds
				&&AdsManager.displayRewardedVideoAds
				&&AdsManager.displayAdMobAds
				&&displayRewardedAdmobAds
				&&displayRewardedVideoAdmobAds
				&&rewardedVideoAdmobAd==null
				&& AdsManager.isInternetConnected
				&&!isRewardedVideoLoading
		) {
			// Marked before the UI-thread post, as in the other full-screen loads.
			isRewardedVideoLoading = true;

			AdRequest adRequest = new AdRequest.Builder().build();

			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					RewardedAd.load(activity,FirebasePreferences.getString(activity,"admob-rewarded-id"),
							adRequest,new RewardedAdLoadCallback() {

								@Override
								public void onAdLoaded(RewardedAd rewardedAd) {
									super.onAdLoaded(rewardedAd);
									Log.d("--reward_ad--", "loadAdmobRewardedVideoAd: onAdLoaded ");
									Log.d("--mediation--", "Reward Video adapter class name: " + rewardedAd.getResponseInfo().getMediationAdapterClassName());

									isRewardedVideoLoading = false;
									// Kept until showAdmobRewardedVideoAd's content callback nulls
									// it.
									rewardedVideoAdmobAd = rewardedAd;

									rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
										@Override
										public void onPaidEvent(@NonNull AdValue adValue) {
											Log.d("--reward_ad--", "showAdmobRewardedVideoAd onPaidEvent: "+new Gson().toJson(adValue));
										}
									});
								}

								@Override
								public void onAdFailedToLoad(LoadAdError loadAdError) {
									super.onAdFailedToLoad(loadAdError);
									Log.d("--reward_ad--", "loadAdmobRewardedVideoAd: onAdFailedToLoad: ");

									// On failure the flag is cleared so the next load call can
									// retry.
									isRewardedVideoLoading = false;
									rewardedVideoAdmobAd = null;
								}
							});
				}
			});
		}
	}




//ADMOB BIG NATIVE AD BEGINS
/**
 *
 * @param activity - DO NOT pass app context
 */
public static void showAdmobBigNativeAd(Activity activity,RelativeLayout mAdContainerView,
										int resourceId, JSONObject mMarginsAndPadding, boolean isViewPagerView){

	// With no cached ad the container collapses to 0x0, as for the banner; a later call with an ad
	// restores MATCH_PARENT by WRAP_CONTENT, except on the pager path.
	if (nativeAdmobAd == null) {
		//reserving view for ad
		mAdContainerView.getLayoutParams().height=0;
		mAdContainerView.getLayoutParams().width=0;
	}
	else{

		NativeAdView nativeAdViewAd;

		// The pager layout fills its FrameLayout parent completely, and skips the margins,
		// padding, background and media-height handling applied below.
		if (isViewPagerView){
			nativeAdViewAd = (NativeAdView) LayoutInflater.from(activity).inflate(com.tm.adsmanager.R.layout.ad_admob_native_pager,null);
			nativeAdViewAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
		}
		else{

			// The media aspect ratio is only logged; sizing of video media is handled by the
			// listener set in populateAdmobNativeAd.
			if(nativeAdmobAd.getMediaContent()!=null){
				Log.d("--native_big--", "aspectRatio: "+nativeAdmobAd.getMediaContent().getAspectRatio());
			}

			nativeAdViewAd = (NativeAdView) LayoutInflater.from(activity).inflate(com.tm.adsmanager.R.layout.ad_admob_native,null);
		}
		// Populating before the view is added means the assets are bound by the time it is
		// attached.
		populateAdmobNativeAd(activity,nativeAdmobAd,nativeAdViewAd,isViewPagerView);

		mAdContainerView.removeAllViews();
		mAdContainerView.addView(nativeAdViewAd);


		// Margins and padding come from the JSON argument, which must be non-null on this path,
		// since getInt on a null object throws NullPointerException and only JSONException is
		// caught.
		if(!isViewPagerView){

			int mTop;
			int mLeft;
			int mBottom;
			int mRight;
			int pTop;
			int pLeft;
			int pBottom;
			int pRight;

			// All eight keys are read before anything is applied, so one missing or non-integer
			// key throws JSONException and skips both padding and margins, while size and
			// background below are still set. Values are used directly as pixels.
			try {
				mTop=mMarginsAndPadding.getInt("mTop");
				mLeft=mMarginsAndPadding.getInt("mLeft");
				mBottom=mMarginsAndPadding.getInt("mBottom");
				mRight=mMarginsAndPadding.getInt("mRight");

				pTop=mMarginsAndPadding.getInt("pTop");
				pLeft=mMarginsAndPadding.getInt("pLeft");
				pBottom=mMarginsAndPadding.getInt("pBottom");
				pRight=mMarginsAndPadding.getInt("pRight");

				// setPadding takes left, top, right, bottom, so the JSON keys are reordered to
				// match.
				mAdContainerView.setPadding(pLeft,pTop,pRight,pBottom);

				// These are separate checks rather than else-if. A params object matching several
				// types, such as GridLayoutManager.LayoutParams, which is also a
				// RecyclerView.LayoutParams, gets the same margins more than once with the same
				// result. Params of any type not listed get no margins.
				if (mAdContainerView.getLayoutParams() instanceof RecyclerView.LayoutParams){

					RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}

				if (mAdContainerView.getLayoutParams() instanceof FrameLayout.LayoutParams){

					FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}

				if (mAdContainerView.getLayoutParams() instanceof ConstraintLayout.LayoutParams){

					ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}

				if (mAdContainerView.getLayoutParams() instanceof GridLayoutManager.LayoutParams){

					GridLayoutManager.LayoutParams layoutParams=(GridLayoutManager.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}

				if (mAdContainerView.getLayoutParams() instanceof RelativeLayout.LayoutParams){

					RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}

				if (mAdContainerView.getLayoutParams() instanceof LinearLayout.LayoutParams){

					LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)mAdContainerView.getLayoutParams();
					layoutParams.setMargins(mLeft,mTop,mRight,mBottom);
					mAdContainerView.setLayoutParams(layoutParams);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Sizing is set after the margins so it undoes any earlier 0x0 collapse on whichever
			// params object is now attached.
			mAdContainerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			mAdContainerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

			// resourceId is the background drawable the caller chose for the card.
			mAdContainerView.setBackgroundResource(resourceId);
		}



		// The ad is now bound to this view; clearing the field prevents binding it to a second
		// view and lets the load below fetch a replacement.
		nativeAdmobAd = null;

	}

	// Runs whether or not an ad was shown, so an empty slot also triggers a fetch for the next
	// call.
	loadAdmobBigNativeAd(activity);

}

/**
 *
 * @param activity - DO NOT pass app context
 */
public static void loadAdmobBigNativeAd(Activity activity) {
	// The big-native gate needs the AdsManager native and big-native switches and both AdMob
	// native flags, with nothing cached, online and no request in flight.
	if (!AdsManager.isPremiumTaken
			&&AdsManager.displayAds
			&&AdsManager.displayNativeAds
			&&AdsManager.displayBigNativeAds
			&&AdsManager.displayAdMobAds
			&&AdmobAds.displayNativeAdmobAds
			&&AdmobAds.displayBigNativeAdmobAds
			&&nativeAdmobAd==null
			&& AdsManager.isInternetConnected
			&&!isNativeLoading
	) {

		// Cleared in the AdListener below on success or failure, not in onNativeAdLoaded.
		isNativeLoading = true;

		// Native video starts with sound on.
		VideoOptions videoOptions = new VideoOptions.Builder()
				.setStartMuted(false)
				.build();

		// The AdChoices icon goes in the top-right corner, and the video options apply to the
		// media this ad brings.
		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
				.setVideoOptions(videoOptions)
				.build();

		// The unit id key "admob-native_advanced-id" is shared with the small native ad. The two
		// are cached in separate fields, so both can be held at once.
		AdLoader adLoader = new AdLoader.Builder(activity,
				FirebasePreferences.getString(activity,"admob-native_advanced-id"))
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						if(nativeAd.getResponseInfo()!=null){
							Log.d("--mediation--", "Big Native adapter class name: " + nativeAd.getResponseInfo().getMediationAdapterClassName());
						}


						// Stored under the class-qualified name; showAdmobBigNativeAd reads it and
						// clears it once bound.
						AdmobAds.nativeAdmobAd = nativeAd;
						nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
							@Override
							public void onPaidEvent(@NonNull AdValue adValue) {
								Log.d("--admob_native--", "loadAdmobNativeAd: onPaidEvent: "+new Gson().toJson(adValue));
							}
						});

						// The lifecycle callbacks only log. They are attached only when the media
						// has video, and getMediaContent is checked for null first.
						if (nativeAd.getMediaContent()!=null&&nativeAd.getMediaContent().hasVideoContent()) {
							nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
								@Override
								public void onVideoEnd() {
									super.onVideoEnd();
									Log.d("--admob_native--", "onVideoEnd: ");
								}

								@Override
								public void onVideoMute(boolean isMuted) {
									super.onVideoMute(isMuted);
									Log.d("--admob_native--", "onVideoMute: ");
								}

								@Override
								public void onVideoPause() {
									super.onVideoPause();
									Log.d("--admob_native--", "onVideoPause: ");
								}

								@Override
								public void onVideoPlay() {
									super.onVideoPlay();
									Log.d("--admob_native--", "onVideoPlay: ");
								}

								@Override
								public void onVideoStart() {
									super.onVideoStart();
									Log.d("--admob_native--", "onVideoStart: ");
								}
							});
						}


					}
				})
				.withAdListener(new AdListener(){

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						// Failure clears the flag so the next load call can retry; the cached
						// field stays null.
						isNativeLoading = false;
						Log.d("--admob_native--", "showAdmobNativeAd onAdFailedToLoad:" + loadAdError.getCause());
					}
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						Log.d("--admob_native--", "showAdmobNativeAd onAdLoaded:");
						isNativeLoading = false;
					}
				})
				.withNativeAdOptions(adOptions)
				.build();

		// Unlike the full-screen loads, the request is started on the calling thread without a
		// runOnUiThread post.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adLoader.loadAd(adRequest);
	}
}




//ADMOB BIG NATIVE AD ENDS


//ADMOB SMALL NATIVE AD BEGINS
/**
 *
 * @param context - App Context OK
 */
public static void showAdmobSmallNativeAd(Context context,RelativeLayout mAdContainerView, int resourceId, JSONObject mMarginsAndPadding) {
	// Takes a plain Context because it only inflates a layout and starts a load; the small layout
	// binds no media view, and the load is called with the same context.
	if (smallNativeAdmobAd == null) {
		//reserving view for ad
		mAdContainerView.getLayoutParams().height = 0;
		mAdContainerView.getLayoutParams().width = 0;
	} else {
		// The small layout is inflated without a parent, then bound by populateAdmobSmallNativeAd,
		// which registers no media, price or store views.
		NativeAdView nativeAdViewAd = (NativeAdView) LayoutInflater.from(context).inflate(com.tm.adsmanager.R.layout.ad_admob_small_native, null);
		populateAdmobSmallNativeAd(smallNativeAdmobAd, nativeAdViewAd);

		mAdContainerView.removeAllViews();
		mAdContainerView.addView(nativeAdViewAd);


		int mTop;
		int mLeft;
		int mBottom;
		int mRight;
		int pTop;
		int pLeft;
		int pBottom;
		int pRight;

		// Same eight-key JSON contract as the big native: any missing key skips both padding and
		// margins, and a null object throws NullPointerException, which is not caught.
		try {
			mTop = mMarginsAndPadding.getInt("mTop");
			mLeft = mMarginsAndPadding.getInt("mLeft");
			mBottom = mMarginsAndPadding.getInt("mBottom");
			mRight = mMarginsAndPadding.getInt("mRight");

			pTop = mMarginsAndPadding.getInt("pTop");
			pLeft = mMarginsAndPadding.getInt("pLeft");
			pBottom = mMarginsAndPadding.getInt("pBottom");
			pRight = mMarginsAndPadding.getInt("pRight");

			mAdContainerView.setPadding(pLeft, pTop, pRight, pBottom);

			// Independent checks as in the big native path; only the listed params types receive
			// margins.
			if (mAdContainerView.getLayoutParams() instanceof RecyclerView.LayoutParams) {

				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}

			if (mAdContainerView.getLayoutParams() instanceof FrameLayout.LayoutParams) {

				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}

			if (mAdContainerView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {

				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}

			if (mAdContainerView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {

				GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}

			if (mAdContainerView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {

				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}

			if (mAdContainerView.getLayoutParams() instanceof LinearLayout.LayoutParams) {

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAdContainerView.getLayoutParams();
				layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
				mAdContainerView.setLayoutParams(layoutParams);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Restores the normal size after a possible earlier 0x0 collapse.
		mAdContainerView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		mAdContainerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

		mAdContainerView.setBackgroundResource(resourceId);

		// The ad is consumed by this view, so clearing the field lets loadAdmobSmallNativeAd pass
		// its gate.
		smallNativeAdmobAd = null;

	}
	// Preloads the next small native whether or not one was shown.
	loadAdmobSmallNativeAd(context);

}
public static void loadAdmobSmallNativeAd(Context context) {

	// Small-native gate, parallel to the big one but with the small-native switches and its own
	// cache and loading flag.
	if (!AdsManager.isPremiumTaken
			&&AdsManager.displayAds
			&&AdsManager.displayNativeAds
			&&AdsManager.displaySmallNativeAds
			&&AdsManager.displayAdMobAds
			&&AdmobAds.displayNativeAdmobAds
			&&AdmobAds.displaySmallNativeAdmobAds
			&&AdmobAds.smallNativeAdmobAd==null
			&& AdsManager.isInternetConnected
			&&!isSmallNativeLoading
	) {

		isSmallNativeLoading = true;

		// No video options are set, since populateAdmobSmallNativeAd binds no media view.
		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
				.build();

		// Same unit id key as the big native; the result goes into smallNativeAdmobAd instead.
		AdLoader adLoader = new AdLoader.Builder(context,
				FirebasePreferences.getString(context,"admob-native_advanced-id"))
				.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						if(nativeAd.getResponseInfo()!=null){
							Log.d("--mediation--", "Small Native adapter class name: " + nativeAd.getResponseInfo().getMediationAdapterClassName());
						}

						// Cached for showAdmobSmallNativeAd; the loading flag is cleared in the
						// AdListener below.
						smallNativeAdmobAd = nativeAd;
						nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
							@Override
							public void onPaidEvent(@NonNull AdValue adValue) {
								Log.d("--admob_native--", "loadAdmobSmallNativeAd onPaidEvent: "+new Gson().toJson(adValue));
							}
						});
					}
				})
				.withAdListener(new AdListener(){

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						// Failure clears the flag so a later call can retry.
						isSmallNativeLoading = false;
						Log.d("--admob_native--", "showAdmobNativeAd onAdFailedToLoad:");
					}
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						isSmallNativeLoading = false;
						Log.d("--admob_native--", "showAdmobNativeAd onAdLoaded:");
					}
				})
				.withNativeAdOptions(adOptions)
				.build();

		// Started directly on the calling thread, as with the big native.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adLoader.loadAd(adRequest);
	}
}

//ADMOB SMALL NATIVE AD ENDS

	private static void populateAdmobNativeAd(final Context context, NativeAd nativeAd, NativeAdView adView,boolean isViewPagerView) {
		// Set the media view.
		MediaView mediaView = adView.findViewById(com.tm.adsmanager.R.id.ad_media);

		// Registers each asset view by id from the inflated layout. Every id bound here must exist
		// in both ad_admob_native and ad_admob_native_pager, because the requireNonNull calls
		// below throw NullPointerException when a view lookup returned null.
		adView.setMediaView(mediaView);
		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(com.tm.adsmanager.R.id.ad_headline));
		adView.setBodyView(adView.findViewById(com.tm.adsmanager.R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(com.tm.adsmanager.R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(com.tm.adsmanager.R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(com.tm.adsmanager.R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(com.tm.adsmanager.R.id.ad_stars));
		adView.setStoreView(adView.findViewById(com.tm.adsmanager.R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(com.tm.adsmanager.R.id.ad_advertiser));

		if (adView.getHeadlineView()==null) {
			Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
			((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
		}

		// The ad's media content must be non-null; requireNonNull throws otherwise.
		Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

		// Missing text assets (body, call to action, price, store) are hidden with INVISIBLE,
		// which keeps their space. Icon, rating and advertiser use GONE, which collapses them.
		if (nativeAd.getBody() == null) {
			Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null) {
			Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		// The SDK's image wrapper supplies the drawable that is set on the icon view.
		if (nativeAd.getIcon() == null) {
			Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
		} else {
			((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
					nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null) {
			Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStore() == null) {
			Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}

		// The SDK reports the rating as a Double; RatingBar takes a float.
		if (nativeAd.getStarRating() == null) {
			Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
		} else {
			((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
					.setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
		} else {
			((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		if (!isViewPagerView){
			// When the media view adds a child, let images keep their bounds and give
			// other children (e.g. video) a fixed height of 175dp.
			mediaView.setOnHierarchyChangeListener(
					new ViewGroup.OnHierarchyChangeListener() {
						public void onChildViewAdded(View parent, View child) {
							if (child instanceof ImageView) {

								ImageView imageView = (ImageView) child;
								imageView.setAdjustViewBounds(true);
							} else {
								// Converts 175 dp to pixels and rounds to the nearest integer. For
								// example at density 2.75: 175 × 2.75 = 481.25, plus 0.5 = 481.75,
								// cast to 481 px.
								float scale        = context.getResources().getDisplayMetrics().density;
								int resizeHeightDp = (int) (175 * scale + 0.5f);
								Log.d("--height--", "onChildViewAdded: "+resizeHeightDp);
								ViewGroup.LayoutParams params = child.getLayoutParams();
								params.height = resizeHeightDp;
								child.setLayoutParams(params);

							}
						}

						public void onChildViewRemoved(View parent, View child) {
						}
					});
		}



		// Assign native ad_item object to the native view.
		adView.setNativeAd(nativeAd);
		// Reads the video controller from the media content, which the binding above already
		// required to be non-null.
		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// Callbacks are set only when there is video, and they only log the end of playback.
		if (vc.hasVideoContent()) {
			// Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
			// VideoController will call methods on this object when events occur in the video
			// lifecycle.
			vc.setVideoLifecycleCallbacks(
					new VideoController.VideoLifecycleCallbacks() {
						public void onVideoEnd() {
							Log.d("--admob_native--", "populateNativeAdWithMediaView setVideoLifecycleCallbacks:");
						}
					});
		}
	}

	private static void populateAdmobSmallNativeAd(NativeAd nativeAd, NativeAdView adView) {

		// Set other ad assets.
		adView.setHeadlineView(adView.findViewById(com.tm.adsmanager.R.id.ad_headline));
		// Along with the headline above, binds the body, call to action, icon, rating and
		// advertiser views. No media, price or store views are registered, so those assets never
		// appear in the small layout.
		adView.setBodyView(adView.findViewById(com.tm.adsmanager.R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(com.tm.adsmanager.R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(com.tm.adsmanager.R.id.ad_app_icon));
		adView.setStarRatingView(adView.findViewById(com.tm.adsmanager.R.id.ad_stars));
		adView.setAdvertiserView(adView.findViewById(com.tm.adsmanager.R.id.ad_advertiser));

		// Body is checked before headline here, unlike in the big native; the order of these
		// independent steps does not change the result.
		if (nativeAd.getBody() == null) {
			Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}


		if (adView.getHeadlineView()==null) {
			Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
			((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
		}

		if (nativeAd.getCallToAction() == null) {
			Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
		} else {
			Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		// A missing icon is hidden with INVISIBLE here rather than GONE as in the big native, so
		// the small layout keeps the icon's space.
		if (nativeAd.getIcon() == null) {
			Objects.requireNonNull(adView.getIconView()).setVisibility(View.INVISIBLE);
		} else {
			((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
					nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}


		// A missing rating or advertiser collapses with GONE, as in the big native.
		if (nativeAd.getStarRating() == null) {
			Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
		} else {
			((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
					.setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getAdvertiser() == null) {
			Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.GONE);
		} else {
			((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}



		// Assign native ad object to the native view.
		adView.setNativeAd(nativeAd);

	}

}
