package com.tm.adsmanager.publishers.localAds;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlaybackException;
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
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.AdsManager;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.BitmapUtils;
import com.tm.adsmanager.utils.ViewUtils;
import com.tm.adsmanager.utils.WebUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalAds {
    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localBigNativeHashmap = new HashMap<>();
    static ArrayList<ExoPlayer> exoPlayerList = new ArrayList<>();
    public static void showLocalBigNativeAd(final Activity activity, RelativeLayout relative_layout_ad, JSONObject metricsObject, boolean is_pager) {
        if (!AdsManager.isInternetConnected) {
            relative_layout_ad.getLayoutParams().height = 0;
            relative_layout_ad.getLayoutParams().width = 0;
        } else if (localBigNativeHashmap.isEmpty()) {
            relative_layout_ad.getLayoutParams().height = 0;
            relative_layout_ad.getLayoutParams().width = 0;
        } else {
            final ArrayList<String> keysList = new ArrayList<>(localBigNativeHashmap.keySet());
            if (keysList.isEmpty()) {
                relative_layout_ad.getLayoutParams().height = 0;
                relative_layout_ad.getLayoutParams().width = 0;
            } else {
                try {
                    String key = keysList.get(new Random().nextInt(keysList.size()));
                    LocalAdObjectModel.LocalMediaModel bigNativeModel = localBigNativeHashmap.get(key);
                    MoreAppsDBModel appsDBModel = moreAppObjectHashmap.get(key);
                    View view = null;
                    LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = null;
                    if (bigNativeModel != null && bigNativeModel.getMediaList() != null) {
                        ArrayList<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaList = new ArrayList<>(bigNativeModel.getMediaList());
                        if (!mediaList.isEmpty()) {
                            mediaModel = mediaList.get(new Random().nextInt(mediaList.size()));
                            if (mediaModel != null) {
                                if (mediaModel.getAspectRatio() != null && !mediaModel.getAspectRatio().isEmpty()) {
                                    double aspectRatio = Float.parseFloat(mediaModel.getAspectRatio());
                                    if (aspectRatio >= 0.5 && aspectRatio <= 0.75) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_portrait, null);
                                    } else if (aspectRatio > 0.75 && aspectRatio < 1.25) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_square, null);
                                    } else if (aspectRatio >= 1.25 && aspectRatio <= 1.5) {
                                        view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_native_landscape, null);
                                    }
                                }
                            }
                        }
                    }
                    if (view != null && appsDBModel != null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        final View finalView = view;
                        LocalAdObjectModel.LocalMediaModel.MediaModel finalMediaModel = mediaModel;
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout constraint_main = finalView.findViewById(R.id.constraint_main);

                                ImageView img_local_ad = finalView.findViewById(R.id.img_local_ad);

                                ConstraintLayout constraint_video = finalView.findViewById(R.id.constraint_video);
                                StyledPlayerView player_view = finalView.findViewById(R.id.player_view);
                                ProgressBar progressBar = finalView.findViewById(R.id.progress_bar);
                                TextView txt_music = finalView.findViewById(R.id.txt_music);
                                ImageView img_mute = finalView.findViewById(R.id.img_mute);
                                ImageView img_unmute = finalView.findViewById(R.id.img_unmute);
                                ImageView img_no_music = finalView.findViewById(R.id.img_no_music);

                                MaterialButton btn_custom_cta = finalView.findViewById(R.id.btn_custom_cta);
                                ImageView img_logo = finalView.findViewById(R.id.img_logo);
                                TextView txt_title = finalView.findViewById(R.id.txt_title);

                                RatingBar rating_bar = finalView.findViewById(R.id.rating_bar);

                                TextView txt_description = finalView.findViewById(R.id.txt_description);

                                TextView txt_message = finalView.findViewById(R.id.txt_message);
                                LinearLayout ll_loader = finalView.findViewById(R.id.ll_loader);
                                ImageView img_media_not_available = finalView.findViewById(R.id.img_media_not_available);
                                MaterialButton btn_explore = finalView.findViewById(R.id.btn_explore);

                                final String path = finalMediaModel.getMediaUrl();
                                final String ctaText = finalMediaModel.getCtaText();
                                final String navigationUrl = finalMediaModel.getNavigationUrl();
                                Log.d("--native_path--", "path: " + path);
                                ll_loader.setVisibility(View.VISIBLE);
                                if (finalMediaModel.getMediaType().equalsIgnoreCase("image")) {
                                    txt_message.setText(new StringBuilder().append("Loading Image..."));
                                    img_local_ad.setVisibility(View.VISIBLE);
                                    constraint_video.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            Bitmap bitmap = BitmapUtils.getBitmapFromURL(path);
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    progressBar.setVisibility(View.GONE);
                                                    if (bitmap == null) {
                                                        img_local_ad.setVisibility(View.GONE);
                                                        img_media_not_available.setImageResource(R.drawable.ic_image_not_available);
                                                        img_media_not_available.setVisibility(View.VISIBLE);
                                                        txt_message.setText(activity.getResources().getString(R.string.error_image));
                                                        btn_explore.setVisibility(View.VISIBLE);
                                                    } else {
                                                        ll_loader.setVisibility(View.GONE);
                                                        img_local_ad.setImageBitmap(bitmap);
                                                    }
                                                }
                                            });
                                        }
                                    };
                                    Thread thread1 = new Thread(runnable);
                                    thread1.start();
                                } else {
                                    txt_message.setText(new StringBuilder().append("Loading Video..."));
                                    img_local_ad.setVisibility(View.GONE);
                                    try {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(activity.getApplicationContext()).build();
                                                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(activity);
                                                DataSource dataSource = dataSourceFactory.createDataSource();
                                                dataSource.addTransferListener(bandwidthMeter);
                                                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                                                        .createMediaSource(MediaItem.fromUri(path));

                                                DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                                                        .setAllocator(new DefaultAllocator(true, 16))
                                                        .setBufferDurationsMs(
                                                                MIN_BUFFER_DURATION,
                                                                MAX_BUFFER_DURATION,
                                                                MIN_PLAYBACK_START_BUFFER,
                                                                MIN_PLAYBACK_RESUME_BUFFER
                                                        )
                                                        .setTargetBufferBytes(-1)
                                                        .setPrioritizeTimeOverSizeThresholds(true)
                                                        .build();

                                                TrackSelector trackSelector = new DefaultTrackSelector(activity.getApplicationContext());
                                                trackSelector.setParameters(
                                                        new DefaultTrackSelector(activity.getApplicationContext())
                                                                .buildUponParameters()
                                                                .setMaxVideoSizeSd()
                                                                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                                                                .setMaxVideoBitrate(600)
                                                                .setMaxVideoFrameRate(50)
                                                                .build());

                                                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
                                                ExoPlayer exoPlayer = new ExoPlayer.Builder(activity)
                                                        .setMediaSourceFactory(mediaSourceFactory)
                                                        .setLoadControl(loadControl)
                                                        .setTrackSelector(trackSelector)
                                                        .build();

                                                exoPlayer.addMediaSource(videoSource);
                                                exoPlayer.setPlayWhenReady(true);
                                                exoPlayer.prepare();
                                                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                                                exoPlayerList.add(exoPlayer);
                                                // keep at most two players alive, releasing the oldest
                                                if (exoPlayerList.size() > 2) {
                                                    ExoPlayer player = exoPlayerList.get(0);
                                                    player.release();
                                                    exoPlayerList.remove(player);
                                                }
                                                player_view.setPlayer(exoPlayer);
                                                player_view.requestFocus();
                                                img_no_music.setVisibility(View.GONE);
                                                img_unmute.setVisibility(View.VISIBLE);
                                                img_mute.setVisibility(View.GONE);
                                                img_mute.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        exoPlayer.setVolume(1);
                                                        img_mute.setVisibility(View.GONE);
                                                        img_unmute.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                                img_no_music.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        txt_music.setVisibility(View.VISIBLE);
                                                        Animation FadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                                                        FadeOutAnim.setInterpolator(new DecelerateInterpolator());
                                                        FadeOutAnim.setDuration(5000);
                                                        AnimationSet animation = new AnimationSet(false);
                                                        animation.addAnimation(FadeOutAnim);
                                                        txt_music.setAnimation(animation);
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
                                                        exoPlayer.setVolume(0);
                                                        img_mute.setVisibility(View.VISIBLE);
                                                        img_unmute.setVisibility(View.GONE);
                                                    }
                                                });
                                                Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);
                                                final Handler handler = new Handler();
                                                final Runnable runnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // pause while a full screen ad is shown, otherwise play only when the view is visible
                                                        if (AdsManager.isDisplayFullScreenAds) {
                                                            exoPlayer.pause();
                                                        } else {
                                                            if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                                exoPlayer.play();
                                                            } else {
                                                                exoPlayer.pause();
                                                            }
                                                        }
                                                        handler.postDelayed(this, 500); // Repeat the task after 500 milliseconds
                                                    }
                                                };
                                                handler.post(runnable); // Start the repeating task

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
                                                        if (playbackState == Player.STATE_READY) {
                                                            progressBar.setVisibility(View.GONE);
                                                            constraint_video.setVisibility(View.VISIBLE);
                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                                progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
                                                            }
                                                            ll_loader.setVisibility(View.GONE);
                                                        } else if (playbackState == Player.STATE_IDLE) {
                                                            ExoPlaybackException error = exoPlayer.getPlayerError();
                                                            if (error != null) {
                                                                exoPlayer.stop();
                                                                exoPlayer.release();
                                                                constraint_video.setVisibility(View.GONE);
                                                                progressBar.setVisibility(View.GONE);
                                                                ll_loader.setVisibility(View.VISIBLE);
                                                                txt_message.setText(activity.getResources().getString(R.string.error_video));
                                                                btn_explore.setVisibility(View.VISIBLE);
                                                                img_media_not_available.setImageResource(R.drawable.ic_video_not_available);
                                                                img_media_not_available.setVisibility(View.VISIBLE);
                                                            }
                                                            Log.d("--exo_native--", "error: " + Log.getStackTraceString(error));

                                                        }
                                                    }

                                                    @Override
                                                    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                                                        Player.Listener.super.onAudioAttributesChanged(audioAttributes);
                                                    }

                                                    @Override
                                                    public void onAudioSessionIdChanged(int audioSessionId) {
                                                        Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
                                                    }

                                                    @Override
                                                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                                                        Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                                                    }

                                                    @Override
                                                    public void onCues(CueGroup cueGroup) {
                                                        Player.Listener.super.onCues(cueGroup);
                                                    }

                                                    @Override
                                                    public void onCues(List<Cue> cues) {
                                                        Player.Listener.super.onCues(cues);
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
                                                    public void onEvents(Player player, Player.Events events) {
                                                        Player.Listener.super.onEvents(player, events);
                                                    }

                                                    @Override
                                                    public void onIsPlayingChanged(boolean isPlaying) {
                                                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                                                    }

                                                    @Override
                                                    public void onLoadingChanged(boolean isLoading) {
                                                        Player.Listener.super.onLoadingChanged(isLoading);
                                                    }

                                                    @Override
                                                    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                                                        Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
                                                    }

                                                    @Override
                                                    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                                                        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                                                    }

                                                    @Override
                                                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onMetadata(Metadata metadata) {
                                                        Player.Listener.super.onMetadata(metadata);
                                                    }

                                                    @Override
                                                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                                                        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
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
                                                    public void onPlayerErrorChanged(@Nullable PlaybackException error) {
                                                        Player.Listener.super.onPlayerErrorChanged(error);
                                                    }

                                                    @Override
                                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                                        Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
                                                    }

                                                    @Override
                                                    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
                                                        Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(reason);
                                                    }

                                                    @Override
                                                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                                                        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                                                    }

                                                    @Override
                                                    public void onRenderedFirstFrame() {
                                                        Player.Listener.super.onRenderedFirstFrame();
                                                    }

                                                    @Override
                                                    public void onRepeatModeChanged(int repeatMode) {
                                                        Player.Listener.super.onRepeatModeChanged(repeatMode);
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
                                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                                        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                                                    }

                                                    @Override
                                                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                                                        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
                                                    }

                                                    @Override
                                                    public void onSurfaceSizeChanged(int width, int height) {
                                                        Player.Listener.super.onSurfaceSizeChanged(width, height);
                                                    }

                                                    @Override
                                                    public void onTimelineChanged(Timeline timeline, int reason) {
                                                        Player.Listener.super.onTimelineChanged(timeline, reason);
                                                    }

                                                    @Override
                                                    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
                                                        Player.Listener.super.onTrackSelectionParametersChanged(parameters);
                                                    }

                                                    @Override
                                                    public void onTracksChanged(Tracks tracks) {
                                                        Player.Listener.super.onTracksChanged(tracks);
                                                    }

                                                    @Override
                                                    public void onVideoSizeChanged(VideoSize videoSize) {
                                                        Player.Listener.super.onVideoSizeChanged(videoSize);
                                                    }

                                                    @Override
                                                    public void onVolumeChanged(float volume) {
                                                        Player.Listener.super.onVolumeChanged(volume);
                                                    }
                                                });

                                                // follow the activity lifecycle: resume, pause and release the player
                                                ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                                    @Override
                                                    public void onResume(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onResume: ");
                                                        DefaultLifecycleObserver.super.onResume(owner);
                                                        if (ViewUtils.isViewPartiallyVisible(finalView)) {
                                                            exoPlayer.play();
                                                        } else {
                                                            exoPlayer.pause();
                                                        }
                                                        handler.post(runnable);
                                                    }

                                                    @Override
                                                    public void onPause(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onPause: ");
                                                        exoPlayer.pause();
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && handler.hasCallbacks(runnable)) {
                                                            handler.removeCallbacks(runnable);
                                                        }
                                                        DefaultLifecycleObserver.super.onPause(owner);
                                                    }

                                                    @Override
                                                    public void onDestroy(LifecycleOwner owner) {
                                                        Log.d("--big_native--", "onDestroy: ");
                                                        exoPlayer.release();
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && handler.hasCallbacks(runnable)) {
                                                            handler.removeCallbacks(runnable);
                                                        }
                                                        DefaultLifecycleObserver.super.onDestroy(owner);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception exception) {
                                        Log.d("--exception--", "player_view: " + Log.getStackTraceString(exception));
                                        relative_layout_ad.getLayoutParams().height = 0;
                                        relative_layout_ad.getLayoutParams().width = 0;
                                    }
                                }
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String appLogoURL = appsDBModel.getAppLogoUrl();
                                        if (appLogoURL.startsWith("https://firebasestorage.googleapis.com/")) {
                                            Glide.with(activity.getApplicationContext()).asBitmap().placeholder(R.drawable.ic_logo).load(appLogoURL).into(img_logo);
                                        } else {
                                            Bitmap logoBitmap = BitmapUtils.getBitmapFromBase64(appLogoURL);
                                            img_logo.setImageBitmap(logoBitmap);
                                        }
                                        txt_title.setText(appsDBModel.getAppName());
                                        rating_bar.setRating(appsDBModel.getRating());
                                        txt_description.setText(appsDBModel.getAppDescription());
                                        btn_custom_cta.setText(ctaText);
                                        boolean localBigNativeClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFullAdClick");
                                        if (localBigNativeClick) {
                                            constraint_main.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    WebUtils.openBrowser(activity, navigationUrl);
                                                    boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                    if (isFirestoreClick) {
                                                        ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                    }
                                                }
                                            });
                                        }
                                        btn_explore.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(activity, navigationUrl);
                                                boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                if (isFirestoreClick) {
                                                    ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                }
                                            }
                                        });
                                        btn_custom_cta.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                WebUtils.openBrowser(activity, navigationUrl);
                                                boolean isFirestoreClick = FirebasePreferences.getBoolean(activity, "enableLocalBigNativeFirestoreClick");
                                                if (isFirestoreClick) {
                                                    ((ManagerActivity) activity).adClicked("local_big_native", path, appsDBModel.getAppName());
                                                }
                                            }
                                        });
                                        try {
                                            int mTop = metricsObject.getInt("mTop");
                                            int mLeft = metricsObject.getInt("mLeft");
                                            int mBottom = metricsObject.getInt("mBottom");
                                            int mRight = metricsObject.getInt("mRight");
                                            if (relative_layout_ad.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
                                                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                            if (relative_layout_ad.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relative_layout_ad.getLayoutParams();
                                                layoutParams.setMargins(mLeft, mTop, mRight, mBottom);
                                                relative_layout_ad.setLayoutParams(layoutParams);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        if (finalView.getParent() != null) {
                                            ViewGroup viewParent = (ViewGroup) finalView.getParent();
                                            viewParent.removeView(finalView);
                                        }
                                        relative_layout_ad.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        relative_layout_ad.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                        relative_layout_ad.setBackgroundResource(R.drawable.ad_bg_square);
                                        relative_layout_ad.removeAllViews();
                                        relative_layout_ad.addView(finalView);
                                        relative_layout_ad.setGravity(Gravity.CENTER);
                                    }
                                });
                            }
                        });
                        thread.start();
                    } else {
                        relative_layout_ad.getLayoutParams().height = 0;
                        relative_layout_ad.getLayoutParams().width = 0;
                    }
                } catch (Exception e) {
                    Log.d("--exception--", "showLocalBigNativeAd: " + Log.getStackTraceString(e));
                    relative_layout_ad.getLayoutParams().height = 0;
                    relative_layout_ad.getLayoutParams().width = 0;
                }
            }
        }
    }

    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;

}
