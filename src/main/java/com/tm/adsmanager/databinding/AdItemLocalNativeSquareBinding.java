/*
 * Holds direct references to the views of the ad_item_local_native_square layout so callers can
 * reach them without repeated lookups. Instances come only from bind, which both inflate overloads
 * call once the layout is inflated. bind looks up each required child by ID, uses the root itself
 * as constraintMain, and passes everything to the private constructor. If a child is missing,
 * binding stops with a NullPointerException naming that ID, so a returned binding always has every
 * field set.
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
import com.tm.adsmanager.R;

public final class AdItemLocalNativeSquareBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is the very object also exposed as constraintMain, because
   * bind takes the root itself for that field instead of searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCustomCta;

  @NonNull
  public final MaterialButton btnExplore;

  @NonNull
  public final CardView cardLogo;

  /**
   * Not a looked-up child: bind casts the root view to fill this, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintMedia;

  @NonNull
  public final ConstraintLayout constraintVideo;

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
  public final LinearLayout llDescription;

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
  public final TextView txtAdLabel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way to build a binding, which means every argument has
   * already passed its null check.
   */
  private AdItemLocalNativeSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCustomCta, @NonNull MaterialButton btnExplore,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintMedia, @NonNull ConstraintLayout constraintVideo,
      @NonNull ImageView imgLocalAd, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMediaNotAvailable, @NonNull ImageView imgMute,
      @NonNull ImageView imgNoMusic, @NonNull ImageView imgUnmute,
      @NonNull LinearLayout llDescription, @NonNull LinearLayout llLoader,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlVolume, @NonNull TextView txtAdLabel,
      @NonNull TextView txtDescription, @NonNull TextView txtMessage, @NonNull TextView txtMusic,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCustomCta = btnCustomCta;
    this.btnExplore = btnExplore;
    this.cardLogo = cardLogo;
    this.constraintMain = constraintMain;
    this.constraintMedia = constraintMedia;
    this.constraintVideo = constraintVideo;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.imgMediaNotAvailable = imgMediaNotAvailable;
    this.imgMute = imgMute;
    this.imgNoMusic = imgNoMusic;
    this.imgUnmute = imgUnmute;
    this.llDescription = llDescription;
    this.llLoader = llLoader;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlVolume = rlVolume;
    this.txtAdLabel = txtAdLabel;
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
   * Inflates without a parent, so the root's layout_ attributes get no container to apply to and
   * the view is left detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static AdItemLocalNativeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLocalNativeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below; passing parent still
    // lets the inflater create layout parameters suited to that parent. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.ad_item_local_native_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so lookups stay inside this layout even after it joins
    // a larger container.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts that fill constraintMain and rootView throw
   * ClassCastException.
   */
  @NonNull
  public static AdItemLocalNativeSquareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after any break, it holds the ID of the view that was not
    // found.
    int id;
    // A run with no missing view reaches the return inside this block; an early break is the only
    // path to the exception after it.
    missingId: {
      // Lookups run top to bottom and stop at the first miss: if btn_custom_cta and btn_explore
      // resolve but card_logo does not, id still holds R.id.card_logo at the break, and the error
      // names that ID even if later views are absent too.
      id = R.id.btn_custom_cta;
      // findChildViewById yields null when no child has this ID; the result is assigned to the
      // declared type, so a view with this ID but another class throws ClassCastException rather
      // than giving null.
      MaterialButton btnCustomCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCta == null) {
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

      // No lookup and no null check here, so id is not updated for this field.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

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

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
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

      id = R.id.txt_ad_label;
      TextView txtAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtAdLabel == null) {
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

      // Reached only after all 22 lookups succeed; the root is passed twice, once as rootView and
      // once as constraintMain.
      return new AdItemLocalNativeSquareBinding((ConstraintLayout) rootView, btnCustomCta,
          btnExplore, cardLogo, constraintMain, constraintMedia, constraintVideo, imgLocalAd,
          imgLogo, imgMediaNotAvailable, imgMute, imgNoMusic, imgUnmute, llDescription, llLoader,
          playerView, progressBar, ratingBar, rlVolume, txtAdLabel, txtDescription, txtMessage,
          txtMusic, txtTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this local
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
