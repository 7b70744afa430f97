package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.MediaUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the locally configured Play Store interstitial in a full-screen dialog. The ad's media is
 * a video or an image chosen at runtime, and a grid of entries from
 * localPlayStoreInterstitialAdList sits below it. All state lives in static fields.
 */
public class LocalAds {

    /**
     * Acts as the gate for the local interstitial. When it is empty, nothing is shown and the
     * caller's callback runs at once. The same list also feeds the grid adapter at the bottom of
     * the dialog.
     */
    public static ArrayList<MoreAppsDBModel> localPlayStoreInterstitialAdList = new ArrayList<>();

    /**
     * This is read only by the video branch's guard and set to false when the countdown ends.
     * While it is true, the video branch skips attaching the countdown, the state listener and the
     * lifecycle observer.
     */
    static boolean isPlaying = false;

    /**
     * All four values are milliseconds passed to DefaultLoadControl. ExoPlayer requires
     * MIN_PLAYBACK_START_BUFFER <= MIN_BUFFER_DURATION, MIN_PLAYBACK_RESUME_BUFFER <=
     * MIN_BUFFER_DURATION and MIN_BUFFER_DURATION <= MAX_BUFFER_DURATION. The current values
     * satisfy this: 150 <= 200, 200 <= 200 and 200 <= 30000. If a change breaks the rule, build()
     * throws, and the catch below closes the ad.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

    /*
     * Shows the local Play Store interstitial: builds the dialog, fills in its views, and starts
     * a background check that loads either a video player or an image for the ad.
     */
    public static void showLocalPlayStoreInterstitialAd(Activity activity, AdsManager.InterstitialAdCallBack interstitialAdCallBack) {
        // With no connection, no dialog is created and isDisplayFullScreenAds is left untouched.
        // The callback runs immediately.
        if (!AdsManager.isInternetConnected) {
            interstitialAdCallBack.onCallBack();
        } else {
            if ((localPlayStoreInterstitialAdList.isEmpty())) {
                interstitialAdCallBack.onCallBack();
            } else {

                // Builds the dialog before any media is known. The loader is shown first, and the
                // background thread below later swaps it for a video, an image or an error panel.
                Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_local_custom_interstitial);

                // Back presses and outside taps cannot close the dialog, so the close card and the
                // exception path are the only ways out. Both end in dismiss(), which runs the
                // listener below.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // Bottom gravity combined with a match_parent layout and a transparent window
                // background makes the layout fill the whole screen.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();

                // Set only once the dialog is visible. It is cleared in the dismiss listener and
                // again in the video catch block.
                AdsManager.isDisplayFullScreenAds = true;

                ConstraintLayout constraintMedia = dialog.findViewById(R.id.constraint_media);
                ImageView img_local_ad = dialog.findViewById(R.id.img_local_ad);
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

                // These keys are read fresh on every call. mediaPath decides between the video and
                // image paths, and navigationUrl is used by both click-through handlers.
                String logo = FirebasePreferences.getString(activity, "playStoreLogo");
                String title = FirebasePreferences.getString(activity, "playStoreTitle");
                String desc = FirebasePreferences.getString(activity, "playStoreDesc");
                String mediaPath = FirebasePreferences.getString(activity, "playStoreHeaderMediaUrl");
                String navigationUrl = FirebasePreferences.getString(activity, "playStoreNavigationUrl");

                Log.d("--media_path--", "mediaPath: " + mediaPath);

                // The close card stays hidden until the media is ready, or until the image path
                // has a result.
                card_close.setVisibility(View.GONE);

                constraint_volume.setVisibility(View.GONE);
                img_local_ad.setVisibility(View.GONE);
                player_view.setVisibility(View.GONE);

                // Initial state: only the loader and the "Loading Media..." message are shown,
                // until the background check reports a media type.
                ll_loader.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.VISIBLE);
                txt_message.setVisibility(View.VISIBLE);
                txt_message.setText(new StringBuilder().append("Loading Media..."));

                txt_title.setText(title);
                txt_description.setText(desc);

                // Uses the application context, so this request follows the application's
                // lifecycle rather than the dialog's. An empty or failing logo URL falls back to
                // ic_logo.
                Glide.with(activity.getApplicationContext()).load(logo).placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).into(img_logo);

                // This is the single place where a normal close hands control back to the caller.
                // It also records the close time and clears the interstitial count and the
                // full-screen flag.
                DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        interstitialAdCallBack.onCallBack();
                        AdsManager.interstitialTime = System.currentTimeMillis();
                        AdsManager.interstitialCount = 0;
                        AdsManager.isDisplayFullScreenAds = false;
                    }
                };

                // Registered before the background thread starts, so every dismiss() path,
                // including the one in the catch block, passes through this listener.
                dialog.setOnDismissListener(listener);

                // Click-through is enabled only by this flag. The media area and the details panel
                // open the same navigationUrl and report the same click.
                if (FirebasePreferences.getBoolean(activity, "enableLocalInterstitialFullAdClick")) {
                    constraintMedia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            WebUtils.openBrowser(activity, navigationUrl);

                            // This cast requires the host activity to be a ManagerActivity
                            // whenever this flag is on. Otherwise a click throws
                            // ClassCastException.
                            if (FirebasePreferences.getBoolean(activity, "enableLocalPlaystoreInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_playstore", mediaPath, title);
                            }

                        }
                    });
                    constraint_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            WebUtils.openBrowser(activity, navigationUrl);

                            if (FirebasePreferences.getBoolean(activity, "enableLocalPlaystoreInterstitialFirestoreClick")) {
                                ((ManagerActivity) activity).adClicked("local_interstitial_playstore", mediaPath, title);
                            }

                        }
                    });
                }

                // The first close handler. A tap only closes once img_close is VISIBLE, which
                // happens after the video countdown ends or on the image error panel. The video
                // branch replaces this handler so the player is released as well.
                card_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (img_close.getVisibility() == View.VISIBLE) {
                            dialog.dismiss();
                        }
                    }
                });

                // isVideoUrl runs off the UI thread. Every view change that follows is posted back
                // with runOnUiThread, because views may only be touched on the UI thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String isVideo = MediaUtils.isVideoUrl(mediaPath);
                        // A null result means the type could not be determined. That case shows
                        // the video error panel with the Explore button.
                        if (isVideo != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the exact string "video" takes the player path. Any
                                    // other non-null value is treated as an image.
                                    if (isVideo.equals("video")) {
                                        try {
                                            DefaultDataSource.Factory factory = new DefaultDataSource.Factory(activity);
                                            // The explicit progressive source is the one actually
                                            // played through addMediaSource. sourceFactory only
                                            // fills the builder's default factory.
                                            ProgressiveMediaSource progressiveMediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaPath));

                                            // Create the media source factory
                                            DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(factory);

                                            // setTargetBufferBytes(-1) leaves the byte target
                                            // unset. With
                                            // setPrioritizeTimeOverSizeThresholds(true), the
                                            // time-based thresholds above govern buffering.
                                            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                    .setAllocator(new DefaultAllocator(true, 16))
                                                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                                                            MAX_BUFFER_DURATION,
                                                            MIN_PLAYBACK_START_BUFFER,
                                                            MIN_PLAYBACK_RESUME_BUFFER)
                                                    .setTargetBufferBytes(-1)
                                                    .setPrioritizeTimeOverSizeThresholds(true)
                                                    .build();

                                            ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                    .setMediaSourceFactory(sourceFactory)
                                                    .setLoadControl(loadControl)
                                                    .build();

                                            // Setting playWhenReady before prepare() makes
                                            // playback start as soon as the player reaches
                                            // STATE_READY, without another call.
                                            exoPlayer.addMediaSource(progressiveMediaSource);
                                            exoPlayer.setPlayWhenReady(true);
                                            exoPlayer.prepare();

                                            player_view.setPlayer(exoPlayer);
                                            player_view.requestFocus();

                                            // The visible icon shows the current sound state.
                                            // Sound starts on, so img_unmute is shown. Tapping
                                            // img_unmute sets volume 0 and shows img_mute; tapping
                                            // img_mute sets volume 1 and swaps back.
                                            img_no_music.setVisibility(View.GONE);
                                            img_unmute.setVisibility(View.VISIBLE);
                                            img_mute.setVisibility(View.GONE);

                                            // Replaces the first close handler. The player is
                                            // stopped and released before the dialog is dismissed.
                                            // The same img_close visibility gate still applies.
                                            card_close.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (img_close.getVisibility() == View.VISIBLE) {
                                                        exoPlayer.stop();
                                                        exoPlayer.release();
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });

                                            img_mute.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    exoPlayer.setVolume(1f);
                                                    img_mute.setVisibility(View.GONE);
                                                    img_unmute.setVisibility(View.VISIBLE);
                                                }
                                            });

                                            // The fade lasts 5000 ms, and the hide is posted after
                                            // the same 5000 ms, so the text disappears at the
                                            // moment the fade finishes.
                                            img_no_music.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    txt_music.setVisibility(View.VISIBLE);

                                                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                                    animation.setInterpolator(new DecelerateInterpolator());
                                                    animation.setDuration(5000);
                                                    AnimationSet animationSet = new AnimationSet(false);
                                                    animationSet.addAnimation(animation);

                                                    txt_music.setAnimation(animationSet);

                                                    // new Handler() binds to the current thread's
                                                    // looper. This is the UI thread here, because the
                                                    // click runs on it.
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
                                                    exoPlayer.setVolume(0f);
                                                    img_mute.setVisibility(View.VISIBLE);
                                                    img_unmute.setVisibility(View.GONE);
                                                }
                                            });

                                            // This is the same player set on the view just above.
                                            // requireNonNull throws if it is missing, and the
                                            // catch block then closes the ad.
                                            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);

                                            // While isPlaying is true, no countdown, state
                                            // listener or lifecycle observer is attached to this
                                            // player.
                                            if (!isPlaying) {

                                                Handler handler = new Handler();

                                                Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The remote value is in milliseconds, and integer
                                                        // division truncates it to whole seconds. For
                                                        // example, 5500 becomes 5.
                                                        long skipInTimeSeconds = FirebasePreferences.getLong(activity, "skipInTimeForLocalInterstitial") / 1000;

                                                        // If the duration is unknown, ExoPlayer returns
                                                        // C.TIME_UNSET. Dividing that gives a large negative
                                                        // number, which wins the minimum below, so the close
                                                        // button shows on the first tick.
                                                        long videoLengthInSeconds = exoPlayer.getContentDuration() / 1000;

                                                        // Takes the shorter of the skip time and the video
                                                        // length, so the countdown never outlasts the video.
                                                        // For example, a skip time of 10 and a video of 7
                                                        // gives 7.
                                                        long displaySeconds = skipInTimeSeconds > videoLengthInSeconds ? videoLengthInSeconds : skipInTimeSeconds;

                                                        long[] position = {0};
                                                        // Remaining seconds equal the display time minus
                                                        // whole seconds played. For example, 7 − (3200 /
                                                        // 1000 = 3) = 4. The value is recomputed from the
                                                        // player position on every tick, so the count holds
                                                        // while playback is paused.
                                                        position[0] = displaySeconds - (exoPlayer.getCurrentPosition() / 1000);

                                                        Log.d("--position--", "run: " + position[0]);

                                                        // While time remains, the runnable re-posts itself
                                                        // every 1000 ms and shows the number with a "Skip
                                                        // In" label.
                                                        if (position[0] > 0) {
                                                            handler.postDelayed(this, 1000);
                                                            txt_count_down.setText(String.valueOf(position[0]));
                                                            txt_reward.setText(new StringBuilder().append("Skip In"));
                                                        } else {
                                                            // At zero or below, the countdown stops. The close
                                                            // icon, the "Close" label and the details panel
                                                            // appear, and the tap gate at the close card opens.
                                                            isPlaying = false;
                                                            txt_reward.setVisibility(View.VISIBLE);
                                                            img_close.setVisibility(View.VISIBLE);
                                                            constraint_details.setVisibility(View.VISIBLE);
                                                            txt_count_down.setVisibility(View.GONE);
                                                            txt_reward.setText(new StringBuilder().append("Close"));
                                                            handler.removeCallbacks(this);
                                                        }

                                                    }
                                                };

                                                // Only STATE_IDLE and STATE_READY change the UI.
                                                // Every other override just defers to the interface
                                                // default.
                                                exoPlayer.addListener(new Player.Listener() {

                                                    @Override
                                                    public void onIsLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onIsLoadingChanged(isLoading);
                                                        Log.d("--exo--", "onIsLoadingChanged: " + isLoading);
                                                    }

                                                    @Override
                                                    public void onPlaybackStateChanged(int playbackState) {
                                                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                                                        Log.d("--exo--", "onPlaybackStateChanged: " + playbackState);

                                                        // After prepare(), the player falls back to
                                                        // STATE_IDLE on a playback error or on stop().
                                                        // Either way, the video error panel and the Explore
                                                        // button replace the player.
                                                        if (playbackState == Player.STATE_IDLE) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            img_local_ad.setVisibility(View.GONE);
                                                            img_media_not_available.setVisibility(View.VISIBLE);
                                                            img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                            txt_message.setVisibility(View.VISIBLE);
                                                            txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                            btn_explore.setVisibility(View.VISIBLE);
                                                            btn_explore.setText(new StringBuilder().append("Explore App"));
                                                        } else if (playbackState == Player.STATE_READY) {

                                                            img_local_ad.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.VISIBLE);
                                                            constraint_volume.setVisibility(View.VISIBLE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.GONE);
                                                            txt_count_down.setVisibility(View.VISIBLE);
                                                            card_close.setVisibility(View.VISIBLE);

                                                            handler.post(runnable);

                                                        }
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(@NonNull Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                                                    }

                                                    @Override
                                                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                                                        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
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
                                                    public void onPlayerError(@NonNull PlaybackException error) {
                                                        Player.Listener.super.onPlayerError(error);
                                                    }

                                                    @Override
                                                    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onTracksChanged(@NonNull Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                                                        Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
                                                    }

                                                    @Override
                                                    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                                                        Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
                                                        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                                                    }

                                                    @Override
                                                    public void onMetadata(@NonNull Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onDeviceInfoChanged(@NonNull DeviceInfo deviceInfo) {
                                                        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
                                                    }

                                                    @Override
                                                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                                                        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(@NonNull AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(@NonNull TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }

                                                    @Override
                                                    public void onCues(@NonNull CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onCues(@NonNull List<Cue> cues) {
                                                        Player.Listener.super.onCues(cues);
                                                    }

                                                    @Override
                                                    public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }
                                                });

                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    // Ties playback to the host activity: pause with it,
                                                    // resume with it, and release the player when it is
                                                    // destroyed. Registering this observer requires the
                                                    // activity to be an AppCompatActivity.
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
                                                        // Release on activity destroy covers the case where
                                                        // the dialog is never closed through the close card.
                                                        exoPlayer.release();
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            // Any failure while building or wiring the player ends
                                            // the ad. This includes an IllegalArgumentException
                                            // from bad buffer values, a failed cast and a null
                                            // player.
                                            Log.d("--exception--", "showLocalMoreAppsInterstitialAd: " + Log.getStackTraceString(e));
                                            dialog.dismiss();
                                            AdsManager.isDisplayFullScreenAds = false;
                                            interstitialAdCallBack.onCallBack();
                                        }
                                    } else {
                                        // Image path. The image view is shown at once, and the
                                        // bitmap download runs on another thread. Only its result
                                        // is posted back to the UI thread.
                                        img_local_ad.setVisibility(View.VISIBLE);
                                        player_view.setVisibility(View.GONE);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {

                                                // A null bitmap is the only failure signal checked.
                                                // It selects the image error panel below.
                                                Bitmap bitmap = BitmapUtils.getBitmapFromURL(mediaPath);

                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // When the image fails, the error panel is shown and
                                                        // close is available at once. img_close is made
                                                        // VISIBLE, so the close handler accepts the tap.
                                                        if (bitmap == null) {
                                                            constraint_volume.setVisibility(View.GONE);
                                                            player_view.setVisibility(View.GONE);

                                                            progress_bar.setVisibility(View.GONE);
                                                            ll_loader.setVisibility(View.VISIBLE);
                                                            player_view.setVisibility(View.GONE);
                                                            img_local_ad.setVisibility(View.GONE);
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
                                                            // When the image succeeds, the close card shows
                                                            // "Skip In" with img_close GONE. Taps on the card do
                                                            // nothing until img_close becomes VISIBLE.
                                                            img_local_ad.setVisibility(View.VISIBLE);
                                                            img_local_ad.setImageBitmap(bitmap);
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

                            // Handles the null isVideoUrl result with the video error panel.
                            // Nothing in this branch changes the close card's visibility.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    constraint_volume.setVisibility(View.GONE);
                                    player_view.setVisibility(View.GONE);

                                    progress_bar.setVisibility(View.GONE);
                                    ll_loader.setVisibility(View.VISIBLE);
                                    player_view.setVisibility(View.GONE);
                                    img_local_ad.setVisibility(View.GONE);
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
                // Started only after the dismiss and close listeners are registered, so the
                // thread's UI updates always meet a fully wired dialog.
                thread.start();

                // The grid below the media lists every entry in localPlayStoreInterstitialAdList.
                // It uses two columns in a vertical staggered layout, and the
                // "displayPlayStoreContent" flag is passed to the adapter.
                CustomLocalObjectAdapter mAdapter = new CustomLocalObjectAdapter(activity, FirebasePreferences.getBoolean(activity, "displayPlayStoreContent"), "play_store");
                mAdapter.swapMoreAppList(localPlayStoreInterstitialAdList);
                rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                rv_list.setAdapter(mAdapter);
            }
        }
    }
}
