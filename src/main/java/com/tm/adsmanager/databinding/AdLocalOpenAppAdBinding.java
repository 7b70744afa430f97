/*
 * Binds the ad_local_open_app_ad layout to 28 typed, final view references plus its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind. A
 * caller that already holds the inflated view can call bind directly. bind resolves each required
 * ID in a fixed order and builds an instance only once all of them are found, so no field of a
 * constructed binding is ever null. The private constructor stores what bind found, and getRoot
 * returns the view that contains all the other references.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.tm.adsmanager.R;

public final class AdLocalOpenAppAdBinding implements ViewBinding {
  /**
   * Holds the same view bind received, already cast to ConstraintLayout. It is private and
   * reachable only through getRoot, which is the one method the ViewBinding interface asks for.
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
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintDetails;

  /**
   * Typed as RoundableLayout rather than ConstraintLayout, so bind's lookup of
   * R.id.constraint_main assigns the found view to that class. Changing the widget type in the
   * layout means changing this field and the matching local in bind together, or binding fails
   * with a ClassCastException.
   */
  @NonNull
  public final RoundableLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final ImageView imgAppLogo;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMediaNotAvailable;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgNoMusic;

  @NonNull
  public final ImageView imgUnmute;

  @NonNull
  public final RoundableLayout layoutTop;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final TextView txtAdvertise;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The argument order must match
   * bind's final call exactly. Many neighbouring parameters share a type, such as the eight
   * ImageViews from imgAppLogo to imgUnmute, so a swapped pair would still compile but would point
   * a field at the wrong view.
   */
  private AdLocalOpenAppAdBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCta,
      @NonNull MaterialButton btnExplore, @NonNull CardView cardLogo,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintDetails,
      @NonNull RoundableLayout constraintMain, @NonNull ConstraintLayout constraintMedia,
      @NonNull ConstraintLayout constraintVideo, @NonNull ImageView imgAppLogo,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMediaNotAvailable, @NonNull ImageView imgMute,
      @NonNull ImageView imgNext, @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute,
      @NonNull RoundableLayout layoutTop, @NonNull LinearLayout llLoader,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlVolume,
      @NonNull TextView txtAdvertise, @NonNull TextView txtAppName,
      @NonNull TextView txtDescription, @NonNull TextView txtMessage, @NonNull TextView txtMusic,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnExplore = btnExplore;
    this.cardLogo = cardLogo;
    this.constraintBottom = constraintBottom;
    this.constraintDetails = constraintDetails;
    this.constraintMain = constraintMain;
    this.constraintMedia = constraintMedia;
    this.constraintVideo = constraintVideo;
    this.imgAppLogo = imgAppLogo;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMediaNotAvailable = imgMediaNotAvailable;
    this.imgMute = imgMute;
    this.imgNext = imgNext;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.layoutTop = layoutTop;
    this.llLoader = llLoader;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlVolume = rlVolume;
    this.txtAdvertise = txtAdvertise;
    this.txtAppName = txtAppName;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtMusic = txtMusic;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no container to
   * build LayoutParams against. Use the three-argument overload when the eventual container is
   * known.
   */
  @NonNull
  public static AdLocalOpenAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalOpenAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to create
    // LayoutParams for the root, and attaching is done by hand below. That way the returned View
    // is always the layout root rather than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.ad_local_open_app_ad, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller that asks to attach must supply a
      // non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLocalOpenAppAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported after the block.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw after it. Lookups run top to bottom and stop at the first absent view, so only that
    // one is reported. For example, if btn_cta is found but btn_explore is absent, id still holds
    // R.id.btn_explore at the break.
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

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.constraint_main;
      RoundableLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.constraint_media;
      ConstraintLayout constraintMedia = ViewBindings.findChildViewById(rootView, id);
      if (constraintMedia == null) {
        break missingId;
      }

      id = R.id.constraint_video;
      ConstraintLayout constraintVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideo == null) {
        break missingId;
      }

      id = R.id.img_app_logo;
      ImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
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

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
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

      id = R.id.layout_top;
      RoundableLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.rl_volume;
      RelativeLayout rlVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlVolume == null) {
        break missingId;
      }

      id = R.id.txt_advertise;
      TextView txtAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertise == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even after all 28 children were found.
      return new AdLocalOpenAppAdBinding((ConstraintLayout) rootView, btnCta, btnExplore, cardLogo,
          constraintBottom, constraintDetails, constraintMain, constraintMedia, constraintVideo,
          imgAppLogo, imgLocalAd, imgLogo, imgMediaNotAvailable, imgMute, imgNext, imgNoMusic,
          imgUnmute, layoutTop, llLoader, playerView, progressBar, ratingBar, rlVolume,
          txtAdvertise, txtAppName, txtDescription, txtMessage, txtMusic, txtTitle);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form. In the
    // btn_explore case above it ends in id/btn_explore, so the message names the exact layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled object keeps the rule that every public field
    // of a binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
