package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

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
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.AppOpenAdManager;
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
 * Shows a full-screen local app-open ad picked from two static maps keyed by app id. An id must be
 * present in both maps: the id is picked from localAppOpenHashmap, and if moreAppObjectHashmap has
 * no entry for it the method returns before building any UI.
 */
public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    static boolean isPlaying = false;
    /**
     * Buffer sizes in milliseconds, passed to DefaultLoadControl as min, max, playback-start and
     * playback-resume. ExoPlayer requires start and resume to be no greater than min, and min no
     * greater than max. Here 150 and 200 are both at most 200, which is at most 30000.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    /**
     * The listener is called when there is nothing to show, when the dialog is dismissed, and when
     * video setup throws. The caller's flow continues from there.
     */
    public static void showLocalAppOpenAdInSplash(Activity activity, AppOpenAdManager.OnAppOpenDismissListener onAppOpenDismissListener) {

        if (localAppOpenHashmap.isEmpty()) {
            onAppOpenDismissListener.onAppOpenDismissed();
            return;
        }

        if (AdsManager.isInternetConnected) {

            ArrayList<String> arrLocalAppOpenIDs = new ArrayList<>(localAppOpenHashmap.keySet());
            LocalAdObjectModel.LocalMediaModel mediaModel = null;
            MoreAppsDBModel moreAppsDBModel = null;
            if (!arrLocalAppOpenIDs.isEmpty()) {
                // Key ids are copied into a list because a HashMap key set cannot be indexed. Each
                // id has an equal chance of being picked.
                String localAppOpenId = arrLocalAppOpenIDs.get(new Random().nextInt(arrLocalAppOpenIDs.size()));
                mediaModel = localAppOpenHashmap.get(localAppOpenId);
                moreAppsDBModel = LocalAds.moreAppObjectHashmap.get(localAppOpenId);
            }

            if (mediaModel == null || moreAppsDBModel == null) return;

            // Each ad can carry several media variants, and one is picked at random for each
            // showing.
            ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> arrMedia = new ArrayList<>(mediaModel.getMediaList());
            LocalAdObjectModel.LocalMediaModel.MediaModel mediaObject = null;
            if (!arrMedia.isEmpty()) {
                mediaObject = arrMedia.get(new Random().nextInt(arrMedia.size()));
            }

            if (mediaObject == null) return;

            String mediaUrl = mediaObject.getMediaUrl();
            String ctaText = mediaObject.getCtaText();
            String navUrl = mediaObject.getNavigationUrl();

            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_local_open_app_ad);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
            // The flag is set only after the dialog is visible. The close taps and the video catch
            // block clear it.
            AdsManager.isDisplayFullScreenAds = true;

            // The listener is registered right after show(), so every later dismiss() reports back
            // to the caller, including the close taps.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onAppOpenDismissListener.onAppOpenDismissed();
                }
            });

            RoundableLayout layout_top = dialog.findViewById(R.id.layout_top);
            ImageView img_logo = dialog.findViewById(R.id.img_logo);
            ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
            ConstraintLayout constraint_video = dialog.findViewById(R.id.constraint_video);
            StyledPlayerView player_view = dialog.findViewById(R.id.player_view);
            TextView txt_music = dialog.findViewById(R.id.txt_music);
            ImageView img_mute = dialog.findViewById(R.id.img_mute);
            ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
            ImageView img_no_music = dialog.findViewById(R.id.img_no_music);
            LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
            ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
            ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
            TextView txt_message = dialog.findViewById(R.id.txt_message);
            MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);
            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);
            TextView txt_title = dialog.findViewById(R.id.txt_title);
            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
            TextView txt_description = dialog.findViewById(R.id.txt_description);
            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);

            // Starting state: the loader is visible and both media containers are hidden until the
            // image or video is ready.
            ll_loader.setVisibility(View.VISIBLE);
            progress_bar.setVisibility(View.VISIBLE);
            txt_message.setVisibility(View.VISIBLE);
            img_local_ad.setVisibility(View.GONE);
            constraint_video.setVisibility(View.GONE);

            // Any media type other than "video" (case-insensitive) is loaded as an image from
            // mediaUrl.
            if (mediaObject.getMediaType().equalsIgnoreCase("video")) {
                txt_message.setText("Loading Video..." + "");
                try {
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(mediaUrl));
                    DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                    // With target bytes at -1, ExoPlayer derives the byte target from the selected
                    // tracks. Prioritizing time means the millisecond thresholds above decide when
                    // loading stops.
                    DefaultLoadControl.Builder loadControl = new DefaultLoadControl.Builder()
                            .setAllocator(new DefaultAllocator(true, 16))
                            .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                            .setTargetBufferBytes(-1)
                            .setPrioritizeTimeOverSizeThresholds(true);


                    ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                            .setMediaSourceFactory(defaultMediaSourceFactory)
                            .setLoadControl(loadControl.build())
                            .build();

                    // playWhenReady is set before prepare(), so playback starts by itself once the
                    // player reaches STATE_READY.
                    exoPlayer.addMediaSource(mediaSource);
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.prepare();
                    player_view.setPlayer(exoPlayer);
                    player_view.requestFocus();
                    // Playback starts with sound, so only the unmute icon shows. Tapping it sets
                    // volume 0 and swaps in the mute icon, and tapping that one restores volume 1.
                    img_no_music.setVisibility(View.GONE);
                    img_unmute.setVisibility(View.VISIBLE);
                    img_mute.setVisibility(View.GONE);
                    img_mute.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exoPlayer.setVolume(1.0f);
                            img_mute.setVisibility(View.GONE);
                            img_unmute.setVisibility(View.VISIBLE);
                        }
                    });
                    img_no_music.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            txt_music.setVisibility(View.VISIBLE);
                            Animation fadeOut = new AlphaAnimation(1, 0);  // fades from visible (1) to invisible (0)
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            // The fade length matches the 5000 ms delay below, so the text becomes
                            // GONE just as it finishes fading.
                            fadeOut.setDuration(5000);
                            AnimationSet animation = new AnimationSet(false);
                            animation.addAnimation(fadeOut);
                            txt_music.setAnimation(animation);

                            // Click handlers run on the main thread, so this handler posts the
                            // hide step back to that thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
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

                    // The view's player is the exoPlayer set just above, so requireNonNull does
                    // not throw here.
                    Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                    layout_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The player is released before the dialog closes, so audio stops
                            // right away. The dismiss then notifies the caller through the dismiss
                            // listener.
                            exoPlayer.release();
                            dialog.dismiss();
                            AdsManager.isDisplayFullScreenAds = false;
                        }
                    });

                    if (!isPlaying) {
                        exoPlayer.addListener(new Player.Listener() {
                            @Override
                            public void onPlaybackStateChanged(int playbackState) {
                                Log.d("--exo_open_app--", "onPlaybackStateChanged: " + playbackState);
                                // STATE_IDLE with a non-null player error means loading or
                                // playback failed. The player is stopped and released, and the
                                // error message, icon and Explore button are shown in place of the
                                // video. STATE_IDLE without an error is only logged.
                                if (playbackState == Player.STATE_IDLE) {
                                    ExoPlaybackException exoError = exoPlayer.getPlayerError();
                                    if (exoError != null) {
                                        exoPlayer.stop();
                                        exoPlayer.release();
                                        constraint_video.setVisibility(View.GONE);
                                        progress_bar.setVisibility(View.GONE);
                                        ll_loader.setVisibility(View.VISIBLE);
                                        txt_message.setText(activity.getResources().getString(R.string.error_video));
                                        btn_explore.setVisibility(View.VISIBLE);
                                        img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                        img_media_not_available.setVisibility(View.VISIBLE);
                                    }
                                    Log.d("--exo_open_app--", "error: " + android.util.Log.getStackTraceString(exoError));
                                } else if (playbackState == Player.STATE_READY) {
                                    progress_bar.setVisibility(View.GONE);
                                    constraint_video.setVisibility(View.VISIBLE);

                                    // setIndeterminateTintList exists only from API 21.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        progress_bar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                    }
                                    ll_loader.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onIsLoadingChanged(boolean isLoading) {
                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                            }
                        });

                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onResume(LifecycleOwner owner) {
                                Log.d("--inter--", "onResume: ");
                                DefaultLifecycleObserver.super.onResume(owner);
                                exoPlayer.play();
                            }

                            @Override
                            public void onPause(LifecycleOwner owner) {
                                Log.d("--inter--", "onPause: ");
                                DefaultLifecycleObserver.super.onPause(owner);
                                exoPlayer.pause();
                            }

                            @Override
                            public void onDestroy(LifecycleOwner owner) {
                                Log.d("--inter--", "onDestroy: ");
                                DefaultLifecycleObserver.super.onDestroy(owner);
                                exoPlayer.release();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception during video setup closes the ad and hands control back to the
                    // caller.
                    android.util.Log.d("--local_ad--", "showLocalAppOpenAd: " + android.util.Log.getStackTraceString(e));
                    AdsManager.isDisplayFullScreenAds = false;
                    dialog.dismiss();
                    onAppOpenDismissListener.onAppOpenDismissed();
                }

            } else {
                txt_message.setText("Loading Image..." + "");
                String path = mediaUrl;
                // The image is fetched off the main thread, and view changes are posted back with
                // runOnUiThread. A null bitmap counts as a failed download and shows the error
                // state with the Explore button.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = BitmapUtils.getBitmapFromURL(path);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap == null) {
                                    txt_message.setText(activity.getResources().getString(R.string.error_image));
                                    img_local_ad.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    progress_bar.setVisibility(View.GONE);
                                    img_media_not_available.setVisibility(View.VISIBLE);
                                    img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                    btn_explore.setVisibility(View.VISIBLE);
                                    btn_explore.setText("Explore App" + "");
                                } else {
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    img_local_ad.setImageBitmap(bitmap);
                                    ll_loader.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }).start();

                // Image ads have no player to release, so closing only dismisses the dialog and
                // clears the flag.
                layout_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });
            }

            // Logos hosted on Firebase Storage load asynchronously through Glide, with a
            // placeholder. Any other value is decoded on the main thread as Base64 image data.
            if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
            } else {
                Bitmap bitmap = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                android.util.Log.d("--logo--", "instantiateItem: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                img_logo.setImageBitmap(bitmap);
            }
            txt_title.setText(moreAppsDBModel.getAppName());
            txt_description.setText(moreAppsDBModel.getAppDescription());
            btn_cta.setText(ctaText);
            rating_bar.setRating(moreAppsDBModel.getRating());

            // A click anywhere on the ad opens the link only when this remote flag is set. The CTA
            // and Explore buttons always open it. Click reporting is behind a second flag that is
            // read at click time, and it assumes the activity is a ManagerActivity.
            if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFullAdClick")) {
                String navigationUrl = navUrl;
                String path = mediaUrl;
                // moreAppsDBModel is assigned more than once, so anonymous classes cannot capture
                // it directly and need this single-assignment copy.
                MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
                constraint_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebUtils.openBrowser(activity, navigationUrl);
                        if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                            ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                        }
                    }
                });
            }
            // These copies are redeclared here because the ones above are scoped to the if block.
            // The CTA and Explore handlers share them.
            String navigationUrl = navUrl;
            String path = mediaUrl;
            MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
            btn_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openBrowser(activity, navigationUrl);
                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                        ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                    }
                }
            });
            btn_explore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebUtils.openBrowser(activity, navigationUrl);
                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                        ((ManagerActivity) activity).adClicked("local_open_app", path, finalMoreAppsDBModel.getAppName());
                    }
                }
            });


        }
    }

}
