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

    public static HashMap<String, MoreAppsDBModel> moreAppObjectHashmap = new HashMap<>();
    public static HashMap<String, LocalAdObjectModel.LocalMediaModel> localRewardHashmap = new HashMap<>();

    static boolean isPlaying = false;

    /**
     * Buffer durations in milliseconds, passed to DefaultLoadControl in this order: minimum,
     * maximum, needed to start, needed to resume after a stall. Start and resume must each stay at
     * or below the minimum, and the minimum at or below the maximum.
     */
    public static int MIN_BUFFER_DURATION = 200;
    public static int MAX_BUFFER_DURATION = 30000;
    public static int MIN_PLAYBACK_START_BUFFER = 150;
    public static int MIN_PLAYBACK_RESUME_BUFFER = 200;


  public static void showLocalRewardedVideoAd(Activity activity, AdsManager.RewardedAdCallBack rewardedAdCallBack) {

        if (!AdsManager.isInternetConnected) {
            rewardedAdCallBack.noInternetConnection();
            return;
        }

        if (localRewardHashmap.isEmpty()){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        // One app id is picked at random from the reward map. That same id must also be in
        // moreAppObjectHashmap. If it isn't, no other id is tried and the ad is reported
        // unavailable.
        ArrayList<String> list = new ArrayList<>(localRewardHashmap.keySet());
        String androidId = list.get(new Random().nextInt(list.size()));

        LocalAdObjectModel.LocalMediaModel localMediaModel = localRewardHashmap.get(androidId);
        MoreAppsDBModel moreAppsDBModel = moreAppObjectHashmap.get(androidId);
        if (localMediaModel == null || moreAppsDBModel == null){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        // A copy is taken so the loop and the random pick work on a fixed list. An empty list is
        // reported as unavailable.
        List<LocalAdObjectModel.LocalMediaModel.MediaModel> mediaModelList = new ArrayList<>(localMediaModel.getRewardVideoList());
        for (int i = 0; i <mediaModelList.size() ; i++) {
            Log.d("--local_reward--", "loop media: "+new Gson().toJson(mediaModelList.get(i)));
        }

        if (mediaModelList.isEmpty()){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        LocalAdObjectModel.LocalMediaModel.MediaModel mediaModel = mediaModelList.get(new Random().nextInt(mediaModelList.size()));
        if (mediaModel == null){
            rewardedAdCallBack.onNonAvailabilityOfAd();
            return;
        }

        String mediaUrl = mediaModel.getMediaUrl();
        String ctaMessage = mediaModel.getCtaText();
        String redirectUrl = mediaModel.getNavigationUrl();


        Dialog dialog = new Dialog(activity, R.style.CustomDialog100Percent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_local_reward);
        // The dialog can't be cancelled until the countdown ends or playback fails. Both of those
        // paths make it cancelable again.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setLayout(width, height);
        dialog.show();
        // This flag stays true from here until onDismiss or the catch block clears it.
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

        // The player view stays hidden behind the loader until STATE_READY swaps them.
        player_view.setVisibility(View.GONE);
        ll_loader.setVisibility(View.VISIBLE);
        img_media_not_available.setVisibility(View.GONE);
        txt_message.setVisibility(View.VISIBLE);
        txt_message.setText("Loading Video...");


        if (FirebasePreferences.getBoolean(activity,"enableLocalRewardFullAdClick")){
            constraint_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebUtils.openBrowser(activity, redirectUrl);
                    // The cast runs when the user clicks, outside the try block. So when click
                    // reporting is on, the host activity must be a ManagerActivity.
                    if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                        ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                    }
                }
            });
        }

        btn_explore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity,redirectUrl);
                if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                    ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                }
            }
        });

        btn_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebUtils.openBrowser(activity,redirectUrl);
                if (FirebasePreferences.getBoolean(activity,"enableLocalRewardVideoFirestoreClick")){
                    ((ManagerActivity) activity).adClicked("local_reward_video",mediaUrl,moreAppsDBModel.getAppName());
                }
            }
        });

        // The close controls stay hidden until the countdown ends or playback fails.
        txt_reward.setVisibility(View.GONE);
        img_close.setVisibility(View.GONE);

        Glide.with(activity.getApplicationContext())
                .load(moreAppsDBModel.getAppLogoUrl())
                .placeholder(R.drawable.ic_logo)
                .into(img_logo);

        txt_title.setText(moreAppsDBModel.getAppName());
        rating_bar.setRating(moreAppsDBModel.getRating());
        txt_description.setText(moreAppsDBModel.getAppDescription());

        btn_cta.setText(ctaMessage);

        // This listener is set before the try block, so the dismiss in the catch also runs it. In
        // that case the callback gets onAdDismissedFullScreenContent before
        // onAdFailedToShowFullScreenContent.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rewardedAdCallBack.onAdDismissedFullScreenContent();
                // Dismissing resets the interstitial timer and count. It then starts loading the
                // next reward ad.
                AdsManager.interstitialTime = System.currentTimeMillis();
                AdsManager.interstitialCount = 0;
                AdsManager.isDisplayFullScreenAds = false;

                loadLocalRewardedVideoAd();
            }
        });


        try {
            DefaultDataSource.Factory dataSourceFactory=new  DefaultDataSource.Factory(activity);
            ProgressiveMediaSource videoSource =  new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(mediaUrl));

            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);

            // The buffer sizes come from the fields above, and ExoPlayer rejects them unless start
            // and resume buffers are each at most MIN_BUFFER_DURATION and MIN_BUFFER_DURATION is
            // at most MAX_BUFFER_DURATION. A failed check ends up in the catch below, so the ad
            // fails to show.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setAllocator(new DefaultAllocator(true, 16))
                    .setBufferDurationsMs(MIN_BUFFER_DURATION,
                            MAX_BUFFER_DURATION,
                            MIN_PLAYBACK_START_BUFFER,
                            MIN_PLAYBACK_RESUME_BUFFER)
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build();

            ExoPlayer player = new  ExoPlayer.Builder(activity)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setLoadControl(loadControl)
                    .build();

            player.addMediaSource(videoSource);
            // setPlayWhenReady is set before prepare, so playback starts on its own once the
            // player reaches STATE_READY.
            player.setPlayWhenReady(true);
            player.prepare();

            player_view.setPlayer(player);
            player_view.requestFocus();

            // Playback starts with sound on. img_unmute is the visible icon while the volume is
            // up, and tapping it mutes.
            img_no_music.setVisibility(View.GONE);
            img_unmute.setVisibility(View.VISIBLE);
            img_mute.setVisibility(View.GONE);

            img_mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    player.setVolume(1f);
                    img_mute.setVisibility(View.GONE);
                    img_unmute.setVisibility(View.VISIBLE);
                }
            });

            img_no_music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txt_music.setVisibility(View.VISIBLE);

                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    // The fade time matches the 5000 ms delay below, so the label is hidden just
                    // as it finishes fading.
                    fadeOut.setDuration(5000);

                    AnimationSet animation = new AnimationSet(false);
                    animation.addAnimation(fadeOut);
                    txt_music.setAnimation(animation);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            txt_music.setVisibility(View.GONE);
                        }
                    },5000);

                }
            });

            img_unmute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    player.setVolume(0f);
                    img_mute.setVisibility(View.VISIBLE);
                    img_unmute.setVisibility(View.GONE);
                }
            });

            Objects.requireNonNull(player_view.getPlayer()).setPlayWhenReady(true);

            constraint_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Taps do nothing until txt_reward is shown. The first tap on "Skip Video"
                    // only relabels it to "Close", and the second tap dismisses. The player is
                    // released on either tap.
                    if (txt_reward.getVisibility() == View.VISIBLE) {

                        if (txt_reward.getText().equals("Skip Video")) {
                            txt_reward.setText("Close");
                            img_close.setImageResource(R.drawable.ic_close);
                        } else {
                            dialog.dismiss();
                        }

                        player.release();

                    }

                }
            });

            // The countdown, the state listener and the lifecycle observer are attached only when
            // isPlaying is false. Otherwise the video plays without them.
            if (isPlaying){
                return;
            }

            Handler handler = new Handler();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Both values are truncated to whole seconds. For a 30500 ms video at 12800
                    // ms, total is 30 and position is 12, so 18 is shown. At 30000 ms the
                    // difference is 0 and the reward fires, even though half a second of video is
                    // left.
                    long total = player.getContentDuration() / 1000; // in seconds
                    long[] extra = {0}; // in seconds
                    long position = player.getCurrentPosition() / 1000; // in seconds
                    extra[0] = total - position;
                    Log.d("--position--", "run: "+extra[0]);
                    // A positive remainder reschedules this runnable every second. Zero or less
                    // stops the countdown, makes the dialog cancelable, records the display time
                    // and grants the reward.
                    if (extra[0] > 0) {
                        handler.postDelayed(this, 1000);
                        txt_count_down.setText(String.valueOf(extra[0]));
                    } else {
                        isPlaying = false;
                        txt_reward.setText("Close");
                        img_close.setImageResource(R.drawable.ic_close);
                        txt_reward.setVisibility(View.VISIBLE);
                        img_close.setVisibility(View.VISIBLE);
                        txt_count_down.setVisibility(View.GONE);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        handler.removeCallbacks(this);

                        FirebasePreferences.setLastDisplayTimeForFeatureAds(activity,String.valueOf(System.currentTimeMillis()));
                        rewardedAdCallBack.onUserEarnedReward();

                    }
                }
            };

            Player.Listener listener = new Player.Listener() {
                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    Player.Listener.super.onIsLoadingChanged(isLoading);
                    Log.d("--exo--", "onIsLoadingChanged: "+isLoading);
                }

                @Override
                public void onPlaybackStateChanged(int state) {
                    Player.Listener.super.onPlaybackStateChanged(state);
                    Log.d("--exo--", "onPlaybackStateChanged: "+state);

                    if (state == ExoPlayer.STATE_READY) {

                        progress_bar.setVisibility(View.GONE);
                        txt_count_down.setVisibility(View.VISIBLE);
                        player_view.setVisibility(View.VISIBLE);

                        ll_loader.setVisibility(View.GONE);
                        constraint_close.setVisibility(View.VISIBLE);
                        constraint_volume.setVisibility(View.VISIBLE);

                        // Each STATE_READY posts the countdown runnable.
                        handler.post(runnable);

                    }else if (state==ExoPlayer.STATE_ENDED) {

                        // When the video ends, the close label and icon are shown. The reward
                        // itself still comes from the countdown runnable.
                        txt_count_down.setVisibility(View.GONE);
                        txt_reward.setVisibility(View.VISIBLE);
                        txt_reward.setText("Close");
                        img_close.setVisibility(View.VISIBLE);
                        img_close.setImageResource(R.drawable.ic_close);

                    }else if (state == ExoPlayer.STATE_IDLE) {

                        // Only STATE_IDLE with a player error takes this path. It unlocks the
                        // close button and grants the reward, the same as a finished countdown,
                        // and it releases the player first.
                        ExoPlaybackException error=player.getPlayerError();

                        if (error != null) {
                            player.stop();
                            player.release();
                            player_view.setVisibility(View.GONE);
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
                            handler.removeCallbacks(runnable);

                            FirebasePreferences.setLastDisplayTimeForFeatureAds(activity,String.valueOf(System.currentTimeMillis()));
                            rewardedAdCallBack.onUserEarnedReward();

                        }

                        Log.d("--exo_native--", "error: "+ Log.getStackTraceString(error));

                    }
                }
            };

            player.addListener(listener);

            ((AppCompatActivity)activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onResume: ");
                    DefaultLifecycleObserver.super.onResume(owner);
                    player.play();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onPause: ");
                    DefaultLifecycleObserver.super.onPause(owner);
                    player.pause();
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    Log.d("--inter--", "onDestroy: ");
                    DefaultLifecycleObserver.super.onDestroy(owner);
                    player.release();
                }
            });

        }catch (Exception e){

            Log.d("--local_ad--", "showLocalRewardedVideoAd: "+Log.getStackTraceString(e));
            AdsManager.isDisplayFullScreenAds = false;
            dialog.dismiss();
            rewardedAdCallBack.onAdFailedToShowFullScreenContent();
        }

    }

}
