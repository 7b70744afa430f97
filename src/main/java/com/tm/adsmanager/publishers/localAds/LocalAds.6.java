package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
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
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.material.button.MaterialButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Shows full-screen "local" app-open ads that promote apps from the more-apps data, using an image
 * or a video chosen at random.
 */
public class LocalAds {
    /**
     * Both maps share the same keys. An ad is shown only for a key that has an entry in both maps.
     */
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localAppOpenHashmap = new HashMap<>();
    static boolean isPlaying = false;
    /**
     * Buffer settings for the video player, in milliseconds. DefaultLoadControl requires
     * MIN_PLAYBACK_START_BUFFER and MIN_PLAYBACK_RESUME_BUFFER to be no larger than
     * MIN_BUFFER_DURATION, and MIN_BUFFER_DURATION to be no larger than MAX_BUFFER_DURATION. With
     * 150 <= 200 and 200 <= 200 <= 30000 these hold. Breaking them makes build() throw, and the
     * catch then dismisses the ad.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


    /**
     * Picks a random app key, then a random media item for that app, and shows it in a
     * non-cancelable dialog. It does nothing when the map is empty, when offline, when either
     * model is missing for the key, or when the media list is empty.
     */
    public static void showLocalAppOpenAd(Activity activity) {
        if (!localAppOpenHashmap.isEmpty()) {
            // The ad is skipped offline because the media is fetched from its URL.
            if (AdsManager.isInternetConnected) {
                String mediaUrl = "";
                String ctaText = "";
                MoreAppsDBModel moreAppsDBModel = null;
                List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = null;
                LocalAdObjectModel.LocalMediaModel localMediaModel = null;


                ArrayList<String> keysArrayList = new ArrayList<>(localAppOpenHashmap.keySet());
                if (!keysArrayList.isEmpty()) {
                    Random random = new Random();
                    // nextInt(size) returns 0 to size-1. For example, 3 keys give an index of 0, 1
                    // or 2. A size of 0 would throw, which is why the empty check above comes
                    // first.
                    int radomIndex = random.nextInt(keysArrayList.size());
                    String randomKey = keysArrayList.get(radomIndex);
                    localMediaModel = localAppOpenHashmap.get(randomKey);
                    moreAppsDBModel = moreAppObjectHashmap.get(randomKey);
                }

                // The key may exist in localAppOpenHashmap but not in moreAppObjectHashmap. In
                // that case get returns null and no ad is shown.
                if (localMediaModel != null && moreAppsDBModel != null) {

                    mediaModelList = new ArrayList<>(localMediaModel.getMediaList());
                    if (!mediaModelList.isEmpty()) {
                        Random random = new Random();
                        int randomIndex = random.nextInt(mediaModelList.size());
                        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(randomIndex);
                        if (mediaModel != null) {
                            mediaUrl = mediaModel.getMediaUrl();
                            ctaText = mediaModel.getCtaText();
                            String navigationUrl = mediaModel.getNavigationUrl();
                            Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.ad_local_open_app_ad);
                            // Back press and outside taps cannot close the dialog. Only the close
                            // handlers on layout_top close it, and those reset
                            // isDisplayFullScreenAds and release the player.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.getWindow().setGravity(Gravity.BOTTOM);
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            dialog.show();
                            // This flag stays true while the ad is on screen. Every dismiss path
                            // below sets it back to false.
                            AdsManager.isDisplayFullScreenAds = true;
                            ConstraintLayout constraint_main = dialog.findViewById(R.id.constraint_main);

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

                            TextView txt_title = dialog.findViewById(R.id.txt_title);
                            RatingBar rating_bar = dialog.findViewById(R.id.rating_bar);
                            TextView txt_description = dialog.findViewById(R.id.txt_description);
                            MaterialButton btn_cta = dialog.findViewById(R.id.btn_cta);
                            // The dialog starts in the loading state. The media view becomes
                            // visible only after the video is ready or the image has loaded.
                            ll_loader.setVisibility(View.VISIBLE);
                            progress_bar.setVisibility(View.VISIBLE);
                            txt_message.setVisibility(View.VISIBLE);
                            img_local_ad.setVisibility(View.GONE);
                            constraint_video.setVisibility(View.GONE);


                            // The comparison ignores case. Any media type other than "video" goes
                            // down the image path.
                            if (mediaModel.getMediaType().equalsIgnoreCase("video")) {
                                txt_message.setText(new StringBuilder().append("Loading Video..."));
                                try {
                                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                                    MediaItem mediaItem = MediaItem.fromUri(mediaUrl);
                                    // The ad is added as a ready-built progressive source, so
                                    // mediaUrl is read as a single media file rather than an
                                    // adaptive-streaming manifest.
                                    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

                                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

                                    // The allocator trims memory on reset and hands out 16-byte
                                    // segments. With no byte target and time prioritised over
                                    // size, the player keeps buffering until the minimum duration
                                    // is reached, whatever the byte count.
                                    DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                            .setAllocator(new DefaultAllocator(true, 16))
                                            .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION, MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                                            .setTargetBufferBytes(C.LENGTH_UNSET)
                                            .setPrioritizeTimeOverSizeThresholds(true).build();

                                    ExoPlayer exoPlayer = new ExoPlayer.Builder(activity).setMediaSourceFactory(mediaSourceFactory).setLoadControl(loadControl).build();
                                    exoPlayer.addMediaSource(mediaSource);
                                    // playWhenReady is set before prepare(), so playback starts as
                                    // soon as the player reaches STATE_READY.
                                    exoPlayer.setPlayWhenReady(true);
                                    exoPlayer.prepare();
                                    player_view.setPlayer(exoPlayer);
                                    player_view.requestFocus();
                                    img_no_music.setVisibility(View.GONE);
                                    // img_unmute is visible while sound is on, and tapping it
                                    // mutes. img_mute is visible while muted, and tapping it
                                    // restores full volume.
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
                                            Animation fadeOut = new AlphaAnimation(1, 0);
                                            fadeOut.setInterpolator(new DecelerateInterpolator());
                                            fadeOut.setDuration(5000);
                                            AnimationSet animation = new AnimationSet(false);
                                            animation.addAnimation(fadeOut);
                                            txt_music.setAnimation(animation);
                                            // Hides the label once the 5000 ms fade has finished,
                                            // so it does not stay in place fully transparent.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    txt_music.setVisibility(View.GONE);
                                                }
                                            }, 5000); // Display duration in milliseconds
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


                                    Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                    layout_top.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The player is released before the dialog closes.
                                            // After release it cannot be used again.
                                            exoPlayer.release();
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                        }
                                    });
                                    if (!isPlaying) {
                                        exoPlayer.addListener(new Player.Listener() {
                                            @Override
                                            public void onIsLoadingChanged(boolean isLoading) {
                                                Player.Listener.super.onIsLoadingChanged(isLoading);
                                                Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                            }

                                            @Override
                                            public void onPlaybackStateChanged(int playbackState) {
                                                Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                Log.d("--exo_open_app--", "onPlaybackStateChanged: " + playbackState);
                                                // STATE_IDLE with a player error means loading or
                                                // playback failed. The dialog then stays open in an
                                                // error state, and the explore button still leads to
                                                // the app page. Reaching idle with no error only
                                                // logs.
                                                if (playbackState == Player.STATE_IDLE) {
                                                    ExoPlaybackException error = exoPlayer.getPlayerError();
                                                    if (error != null) {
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
                                                    Log.d("--exo_open_app--", "error: " + Log.getStackTraceString(error));
                                                } else if (playbackState == Player.STATE_READY) {
                                                    progress_bar.setVisibility(View.GONE);
                                                    constraint_video.setVisibility(View.VISIBLE);
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                        // -1 is the colour int 0xFFFFFFFF, which is opaque
                                                        // white. setIndeterminateTintList exists only from
                                                        // API 21, hence the version check.
                                                        progress_bar.setIndeterminateTintList(ColorStateList.valueOf(-1));
                                                    }
                                                    ll_loader.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                            @Override
                                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                                Log.d("--inter--", "onDestroy: ");
                                                DefaultLifecycleObserver.super.onDestroy(owner);
                                                exoPlayer.release();
                                            }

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
                                        });
                                    }
                                } catch (Exception e) {
                                    Log.d("--local_ad--", "showLocalAppOpenAd: " + Log.getStackTraceString(e));
                                    dialog.dismiss();
                                    AdsManager.isDisplayFullScreenAds = false;
                                }
                            } else {
                                txt_message.setText(new StringBuilder().append("Loading Image..."));
                                // Effectively-final copy so the anonymous Runnable can capture it.
                                String finalMediaUrl = mediaUrl;
                                // The download runs off the main thread, because network access on
                                // the main thread throws. Views are only touched again inside
                                // runOnUiThread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Bitmap imageBitmap = BitmapUtils.getBitmapFromURL(finalMediaUrl);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A failed download shows the not-available image
                                                // and the explore button instead of leaving the
                                                // loader spinning.
                                                if (imageBitmap == null) {
                                                    txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                    img_local_ad.setVisibility(View.GONE);
                                                    ll_loader.setVisibility(View.VISIBLE);
                                                    progress_bar.setVisibility(View.GONE);
                                                    img_media_not_available.setVisibility(View.VISIBLE);
                                                    img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                    btn_explore.setVisibility(View.VISIBLE);
                                                    btn_explore.setText(new StringBuilder().append("Explore App"));
                                                } else {
                                                    img_local_ad.setVisibility(View.VISIBLE);
                                                    img_local_ad.setImageBitmap(imageBitmap);
                                                    ll_loader.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                                layout_top.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        AdsManager.isDisplayFullScreenAds = false;
                                    }
                                });

                            }
                            // Effectively-final copies for the click listeners below.
                            MoreAppsDBModel finalMoreAppsDBModel = moreAppsDBModel;
                            String finalMediaUrl1 = mediaUrl;
                            // Logos hosted on Firebase Storage are loaded through Glide with a
                            // placeholder. Any other value is decoded as Base64 image data.
                            if (moreAppsDBModel.getAppLogoUrl().startsWith("https://firebasestorage.googleapis.com/")) {
                                Glide.with(activity.getApplicationContext()).load(moreAppsDBModel.getAppLogoUrl()).placeholder(R.drawable.ic_logo).into(img_logo);
                            } else {
                                Bitmap bitmap = BitmapUtils.getBitmapFromBase64(moreAppsDBModel.getAppLogoUrl());
                                Log.d("--logo--", "instantiateItem: " + bitmap.getWidth() + "x" + bitmap.getHeight());
                                img_logo.setImageBitmap(bitmap);
                            }
                            txt_title.setText(moreAppsDBModel.getAppName());
                            txt_description.setText(moreAppsDBModel.getAppDescription());
                            btn_cta.setText(ctaText);

                            rating_bar.setRating((float) moreAppsDBModel.getRating());

                            // The whole ad area opens the link only when this remote flag is on.
                            // The CTA and explore buttons always open it.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFullAdClick")) {
                                constraint_main.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebUtils.openBrowser(activity, navigationUrl);
                                        // Clicks are recorded only when this flag is on, and
                                        // recording requires the activity to be a ManagerActivity.
                                        if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                            ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl1, finalMoreAppsDBModel.getAppName());
                                        }
                                    }
                                });
                            }
                            btn_cta.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl1, finalMoreAppsDBModel.getAppName());
                                    }
                                }
                            });

                            btn_explore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebUtils.openBrowser(activity, navigationUrl);
                                    if (FirebasePreferences.getBoolean(activity, "enableLocalOpenAppFirestoreClick")) {
                                        ((ManagerActivity) activity).adClicked("local_open_app", finalMediaUrl1, finalMoreAppsDBModel.getAppName());
                                    }
                                }
                            });

                        }

                    }
                }
            }
        }

    }
}
