package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.button.MaterialButton;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.WebUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Shows custom interstitial ads from a local list in a dialog, with a video or image header, a
 * skip countdown and a banner grid.
 */
public class LocalAds {

    /**
     * This is the pool of local ads; one is picked at random per call. Null entries are tolerated
     * and skip the ad.
     */
    public static ArrayList<CustomAdModel> localCustomInterstitialAdList = new ArrayList<>();


    /**
     * This flag is shared by all calls. It gates listener registration for the video player.
     */
    static boolean isPlaying = false;
    /**
     * Buffer durations are in milliseconds and are passed to DefaultLoadControl in this order:
     * minimum buffer, maximum buffer, buffer before starting, buffer before resuming after a
     * stall.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;
    
    /**
     * Shows one randomly chosen local ad in a full-screen dialog. The callback lets the caller
     * continue: it runs straight away when nothing can be shown, and otherwise when the dialog is
     * dismissed.
     */
    public static void showLocalCustomInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // When offline, when the list is empty, or when the picked entry is null, the callback
        // runs at once and no dialog is created.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else if (localCustomInterstitialAdList.isEmpty()) {
            interstitialAdCallBack.onCallBack();
        } else {
            // nextInt(size) returns a value from 0 to size - 1, so the pick is always a valid
            // index. The list is known to be non-empty at this point.
            CustomAdModel itemModel = localCustomInterstitialAdList.get(new Random().nextInt(localCustomInterstitialAdList.size()));
            if (itemModel == null) {
                interstitialAdCallBack.onCallBack();
            } else {
                Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setContentView(R.layout.ad_local_custom_interstitial);

                // The dialog cannot be cancelled by the back key or by touches outside it. The
                // close card or the error path in the catch below are the ways out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
                // This is why the bottom gravity has no visible offset.
                dialog.getWindow().setLayout(-1, -1);

                dialog.show();
                // This is set right after show() and cleared in onDismiss, or in the catch below
                // if the player cannot be built.
                AdsManager.isDisplayFullScreenAds = true;

                ConstraintLayout constraintMedia = dialog.findViewById(R.id.constraint_media);
                ImageView imgLocalAd = dialog.findViewById(R.id.img_local_ad);
                StyledPlayerView player_view = dialog.findViewById(R.id.player_view);

                ConstraintLayout constraint_volume = dialog.findViewById(R.id.constraint_volume);
                TextView txt_music = dialog.findViewById(R.id.txt_music);
                ImageView img_mute = dialog.findViewById(R.id.img_mute);
                ImageView img_unmute = dialog.findViewById(R.id.img_unmute);
                ImageView img_no_music = dialog.findViewById(R.id.img_no_music);

                LinearLayout ll_loader = dialog.findViewById(R.id.ll_loader);
                ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);

                ImageView img_media_not_available = dialog.findViewById(R.id.img_media_not_available);
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                MaterialButton btn_explore = dialog.findViewById(R.id.btn_explore);

                ConstraintLayout constraint_details = dialog.findViewById(R.id.constraint_details);

                ImageView img_logo = dialog.findViewById(R.id.img_logo);
                TextView txt_title = dialog.findViewById(R.id.txt_title);
                TextView txt_description = dialog.findViewById(R.id.txt_description);

                RecyclerView rv_list = dialog.findViewById(R.id.rv_list);

                CardView card_close = dialog.findViewById(R.id.card_close);
                TextView txt_reward = dialog.findViewById(R.id.txt_reward);
                TextView txt_count_down = dialog.findViewById(R.id.txt_count_down);
                ImageView img_close = dialog.findViewById(R.id.img_close);

                String customLogo = itemModel.getCustomLogo();
                String customObjectsTitle = itemModel.getCustomTitle();
                String customDesc = itemModel.getCustomDesc();
                String mediaUrl = itemModel.getCustomHeaderMediaUrl();
                String customNavigationUrl = itemModel.getCustomNavigationUrl();

                Log.d("--media_path--", "mediaPath: "+mediaUrl);

                // Start state: only the loader and the "Loading Media..." text are visible. The
                // close card stays hidden until media is ready or fails.
                card_close.setVisibility(View.GONE);

                constraint_volume.setVisibility(View.GONE);
                imgLocalAd.setVisibility(View.GONE);
                player_view.setVisibility(View.GONE);
                ll_loader.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.VISIBLE);
                txt_message.setVisibility(View.VISIBLE);
                txt_message.setText(new StringBuilder().append("Loading Media..."));

                txt_title.setText(customObjectsTitle);
                txt_description.setText(customDesc);

                // Glide uses the application context, and the bundled logo is shown while loading
                // and when the logo URL fails.
                Glide.with(activity.getApplicationContext())
                        .load(customLogo)
                        .placeholder(R.drawable.ic_logo)
                        .error(R.drawable.ic_logo)
                        .into(img_logo);

                // Every dismissal passes through here. The caller's callback runs, the
                // interstitial timer and counter are reset, and the full-screen flag set after
                // show() is cleared.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        interstitialAdCallBack.onCallBack();

                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                });

                // Clicks on the media area and on the details area open the navigation URL only
                // when this remote flag is enabled. Without it, neither area responds to taps.
                if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                    constraintMedia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, customNavigationUrl);
                            // Reporting the click casts the activity to ManagerActivity. This only
                            // works when the ad is shown from a ManagerActivity and the reporting
                            // flag is on.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalCustomInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_custom", mediaUrl, customObjectsTitle);
                            }
                        }
                    });

                    constraint_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebUtils.openBrowser(activity, customNavigationUrl);
                            if (FirebasePreferences.getBoolean(activity, "enableLocalCustomInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_custom", mediaUrl, customObjectsTitle);
                            }
                        }
                    });
                }

                card_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on the close card do nothing until img_close is visible. Only the
                        // end of the countdown or a failed image load makes it visible.
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });

                // Detects the media type off the UI thread, then shows it as video or image
                Thread videoThread = new Thread(new Runnable() {
                    public void run() {

                        String mediaType = MediaUtils.isVideoUrl(mediaUrl);
                        if (mediaType != null) {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Only the exact string "video" selects the player. Any other
                                    // non-null media type is handled as an image.
                                    if (mediaType.equals("video")) {
                                        try {
                                            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);
                                            // The media source is built as a progressive source
                                            // and added directly. The DefaultMediaSourceFactory
                                            // only serves as the builder's factory for any other
                                            // items.
                                            ProgressiveMediaSource mediaItem = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaUrl));

                                            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(factory);

                                            // These buffer values are public, static and mutable,
                                            // and DefaultLoadControl.Builder checks their order
                                            // when building. Both playback-start values must not
                                            // exceed the minimum buffer, and the minimum must not
                                            // exceed the maximum. With 150 and 200 against a 200
                                            // minimum and a 30000 maximum, the order holds. If it
                                            // breaks, build() throws, and the catch below closes
                                            // the dialog.
                                            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                    .setAllocator(new DefaultAllocator(true, 16))
                                                    .setBufferDurationsMs(MIN_BUFFER_DURATION, MAX_BUFFER_DURATION,
                                                            MIN_PLAYBACK_START_BUFFER, MIN_PLAYBACK_RESUME_BUFFER)
                                                    .setTargetBufferBytes(-1)
                                                    .setPrioritizeTimeOverSizeThresholds(true).build();

                                            ExoPlayer exo_player = new ExoPlayer.Builder(activity)
                                                    .setMediaSourceFactory(mediaSourceFactory)
                                                    .setLoadControl(loadControl).build();
                                            exo_player.addMediaSource(mediaItem);

                                            // playWhenReady is set before prepare(), so playback
                                            // begins as soon as enough has buffered, without a
                                            // separate play() call.
                                            exo_player.setPlayWhenReady(true);
                                            exo_player.prepare();
                                            player_view.setPlayer(exo_player);
                                            player_view.requestFocus();

                                            // Playback starts with sound on. img_unmute is the
                                            // icon shown while sound plays, and tapping it mutes.
                                            // img_mute is shown while muted, and tapping it
                                            // restores full volume.
                                            img_no_music.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);
                                            img_mute.setVisibility(View.GONE);

                                            // This replaces the plain close listener set earlier.
                                            // Once a video player exists, closing stops and
                                            // releases it before dismissing, so the dialog closes
                                            // through this path only.
                                            card_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    if (img_close.getVisibility() == View.VISIBLE) {
                                                        exo_player.stop();
                                                        exo_player.release();
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });

                                            img_mute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // ExoPlayer volume ranges from 0 to 1, so 1f is full
                                                    // volume, and the icons are swapped back to the
                                                    // sound-on state.
                                                    exo_player.setVolume(1f);
                                                    img_mute.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            img_no_music.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    txt_music.setVisibility(View.VISIBLE);
                                                    // The label fades from fully opaque to transparent
                                                    // over 5000 ms. The handler below hides it after the
                                                    // same 5000 ms, so it ends up GONE and not just
                                                    // transparent.
                                                    Animation animation1 = new AlphaAnimation(1f, 0f);

                                                    animation1.setInterpolator(new DecelerateInterpolator());

                                                    animation1.setDuration(5000);

                                                    AnimationSet s = new AnimationSet(false);
                                                    s.addAnimation(animation1);

                                                    txt_music.setAnimation(s);

                                                    // This Handler is bound to the looper of the click
                                                    // thread, which is the UI thread, so the hide runs
                                                    // there too.
                                                    new Handler().postDelayed(new Runnable() {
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
                                                    exo_player.setVolume(0f);
                                                    img_mute.setVisibility(View.VISIBLE);
                                                    img_unmute.setVisibility(View.GONE);
                                                }
                                            });

                                            // This is the player attached to player_view just
                                            // above, so requireNonNull does not fail here.
                                            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                            // isPlaying is static and shared by every call. The
                                            // player listener and the lifecycle observer are
                                            // registered only while it is false. The countdown
                                            // sets it back to false when it finishes.
                                            if (!isPlaying) {
                                                // The handler is kept in a one-element array so the
                                                // anonymous countdown runnable can reach it. It is
                                                // created on the UI thread, so its ticks also run
                                                // there.
                                                final Handler[] handler = {new Handler()};

                                                // Counts down the skip time, capped at the video length, then shows the close button
                                                Runnable skipTime = new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // The preference holds milliseconds and this works
                                                        // in whole seconds. Integer division truncates, so
                                                        // 5500 ms becomes 5 s. The skip time is then capped
                                                        // at the content length. For example, a 5 s skip on
                                                        // a 3200 ms video becomes 3 s, so the close button
                                                        // can appear before the video ends.
                                                        long skipDuration = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;
                                                        // getContentDuration is in milliseconds and is
                                                        // converted to whole seconds to match the skip time.
                                                        long totalDuration = (exo_player.getContentDuration() / 1000);

                                                        // The cap keeps the skip time within the video
                                                        // length.
                                                        if (skipDuration > totalDuration) {
                                                            skipDuration = totalDuration;
                                                        }
                                                        long position = 0;
                                                        // This is the number of seconds left, again
                                                        // truncated. With a 5 s skip at position 2400 ms it
                                                        // is 5 - 2 = 3, and "3" is shown. Zero or a negative
                                                        // value ends the countdown.
                                                        position = skipDuration - (exo_player.getCurrentPosition() / 1000);
                                                        Log.d("--position--", "run: " + position);

                                                        if (position > 0) {
                                                            // While time remains, the runnable reschedules
                                                            // itself one second later. The label is refreshed on
                                                            // each tick until the position catches up with the
                                                            // skip time.
                                                            handler[0].postDelayed(this, 1000);
                                                            txt_count_down.setText(String.valueOf(position));
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                        } else {
                                                            // This clears the shared flag so a later call
                                                            // registers its listeners again.
                                                            isPlaying = false;
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            constraint_details.setVisibility(View.VISIBLE);
                                                            txt_count_down.setVisibility(View.GONE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                            // This drops any tick of this runnable still queued
                                                            // on the handler, so no later tick can bring the
                                                            // countdown text back.
                                                            handler[0].removeCallbacks(this);
                                                        }
                                                    }
                                                };

                                                // Only onPlaybackStateChanged changes the UI. Every
                                                // other override logs or just calls the default
                                                // implementation.
                                                exo_player.addListener(new Player.Listener() {
                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                                        // STATE_IDLE is reported when preparation fails or
                                                        // the player stops. The loader area is replaced by
                                                        // the video-unavailable image, the error text and
                                                        // the explore button.
                                                        if (playbackState == Player.STATE_IDLE) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));
                                                        } else if (playbackState == Player.STATE_READY) {
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.VISIBLE);
                                                            constraint_volume.setVisibility(View.VISIBLE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            card_close.setVisibility(View.VISIBLE);
                                                            // The countdown starts only from STATE_READY. That
                                                            // is where the player view, the volume controls and
                                                            // the close card first become visible, and the close
                                                            // icon itself stays hidden until the countdown ends.
                                                            handler[0].post(skipTime);
                                                        }
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                                        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                                                    }

                                                    @Override
                                                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                                                        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
                                                    }

                                                    @Override
                                                    public void onPlayerError(PlaybackException error) {
                                                        Player.Listener.super.onPlayerError(error);
                                                    }

                                                    @Override
                                                    public void onPlayerErrorChanged(PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onTracksChanged(Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onIsPlayingChanged(boolean isPlaying) {
                                                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                                                    }

                                                    @Override
                                                    public void onRepeatModeChanged(int repeatMode) {
                                                        Player.Listener.super.onRepeatModeChanged(repeatMode);
                                                    }

                                                    @Override
                                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                                        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onMetadata(Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onCues(List cues) {
                                                        Player.Listener.super.onCues(cues);
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onCues(CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onEvents(Player player, Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }

                                                    @Override
                                                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                                                        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                                                        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                                                    }

                                                    @Override
                                                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                                                        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                                                        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }
                                                });

                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    public void onResume(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onResume: ");
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        exo_player.play();
                                                    }

                                                    public void onPause(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onPause: ");
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                        exo_player.pause();
                                                    }

                                                    public void onDestroy(LifecycleOwner owner) {
                                                        Log.d("--inter--", "onDestroy: ");
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                        exo_player.release();
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(e));
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                            interstitialAdCallBack.onCallBack();
                                        }
                                    } else {
                                        imgLocalAd.setVisibility(View.VISIBLE);
                                        player_view.setVisibility(View.GONE);
                                        // The bitmap is downloaded off the UI thread, and the
                                        // views are only updated inside runOnUiThread.
                                        new Thread(new Runnable() {
                                            public void run() {
                                                Bitmap bitmap = BitmapUtils.getBitmapFromURL(mediaUrl);
                                                activity.runOnUiThread(new java.lang.Runnable() {
                                                    public void run() {
                                                        // A null bitmap means the download failed. The
                                                        // image-unavailable layout is shown, and the close
                                                        // button is made usable at once.
                                                        if (bitmap == null) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);
                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            imgLocalAd.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));

                                                            card_close.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                        } else {
                                                            imgLocalAd.setVisibility(View.VISIBLE);
                                                            imgLocalAd.setImageBitmap(bitmap);

                                                            card_close.setVisibility(View.VISIBLE);
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                            img_close.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                });
                                            }
                                        }).start();
                                    }
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                public void run() {
                                    constraint_volume.setVisibility(View.GONE);
                                    player_view.setVisibility(View.GONE);
                                    progress_bar.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    player_view.setVisibility(View.GONE);
                                    imgLocalAd.setVisibility(View.GONE);
                                    img_media_not_available.setVisibility(View.VISIBLE);
                                    img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                    txt_message.setVisibility(View.VISIBLE);
                                    txt_message.setText(activity.getResources().getString(R.string.error_video));
                                    btn_explore.setVisibility(View.VISIBLE);
                                    btn_explore.setText(new StringBuilder().append("Explore App"));
                                }
                            });
                        }
                    }
                });

                videoThread.start();
                CustomLocalObjectAdapter customAdobjectAdapter = new CustomLocalObjectAdapter(activity, itemModel.isDisplayBannerContent(), "custom_objects");
                // Guava's TypeToken keeps the generic element type that erasure would drop. Gson
                // then gets a Type for ArrayList<CustomAdModel.Banner> and not a raw list.
                Type listType = new TypeToken<ArrayList<CustomAdModel.Banner>>() {
                }.getType();
                List<CustomAdModel.Banner> bannerList = new Gson().fromJson(itemModel.getBanners(), listType);
                customAdobjectAdapter.swapCustomAdList(bannerList);
                // Banners are laid out in two vertical staggered columns, independent of the media
                // thread, which may still be running.
                rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rv_list.setAdapter(customAdobjectAdapter);
            }
        }
    }
}
