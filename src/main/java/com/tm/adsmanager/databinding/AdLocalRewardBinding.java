/*
 * Binds the ad_local_reward layout to 25 typed, final view references and exposes its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also be called directly on an already inflated view. bind resolves 24 required IDs in
 * a fixed order and throws on the first absent one, so a constructed instance holds no nulls.
 * constraintMain is not looked up at all: it is the root view itself, so that field and getRoot
 * return the same object.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdLocalRewardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout. It is private and reached
   * through getRoot; constraintMain holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintClose;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintControls;

  @NonNull
  public final ConstraintLayout constraintDetails;

  /**
   * Refers to the root view, not a child, because bind assigns the cast root here. Anything done
   * through this field affects the whole layout, exactly as the same call made on getRoot would.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintVolume;

  @NonNull
  public final ImageView imgClose;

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

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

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
   * Only bind calls this, after every lookup has succeeded, and the argument order must match its
   * final call exactly. Runs of same-typed parameters, such as six ConstraintLayouts, six
   * ImageViews and six TextViews, would still compile with a swapped pair but would bind a field
   * to the wrong view.
   */
  private AdLocalRewardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCta,
      @NonNull MaterialButton btnExplore, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintClose, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintControls, @NonNull ConstraintLayout constraintDetails,
      @NonNull ConstraintLayout constraintMain, @NonNull ConstraintLayout constraintVolume,
      @NonNull ImageView imgClose, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMediaNotAvailable, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute, @NonNull LinearLayout llLoader,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView txtCountDown,
      @NonNull TextView txtDescription, @NonNull TextView txtMessage, @NonNull TextView txtMusic,
      @NonNull TextView txtReward, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnExplore = btnExplore;
    this.cardLogo = cardLogo;
    this.constraintClose = constraintClose;
    this.constraintContent = constraintContent;
    this.constraintControls = constraintControls;
    this.constraintDetails = constraintDetails;
    this.constraintMain = constraintMain;
    this.constraintVolume = constraintVolume;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.imgMediaNotAvailable = imgMediaNotAvailable;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.llLoader = llLoader;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtMusic = txtMusic;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against. Prefer the three-argument form when the container is known.
   */
  @NonNull
  public static AdLocalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the layout root rather than the parent. The parent
    // only supplies LayoutParams here, and attaching happens manually below.
    View root = inflater.inflate(R.layout.ad_local_reward, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLocalRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this block, bypassing the return and reaching the throw
    // after it. Only the first absent view in the listed order is reported. For example, if
    // constraint_content is missing, id equals R.id.constraint_content at the break and later IDs
    // are never checked.
    missingId: {
      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_explore;
      MaterialButton btnExplore = ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraint_close;
      ConstraintLayout constraintClose = ViewBindings.findChildViewById(rootView, id);
      if (constraintClose == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_controls;
      ConstraintLayout constraintControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintControls == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      // No lookup and no id update happen here: the root is cast directly. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException at this point, before the
      // remaining IDs are checked, rather than through the missing-view path.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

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

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      // The root is cast again for the rootView argument, so rootView and constraintMain end up as
      // the same object.
      return new AdLocalRewardBinding((ConstraintLayout) rootView, btnCta, btnExplore, cardLogo,
          constraintClose, constraintContent, constraintControls, constraintDetails, constraintMain,
          constraintVolume, imgClose, imgLogo, imgMediaNotAvailable, imgMute, imgNoMusic, imgUnmute,
          llLoader, playerView, progressBar, ratingBar, txtCountDown, txtDescription, txtMessage,
          txtMusic, txtReward, txtTitle);
    }
    // getResourceName gives the package:id/name form of the last ID tried. For example, a missing
    // txt_reward yields a message ending in id/txt_reward.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partial binding keeps every public field of a
    // constructed instance non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
