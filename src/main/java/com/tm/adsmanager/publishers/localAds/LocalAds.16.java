package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class LocalAds {
    /**
     * Keyed by the same ad id as localRewardHashmap. A reward ad is shown only for an id present
     * in both maps.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();

    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();


    /**
     * Shared by all dialogs because it is static.
     */
    static boolean isPlaying = false;


    /**
     * All four values are milliseconds and are passed to the player's load control.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 1000 * 30;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    /**
     * Shows a random local rewarded video in a full-screen dialog. It reports exactly one
     * availability outcome through the callback when no connection, no ad or no media is found.
     * The reward is granted after the skip delay or on a playback error.
     */
    public static void showLocalRewardedInterstitialAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack) {
        if (!AdsManager.isInternetConnected) {
            rewardedAdCallBack.noInternetConnection();
        } else {
            if (localRewardHashmap.isEmpty()) {
                rewardedAdCallBack.onNonAvailabilityOfAd();
            } else {

                // The keys are copied into a list because a HashMap key set cannot be indexed for
                // a random pick.
                List<String> keySet = new ArrayList<>(localRewardHashmap.keySet());
                String randomAdId=keySet.get(new Random().nextInt(keySet.size()));

                LocalAdObjectModel.LocalMediaModel localReward = localRewardHashmap.get(randomAdId);

                MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(randomAdId);


                // If either map lacks the chosen id, no ad is available. Another id is not tried.
                if (localReward!=null  && moreAppsDBModel!=null) {

                    // The copy lets the random pick and the logging work on a list that the model
                    // cannot change underneath them.
                    List<LocalAdObjectModel.LocalMediaModel.MediaModel> rewardVideoList = new ArrayList<>(localReward.getRewardVideoList());

                    for (int i = 0; i < rewardVideoList.size(); i++) {
                        Log.d("--local_reward--", "loop media: " + new Gson().toJson(rewardVideoList.get(i)));
                    }

                    if (rewardVideoList.isEmpty()) {
                        rewardedAdCallBack.onNonAvailabilityOfAd();
                    } else {

                        // Any entry may be picked, and a null entry is reported as no ad.
                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = rewardVideoList.get(
                                new Random().nextInt(rewardVideoList.size()));

                        if (mediaModel == null) {
                            rewardedAdCallBack.onNonAvailabilityOfAd();
                        } else {




                            String mediaUrl=mediaModel.getMediaUrl();
                            String ctaText = mediaModel.getCtaText();
                            String navigationUrl = mediaModel.getNavigationUrl();


                            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_reward);
                            // The dialog cannot be closed by the user until the close controls are
                            // unlocked.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                            dialog.show();
                            // This flag stays true while the dialog is up. It is cleared in the
                            // dismiss listener and in the catch.
                            AdsManager.isDisplayFullScreenAds = true;

                            StyledPlayerView playerView = dialog.findViewById(R.id.player_view);

                            TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);

                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

                            TextView txt_reward = dialog.findViewById(R.id.txt_reward);

                            TextView txt_music = dialog.findViewById(R.id.txt_music);
                            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
                            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                            ImageView img_mute = dialog.findViewById(R.id.img_mute);


                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);


                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
                            ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);


                            ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);


                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);


                            // The player view stays hidden, with the loader shown, until playback
                            // reaches READY or fails.
                            playerView.setVisibility(View.GONE);

                            ImageView img_close = dialog.findViewById(R.id.img_close);

                            ll_loader.setVisibility(View.VISIBLE);

                            img_media_not_available.setVisibility(View.GONE);

                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText("Loading Video...");

                            // The whole ad surface is clickable only when this preference is set.
                            // The buttons below always open the navigation URL.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalRewardFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebUtils.openBrowser(activity, navigationUrl);
                                        if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                            ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                        }
                                    }
                                });
                            }


                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalRewardInterstitialFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("reward_interstitial", mediaUrl, moreAppsDBModel.getAppName());
                                    }
                                }
                            });


                            txt_reward.setVisibility(View.GONE);


                            // The close icon and label stay hidden until the countdown ends,
                            // playback fails or the video ends.
                            img_close.setVisibility(View.GONE);


                            Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
                            txt_title.setText(moreAppsDBModel.getAppName());
                            rating_bar.setRating(moreAppsDBModel.getRating());
                            txt_description.setText(moreAppsDBModel.getAppDescription());
                            btn_cta.setText(ctaText);

                            // Every dismissal resets the interstitial timer and count and reloads
                            // local reward ads. This includes the one made from the catch.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    rewardedAdCallBack.onAdDismissedFullScreenContent();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    //refresh ads
                                    loadLocalRewardedVideoAd();

                                }
                            });

                            try {

                                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);

                                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUrl));

                                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);


                                // These are buffer durations in milliseconds: 200 minimum, 30000
                                // maximum, 150 before the first start and 200 before resuming
                                // after a rebuffer. The builder rejects a start or resume value
                                // above the minimum, and a minimum above the maximum. Such an
                                // exception lands in the catch below. A target of -1 leaves the
                                // byte target to the library. Time thresholds take priority over
                                // size.
                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                        .setAllocator(new DefaultAllocator(true, 16))
                                        .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                                MAX_BUFFER_DURATION,
                                                MIN_PLAYBACK_START_BUFFER,
                                                MIN_PLAYBACK_RESUME_BUFFER)
                                        .setTargetBufferBytes(-1)
                                        .setPrioritizeTimeOverSizeThresholds(true).build();



                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                        .setLoadControl(loadControl)
                                        .build();

                                exoPlayer.addMediaSource(videoSource);
                                // playWhenReady is set before prepare so that playback starts as
                                // soon as the player is READY.
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();
                                playerView.setPlayer(exoPlayer);
                                playerView.requestFocus();

                                // Sound starts on. img_unmute is the visible control while audio
                                // plays, and tapping it mutes.
                                img_no_music.setVisibility(View.GONE);
                                img_unmute.setVisibility(View.VISIBLE);
                                img_mute.setVisibility(View.GONE);

                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Restores full volume and swaps the icons back.
                                        exoPlayer.setVolume(1.0f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });

                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        txt_music.setVisibility(View.VISIBLE);

                                        // Fade the message out over five seconds
                                        AlphaAnimation animOut = new AlphaAnimation(1.0f, 0.0f);
                                        animOut.setInterpolator(new DecelerateInterpolator());
                                        animOut.setDuration(5000);

                                        // Passing false lets the fade keep its own decelerate
                                        // interpolator.
                                        AnimationSet s = new AnimationSet(false);
                                        s.addAnimation(animOut);
                                        txt_music.setAnimation(s);

                                        // Hides the message once the 5000 ms fade has finished, on
                                        // the looper of the calling thread.
                                        new Handler().postDelayed(new Runnable() {
                                            public void run() {
                                                txt_music.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }
                                });

                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        exoPlayer.setVolume(0.0f);
                                        img_mute.setVisibility(View.VISIBLE);
                                        img_unmute.setVisibility(View.GONE);
                                    }
                                });


                                // The player was set just above, so this reads back the same
                                // non-null player.
                                Objects.requireNonNull(playerView.getPlayer()).setPlayWhenReady(true);

                                constraint_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // The close area does nothing until txt_reward is visible,
                                        // which happens after the countdown, an error or the end
                                        // of the video. A "Skip Video" label is turned into
                                        // "Close" on the first tap, and the dialog is dismissed on
                                        // the next. The player is released on either tap.
                                        if (txt_reward.getVisibility() == View.VISIBLE) {
                                            if (txt_reward.getText().equals("Skip Video")) {
                                                txt_reward.setText("Close");
                                                img_close.setImageResource(R.drawable.ic_close);
                                            } else {
                                                dialog.dismiss();
                                            }
                                            exoPlayer.release();
                                        }

                                    }
                                });

                                // When isPlaying is set, the method returns at this point. The
                                // countdown, the player listener and the lifecycle observer are
                                // then never attached.
                                if (isPlaying) {
                                    return;
                                }


                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {


                                        // The skip delay is stored in milliseconds and cut to
                                        // whole seconds, then capped at the video length. For
                                        // example, 15000 gives 15 s, and a 10 s video caps it at
                                        // 10. At a playback position of 3400 ms, 3400 / 1000 = 3,
                                        // so the countdown shows 7.
                                        long skipTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalReward") / 1000L;
                                        long seconds = exoPlayer.getContentDuration() / 1000L;

                                        // The cap keeps a skip delay longer than the video from
                                        // outlasting playback.
                                        if (skipTime > seconds) {
                                            skipTime = seconds;
                                        }
                                        long[] position = new long[]{0L};
                                        position[0] = skipTime - exoPlayer.getCurrentPosition() / 1000L;

                                        Log.d("--position--", "run: " + position[0]);
                                        // While time remains, the runnable posts itself again
                                        // every 1000 ms. At zero it stops rescheduling and unlocks
                                        // the dialog. It also grants the reward from this branch.
                                        if (position[0] > 0) {
                                            handler.postDelayed(this, 1000);
                                            txt_count_down.setText(String.valueOf(position[0]));
                                        } else {
                                            isPlaying = false;
                                            txt_reward.setText("Close");
                                            img_close.setImageResource(R.drawable.ic_close);
                                            txt_reward.setVisibility(View.VISIBLE);
                                            img_close.setVisibility(View.VISIBLE);
                                            txt_count_down.setVisibility(View.GONE);


                                            // The dialog stays non-cancelable from creation until
                                            // the countdown reaches zero or playback fails. Back
                                            // and outside taps cannot close it before then.
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.setCancelable(true);
                                            // Clears any pending repeat of this runnable so the
                                            // reward path runs once per chain.
                                            handler.removeCallbacks(this);

                                            // Records when this ad finished, as a millisecond
                                            // timestamp string.
                                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));

                                            rewardedAdCallBack.onUserEarnedReward();


                                        }
                                    }

                                };


                                Player.Listener listener = new Player.Listener() {
                                    @Override
                                    public void onIsLoadingChanged(boolean isLoading) {
                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                    }

                                    @Override
                                    public void onPlaybackStateChanged(int playbackState) {

                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);


                                        // STATE_IDLE counts as a failure only when the player
                                        // holds an error. An idle state without an error is only
                                        // logged.
                                        if (playbackState == Player.STATE_IDLE) {
                                            ExoPlaybackException error = exoPlayer.getPlayerError();

                                            // A playback error still grants the reward and unlocks
                                            // closing, in the same way as a finished countdown.
                                            // The player is stopped and released here, so no later
                                            // call on it should follow.
                                            if (error != null) {
                                                exoPlayer.stop();
                                                exoPlayer.release();

                                                playerView.setVisibility(View.GONE);

                                                progress_bar.setVisibility(View.GONE);
                                                ll_loader.setVisibility(View.VISIBLE);
                                                txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                txt_message.setVisibility(View.VISIBLE);
                                                btn_explore.setText("Explore App");
                                                btn_explore.setVisibility(View.VISIBLE);
                                                img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                img_media_not_available.setVisibility(View.VISIBLE);
                                                constraint_close.setVisibility(View.VISIBLE);
                                                constraint_volume.setVisibility(View.GONE);

                                                isPlaying = false;
                                                txt_reward.setText("Close");
                                                txt_reward.setVisibility(View.VISIBLE);
                                                img_close.setImageResource(R.drawable.ic_close);
                                                img_close.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);

                                                dialog.setCanceledOnTouchOutside(true);
                                                dialog.setCancelable(true);
                                                // Stops a countdown already running so it cannot
                                                // grant the reward a second time.
                                                handler.removeCallbacks(runnable);


                                                FirebasePreferences.setLastDisplayTimeForFeatureAds(activity, String.valueOf(System.currentTimeMillis()));
                                                rewardedAdCallBack.onUserEarnedReward();

                                            }

                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(error));

                                        } else if (playbackState == Player.STATE_READY) {

                                            progress_bar.setVisibility(View.GONE);
                                            txt_count_down.setVisibility(View.VISIBLE);
                                            playerView.setVisibility(View.VISIBLE);
                                            ll_loader.setVisibility(View.GONE);
                                            constraint_close.setVisibility(View.VISIBLE);
                                            constraint_volume.setVisibility(View.VISIBLE);
                                            // READY shows the player and starts the countdown. The
                                            // loader stays up until this state is reached.
                                            handler.post(runnable);


                                        } else if (playbackState == Player.STATE_ENDED) {


                                            // At the end of the video the close controls are
                                            // shown. The dialog is not made cancelable here, and
                                            // no reward is granted here.
                                            txt_count_down.setVisibility(View.GONE);
                                            txt_reward.setVisibility(View.VISIBLE);
                                            txt_reward.setText("Close");
                                            img_close.setVisibility(View.VISIBLE);
                                            img_close.setImageResource(R.drawable.ic_close);


                                        }


                                    }
                                };


                                // The listener refers to the runnable declared above, so it must
                                // come after it. The host is then cast to AppCompatActivity to
                                // follow its lifecycle. A host of another type throws into the
                                // catch below.
                                exoPlayer.addListener(listener);


                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                    // The player is paused and resumed with the host activity and
                                    // released when the host is destroyed.
                                    @Override
                                    public void onResume(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onResume: ");
                                        DefaultLifecycleObserver.super.onResume(owner);
                                        exoPlayer.play();
                                    }

                                    @Override
                                    public void onPause(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onPause: ");
                                        DefaultLifecycleObserver.super.onPause(owner);
                                        exoPlayer.pause();
                                    }

                                    @Override
                                    public void onDestroy(@NonNull LifecycleOwner owner) {
                                        Log.d("--inter--", "onDestroy: ");
                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                        exoPlayer.release();
                                    }
                                });



                            } catch (Exception e) {

                                // Any failure while building or wiring the player closes the
                                // dialog and clears the full-screen flag. Dismissing also runs the
                                // dismiss listener, so both the dismissed and failed-to-show
                                // callbacks can be reached.
                                Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));

                                dialog.dismiss();
                                AdsManager.isDisplayFullScreenAds = false;
                                rewardedAdCallBack.onAdFailedToShowFullScreenContent();

                            }
                        }
                    }
                } else {
                    rewardedAdCallBack.onNonAvailabilityOfAd();
                }
            }
        }
    }

}
