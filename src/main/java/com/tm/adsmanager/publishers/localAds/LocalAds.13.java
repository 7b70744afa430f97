package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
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
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

/**
 * Holds the local ad state as static maps keyed by package name. An ad is shown only when both
 * maps have an entry for the chosen package.
 */
public class LocalAds {

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppInterstitialHashmap = new HashMap<>();

    static boolean isPlaying = false;
    /**
     * These buffer sizes are in milliseconds and go to DefaultLoadControl. Its builder requires
     * min >= start buffer, min >= resume buffer and max >= min, otherwise it throws. The exception
     * lands in the catch block, which dismisses the dialog. These fields are public and mutable,
     * so any change applies to the next ad built.
     */
    public static int MIN_BUFFER_DURATION = 200;

    public static int MAX_BUFFER_DURATION = 30000;

    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    /**
     * Picks a random package that has local media, and a random media item for it. It shows a
     * video or image dialog. Every case where nothing can be shown (no entries, no internet, a
     * missing model, an empty media list, a null item) calls adCallBack at once, so the caller
     * always continues.
     */
    private static void showLocalAppInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack adCallBack) {
        if (localAppInterstitialHashmap.isEmpty()) {
            adCallBack.onCallBack();
        } else if (!AdsManager.isInternetConnected) {
            adCallBack.onCallBack();
        } else {
            ArrayList<String> packageNameArray = new ArrayList<>(localAppInterstitialHashmap.keySet());
            // nextInt needs a positive bound; the isEmpty check above guarantees at least one key.
            // With 3 packages the index is 0 to 2.
            int packageNameIndex = new Random().nextInt(packageNameArray.size());
            String packageName = packageNameArray.get(packageNameIndex);

            LocalAdObjectModel.LocalMediaModel mediaModel = localAppInterstitialHashmap.get(packageName);
            MoreAppsDBModel appDBModel = moreAppObjectHashmap.get(packageName);

            if (mediaModel != null && appDBModel != null) {
                LocalAdObjectModel.LocalMediaModel finalMediaModel = mediaModel;
                ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(finalMediaModel.getMediaList());
                // The media list is checked for emptiness before nextInt for the same reason.
                if (mediaModelList.isEmpty()) {
                    adCallBack.onCallBack();
                } else {
                    int itemIndex = new Random().nextInt(mediaModelList.size());
                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel1 = mediaModelList.get(itemIndex);
                    if (mediaModel1 == null) {
                        adCallBack.onCallBack();
                    } else {
                        String mediaURL = mediaModel1.getMediaUrl();
                        String mediaCTA = mediaModel1.getCtaText();
                        String mediaNavigationUrl = mediaModel1.getNavigationUrl();

                        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                        // The type is compared case-insensitively with "video"; any other type is
                        // shown as an image.
                        if (mediaModel1.mediaType.equalsIgnoreCase("video")) {
                            // requestWindowFeature has to be called before setContentView; Android
                            // throws once content has been added.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_reward);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.show();

                            // This flag stays true while the dialog is up. It is cleared on
                            // dismiss or in the catch block below.
                            AdsManager.isDisplayFullScreenAds = true;
                            StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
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
                            ImageView img_close = dialog.findViewById(R.id.img_close);
                            // initial loading state
                            player_view.setVisibility(View.GONE);
                            ll_loader.setVisibility(View.VISIBLE);
                            img_media_not_available.setVisibility(View.GONE);
                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText(("Loading Video..."));

                            // The whole ad surface is clickable only when this preference is on.
                            // The buttons below are always clickable.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WebUtils.openBrowser(activity, mediaNavigationUrl);
                                        boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                        if (enabledFullAdClicked) {
                                            ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                        }
                                    }
                                });
                            }

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");

                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });

                            txt_reward.setVisibility(View.GONE);
                            img_close.setVisibility(View.GONE);
                            Glide.with(activity.getApplicationContext())
                                    .load(appDBModel.getAppLogoUrl())
                                    .placeholder(R.drawable.ic_logo)
                                    .into(img_logo);
                            txt_title.setText(appDBModel.getAppName());
                            rating_bar.setRating(appDBModel.getRating());
                            txt_description.setText(appDBModel.getAppDescription());
                            btn_cta.setText(mediaCTA);
                            // The callback runs first, then the pacing state resets: the
                            // last-shown time becomes now and the interstitial counter goes back
                            // to 0. The next local ad is then preloaded.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    adCallBack.onCallBack();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    loadLocalAppInterstitialAd(activity);
                                }
                            });

                            try {
                                DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);

                                MediaSource source = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaURL));
                                DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(factory);

                                // The allocator trims on reset and hands out 16-byte segments.
                                // With no byte target set, buffering is bounded by the time
                                // thresholds above, and time takes priority over size.
                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                        .setAllocator(new DefaultAllocator(true, 16))
                                        .setBufferDurationsMs(
                                                MIN_BUFFER_DURATION,
                                                MAX_BUFFER_DURATION,
                                                MIN_PLAYBACK_START_BUFFER,
                                                MIN_PLAYBACK_RESUME_BUFFER)
                                        .setTargetBufferBytes(C.LENGTH_UNSET)
                                        .setPrioritizeTimeOverSizeThresholds(true)
                                        .build();


                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                        .setMediaSourceFactory(defaultMediaSourceFactory)
                                        .setLoadControl(loadControl)
                                        .build();

                                // playWhenReady is set before prepare so playback starts as soon
                                // as the player reaches READY.
                                exoPlayer.addMediaSource(source);
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.prepare();
                                player_view.setPlayer(exoPlayer);
                                player_view.requestFocus();

                                // Sound starts on. img_unmute is the tap target that mutes, and
                                // img_mute restores volume 1.
                                img_no_music.setVisibility(View.GONE);
                                img_unmute.setVisibility(View.VISIBLE);
                                img_mute.setVisibility(View.GONE);

                                img_mute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(1f);
                                        img_mute.setVisibility(View.GONE);
                                        img_unmute.setVisibility(View.VISIBLE);
                                    }
                                });

                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        txt_music.setVisibility(View.VISIBLE);
                                        // The hint fades over 5000 ms, and the delayed hide uses
                                        // the same 5000 ms so it vanishes when the fade ends.
                                        Animation fadeOut = new AlphaAnimation(1, 0);
                                        fadeOut.setInterpolator(new DecelerateInterpolator());
                                        fadeOut.setDuration(5000);

                                        AnimationSet animation = new AnimationSet(false);
                                        animation.addAnimation(fadeOut);
                                        txt_music.setAnimation(animation);

                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            public void run() {
                                                txt_music.setVisibility(View.GONE);
                                            }
                                        }, 5000);
                                    }
                                });
                                img_unmute.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        exoPlayer.setVolume(0f);
                                        img_mute.setVisibility(View.VISIBLE);
                                        img_unmute.setVisibility(View.GONE);
                                    }
                                });


                                Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                ConstraintLayout finalConstraint_close = constraint_close;
                                // Taps are ignored until txt_reward is visible, which happens
                                // after the countdown, at the end of playback or on error. A tap
                                // on "Skip Video" only changes the label to "Close", and a second
                                // tap dismisses. Any other label, such as "Close" or "Close Ad",
                                // dismisses on the first tap. The player is released on both taps.
                                constraint_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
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

                                // If isPlaying is set, the method returns here. None of the code
                                // below is attached: no countdown runnable, no playback state
                                // listener and no lifecycle pause, resume or release. The dialog
                                // then stays in its loading state.
                                if (isPlaying) {
                                    return;
                                }

                                LinearLayout finalLl_loader = ll_loader;
                                StyledPlayerView finalPlayer_view = player_view;
                                ProgressBar finalProgress_bar = progress_bar;
                                TextView finalTxt_message = txt_message;
                                MaterialButton finalBtn_explore = btn_explore;
                                ImageView finalImg_media_not_available = img_media_not_available;
                                ImageView finalImg_close = img_close;
                                TextView finalTxt_reward = txt_reward;
                                ConstraintLayout finalConstraint_volume = constraint_volume;
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The skip threshold is read in milliseconds and cut to
                                        // whole seconds, then capped at the video length. For
                                        // example, 5000 ms gives 5 s; a 12400 ms video gives 12 s,
                                        // so the countdown runs from 5. At a position of 2300 ms
                                        // (2 s) it shows 3.
                                        long skipInTime = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                                        skipInTime = skipInTime / 1000;
                                        // While the duration is unknown, ExoPlayer returns
                                        // C.TIME_UNSET, a large negative value. The cap then goes
                                        // negative, the remaining time is at or below 0, and Skip
                                        // appears at once. The runnable is only posted on
                                        // STATE_READY, so the duration is normally known by then.
                                        long contentDuration = exoPlayer.getContentDuration();
                                        long duration = contentDuration / 1000;
                                        long durationInSec;
                                        if (skipInTime > duration) {
                                            durationInSec = duration;
                                        } else {
                                            durationInSec = skipInTime;
                                        }

                                        final long[] displayTime = {0};
                                        long videoPosition = exoPlayer.getCurrentPosition();
                                        videoPosition = videoPosition / 1000;
                                        displayTime[0] = durationInSec - videoPosition;
                                        Log.d("--position--", "run: " + displayTime[0]);
                                        // The runnable reposts itself every 1000 ms while time
                                        // remains. At zero it stops and shows the Skip control,
                                        // which makes the close area respond.
                                        if (displayTime[0] > 0) {
                                            // keep counting down every second until the skip time is reached
                                            handler.postDelayed(this, 1000);
                                            txt_count_down.setText(String.valueOf(displayTime[0]));
                                        } else {
                                            isPlaying = false;
                                            finalTxt_reward.setText("Skip Video");
                                            finalImg_close.setImageResource(R.drawable.ic_skip);
                                            finalTxt_reward.setVisibility(View.VISIBLE);
                                            finalImg_close.setVisibility(View.VISIBLE);
                                            txt_count_down.setVisibility(View.GONE);
                                            handler.removeCallbacks(this);
                                        }
                                    }
                                };

                                exoPlayer.addListener(new Player.Listener() {
                                    @Override
                                    public void onIsLoadingChanged(boolean isLoading) {
                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                    }

                                    @Override
                                    public void onPlaybackStateChanged(int playbackState) {
                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                        ExoPlaybackException playbackException;
                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                        //	Player.STATE_IDLE -> Video Unavailable error
                                        if (playbackState == Player.STATE_IDLE) {
                                            playbackException = exoPlayer.getPlayerError();

                                            if (playbackException != null) {
                                                exoPlayer.stop();
                                                exoPlayer.release();
                                                finalPlayer_view.setVisibility(View.GONE);
                                                finalProgress_bar.setVisibility(View.GONE);
                                                finalLl_loader.setVisibility(View.VISIBLE);
                                                finalTxt_message.setText(activity.getResources().getString(R.string.error_video));
                                                finalTxt_message.setVisibility(View.VISIBLE);
                                                finalBtn_explore.setText("Explore App");
                                                finalBtn_explore.setVisibility(View.VISIBLE);
                                                finalImg_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                finalImg_media_not_available.setVisibility(View.VISIBLE);
                                                finalConstraint_close.setVisibility(View.VISIBLE);
                                                finalTxt_reward.setText("Close Ad");
                                                finalTxt_reward.setVisibility(View.VISIBLE);
                                                finalImg_close.setImageResource(R.drawable.ic_close);
                                                finalImg_close.setVisibility(View.VISIBLE);
                                                txt_count_down.setVisibility(View.GONE);
                                                finalConstraint_volume.setVisibility(View.GONE);
                                            }
                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(playbackException));

                                        } else if (playbackState == Player.STATE_READY) {
                                            finalProgress_bar.setVisibility(View.GONE);
                                            txt_count_down.setVisibility(View.VISIBLE);
                                            finalPlayer_view.setVisibility(View.VISIBLE);
                                            finalLl_loader.setVisibility(View.GONE);
                                            finalConstraint_close.setVisibility(View.VISIBLE);
                                            finalConstraint_volume.setVisibility(View.VISIBLE);
                                            handler.post(runnable);
                                        } else if (playbackState == Player.STATE_ENDED) {
                                            txt_count_down.setVisibility(View.GONE);
                                            finalTxt_reward.setVisibility(View.VISIBLE);
                                            finalTxt_reward.setText("Close");
                                            finalImg_close.setVisibility(View.VISIBLE);
                                            finalImg_close.setImageResource(R.drawable.ic_close);
                                        }
                                    }
                                });

                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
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
                                Log.d("--local_ad--", "showLocalRewardedVideoAd: " + Log.getStackTraceString(e));
                                AdsManager.isDisplayFullScreenAds = false;
                                dialog.dismiss();
                                adCallBack.onCallBack();
                            }
                        } else {
                            // requestWindowFeature has to come before setContentView here too.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_interstitial);
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);

                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                            dialog.show();

                            AdsManager.isDisplayFullScreenAds = true;

                            // Same dismissal contract as the video branch: callback, pacing reset,
                            // flag cleared, next ad preloaded.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    adCallBack.onCallBack();
                                    AdsManager.interstitialTime = System.currentTimeMillis();
                                    AdsManager.interstitialCount = 0;
                                    AdsManager.isDisplayFullScreenAds = false;
                                    loadLocalAppInterstitialAd(activity);
                                }
                            });

                            ImageView img_interstitial = dialog.findViewById(R.id.img_interstitial);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            ImageView img_logo = dialog.findViewById(R.id.img_logo);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);
                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
                            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
                            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                            TextView txt_message = dialog.findViewById(R.id.txt_message);
                            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
                            ConstraintLayout constraint_close = dialog.findViewById(R.id.constraint_close);
                            ImageView img_close = dialog.findViewById(R.id.img_close);
                            TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                            TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);

                            // initial loading state
                            constraint_close.setVisibility(View.GONE);
                            img_interstitial.setVisibility(View.GONE);
                            ll_loader.setVisibility(View.VISIBLE);
                            img_media_not_available.setVisibility(View.GONE);
                            txt_message.setVisibility(View.VISIBLE);
                            txt_message.setText(("Loading Image..."));

                            if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WebUtils.openBrowser(activity, mediaNavigationUrl);
                                        boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                        if (enabledFullAdClicked) {
                                            ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                        }
                                    }
                                });
                            }

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");

                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });


                            // The value is in milliseconds even though the name says seconds;
                            // CountDownTimer takes milliseconds. onTick shows the remainder in
                            // whole seconds, rounded down.
                            long timeInSec = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial");
                            txt_reward.setVisibility(View.GONE);
                            txt_count_down.setVisibility(View.GONE);
                            // The countdown label stays hidden until the image has loaded.
                            CountDownTimer timer = new CountDownTimer(timeInSec, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    txt_count_down.setText(String.valueOf(millisUntilFinished / 1000));
                                }

                                public void onFinish() {
                                    img_close.setVisibility(View.VISIBLE);
                                    txt_reward.setVisibility(View.VISIBLE);
                                    txt_count_down.setVisibility(View.GONE);
                                    txt_reward.setText("Close");
                                }
                            };

                            ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                @Override
                                public void onResume(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onResume: ");
                                    DefaultLifecycleObserver.super.onResume(owner);
                                    timer.start();
                                }

                                @Override
                                public void onPause(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onPause: ");
                                    DefaultLifecycleObserver.super.onPause(owner);
                                    timer.cancel();
                                }

                                @Override
                                public void onDestroy(@NonNull LifecycleOwner owner) {
                                    Log.d("--inter--", "onDestroy: ");
                                    DefaultLifecycleObserver.super.onDestroy(owner);
                                    timer.cancel();
                                }
                            });

                            // Only URLs with this storage prefix are downloaded, on a background
                            // thread. Any other value is treated as Base64 image data and decoded
                            // on the calling thread.
                            if (mediaURL.startsWith("https://firebasestorage.googleapis.com/")) {
                                new Thread(new Runnable() {
                                    public void run() {

                                        Bitmap bitmap = BitmapUtils.getBitmapFromURL(mediaURL);
                                        // View updates must run on the main thread, so the result
                                        // of the download is handed back through runOnUiThread.
                                        activity.runOnUiThread(new Runnable() {
                                            public void run() {
                                                progress_bar.setVisibility(View.GONE);
                                                if (bitmap == null) {
                                                    img_interstitial.setVisibility(View.GONE);
                                                    ll_loader.setVisibility(View.VISIBLE);
                                                    txt_count_down.setVisibility(View.GONE);
                                                    constraint_close.setVisibility(View.VISIBLE);
                                                    txt_reward.setText("Close");
                                                    txt_reward.setVisibility(View.VISIBLE);
                                                    img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                    img_media_not_available.setVisibility(View.VISIBLE);
                                                    txt_message.setVisibility(View.VISIBLE);
                                                    txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                    btn_explore.setVisibility(View.VISIBLE);
                                                    btn_explore.setText("Explore App");
                                                } else {
                                                    // On a successful load the close control stays
                                                    // hidden and the countdown starts. Closing becomes
                                                    // possible once onFinish shows img_close.
                                                    img_interstitial.setImageBitmap(bitmap);
                                                    img_interstitial.setVisibility(View.VISIBLE);
                                                    constraint_close.setVisibility(View.VISIBLE);
                                                    ll_loader.setVisibility(View.GONE);
                                                    txt_reward.setVisibility(View.GONE);
                                                    img_close.setVisibility(View.GONE);
                                                    txt_count_down.setVisibility(View.VISIBLE);
                                                    timer.start();
                                                }
                                            }
                                        });
                                    }
                                }).start();

                            } else {
                                img_interstitial.setImageBitmap(BitmapUtils.getBitmapFromBase64(mediaURL));
                            }

                            // The logo follows the same rule as the media: a storage URL is loaded
                            // through Glide, and anything else is decoded as Base64.
                            if (appDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                                Glide.with(activity.getApplicationContext())
                                        .load(appDBModel.getAppLogoUrl())
                                        .placeholder(R.drawable.ic_logo)
                                        .into(img_logo);
                            } else {

                                Bitmap logoAppBitmap = BitmapUtils.getBitmapFromBase64(appDBModel.getAppLogoUrl());
                                Log.d("--logo--", "instantiateItem: " + logoAppBitmap.getWidth() + "x" + logoAppBitmap.getHeight());

                                img_logo.setImageBitmap(logoAppBitmap);
                            }

                            txt_title.setText(appDBModel.getAppName());
                            rating_bar.setRating(appDBModel.getRating());
                            txt_description.setText(appDBModel.getAppDescription());
                            btn_cta.setText(mediaCTA);

                            // Dismissal is gated on img_close being visible. It becomes visible in
                            // onFinish of the timer, so the image ad can only be closed after the
                            // countdown.
                            constraint_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (img_close.getVisibility() == View.VISIBLE) {
                                        dialog.dismiss();
                                    }
                                }
                            });

                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    WebUtils.openBrowser(activity, mediaNavigationUrl);
                                    boolean enabledFullAdClicked = FirebasePreferences.getBoolean(activity, "enableLocalAppInterstitialFirestoreClick");
                                    if (enabledFullAdClicked) {
                                        ((ManagerActivity) activity).adClicked("local_interstitial_app", mediaURL, appDBModel.getAppName());
                                    }
                                }
                            });
                        }
                    }
                }
            } else {
                adCallBack.onCallBack();
            }
        }
    }
}
