/*
 * Holds typed references to the views of the ad_local_custom_interstitial layout, so callers reach
 * each view through a field instead of doing their own lookups. Both inflate overloads end in
 * bind, and callers can also pass an already-inflated root to bind directly. bind looks up
 * twenty-five child views by id, stops at the first one not found and throws a
 * NullPointerException naming that id. When all are found, it casts the root to ConstraintLayout
 * and hands everything to the private constructor. Every field is final and assigned once, so a
 * binding keeps pointing at the same view objects for its lifetime.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdLocalCustomInterstitialBinding implements ViewBinding {
  /**
   * The layout's root; bind supplies it by casting the view it was given, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final CardView cardClose;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVolume;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMediaNotAvailable;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final LinearLayout llLoader;

  /**
   * A player view from the ExoPlayer UI library; the binding only keeps the reference and
   * configures no player.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAdLabel;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private AdLocalCustomInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnExplore, @NonNull CardView cardClose, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintDetails, @NonNull ConstraintLayout constraintMedia,
      @NonNull ConstraintLayout constraintVolume, @NonNull ImageView imgClose,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMediaNotAvailable, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute, @NonNull LinearLayout llLoader,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlControl, @NonNull RecyclerView rvList, @NonNull TextView txtAdLabel,
      @NonNull TextView txtCountDown, @NonNull TextView txtDescription,
      @NonNull TextView txtMessage, @NonNull TextView txtMusic, @NonNull TextView txtReward,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.cardClose = cardClose;
    this.cardLogo = cardLogo;
    this.constraintDetails = constraintDetails;
    this.constraintMedia = constraintMedia;
    this.constraintVolume = constraintVolume;
    this.imgClose = imgClose;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMediaNotAvailable = imgMediaNotAvailable;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.llLoader = llLoader;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlControl = rlControl;
    this.rvList = rvList;
    this.txtAdLabel = txtAdLabel;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtMusic = txtMusic;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root that bind received, which is what a caller adds to its hierarchy when
   * inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent to build layout params for the root from its
   * XML layout attributes; the caller sets or supplies those when adding the root.
   */
  @NonNull
  public static AdLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only shapes the root's
    // layout params and the add is done explicitly below, before bind runs.
    View root = inflater.inflate(R.layout.ad_local_custom_interstitial, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first missing view in lookup order, so when several are
   * missing, only the earliest one is reported.
   */
  @NonNull
  public static AdLocalCustomInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break leaves the labeled block with id still holding the lookup that failed. For example,
    // if btn_explore and card_close are found but card_logo is not, id equals R.id.card_logo after
    // the break, and the message names card_logo's resource.
    missingId: {
      id = R.id.btn_explore;
      // findChildViewById searches the children of rootView, returning null rather than throwing
      // when nothing matches; the result's type is inferred from the local variable.
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.card_close;
      CardView cardClose = ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.constraint_media;
      ConstraintLayout constraintMedia = ViewBindings.findChildViewById(rootView, id);
      if (constraintMedia == null) {
        break missingId;
      }

      id = R.id.constraint_volume;
      ConstraintLayout constraintVolume = ViewBindings.findChildViewById(rootView, id);
      if (constraintVolume == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_local_ad;
      ImageView imgLocalAd = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalAd == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_media_not_available;
      ImageView imgMediaNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaNotAvailable == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_no_music;
      ImageView imgNoMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMusic == null) {
        break missingId;
      }

      id = R.id.img_unmute;
      ImageView imgUnmute = ViewBindings.findChildViewById(rootView, id);
      if (imgUnmute == null) {
        break missingId;
      }

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_ad_label;
      TextView txtAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLabel == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_music;
      TextView txtMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new AdLocalCustomInterstitialBinding((ConstraintLayout) rootView, btnExplore, cardClose,
          cardLogo, constraintDetails, constraintMedia, constraintVolume, imgClose, imgLocalAd,
          imgLogo, imgMediaNotAvailable, imgMute, imgNoMusic, imgUnmute, llLoader, playerView,
          progressBar, rlControl, rvList, txtAdLabel, txtCountDown, txtDescription, txtMessage,
          txtMusic, txtReward, txtTitle);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the failure
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
