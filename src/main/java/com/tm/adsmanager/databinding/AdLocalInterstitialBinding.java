/*
 * Binds the views of the ad_local_interstitial layout to final typed fields, following the same
 * inflate-then-bind path as the other bindings in this package. bind looks up nineteen child views
 * by id and takes the root itself as constraintMain. A missing child aborts with a
 * NullPointerException naming the first id not found. Once every lookup succeeds, the root is cast
 * to ConstraintLayout and passed twice to the private constructor: as rootView and as
 * constraintMain.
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

import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdLocalInterstitialBinding implements ViewBinding {
  /**
   * Set from the same cast root as constraintMain, so both fields refer to one object.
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
   * Not found by lookup; bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInterstitial;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMediaNotAvailable;

  @NonNull
  public final LinearLayout llLoader;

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
  public final TextView txtReward;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and only called from bind once all nineteen lookups have returned non-null views.
   */
  private AdLocalInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull MaterialButton btnExplore,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintClose,
      @NonNull ConstraintLayout constraintContent, @NonNull ConstraintLayout constraintControls,
      @NonNull ConstraintLayout constraintDetails, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageView imgClose, @NonNull ImageView imgInterstitial, @NonNull ImageView imgLogo,
      @NonNull ImageView imgMediaNotAvailable, @NonNull LinearLayout llLoader,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView txtCountDown, @NonNull TextView txtDescription, @NonNull TextView txtMessage,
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
    this.imgClose = imgClose;
    this.imgInterstitial = imgInterstitial;
    this.imgLogo = imgLogo;
    this.imgMediaNotAvailable = imgMediaNotAvailable;
    this.llLoader = llLoader;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtCountDown = txtCountDown;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtReward = txtReward;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root given to bind; the same object is exposed publicly as constraintMain.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static AdLocalInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ad_local_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order below and reports only the first one that is missing, by its
   * resource name.
   */
  @NonNull
  public static AdLocalInterstitialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // After a break, id holds the failed lookup. For example, if every view before rating_bar is
    // found but rating_bar is not, id equals R.id.rating_bar and the message names that resource.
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

      // findChildViewById searches only below the root, so the root is taken as constraintMain by
      // a direct cast. No id is assigned here, so this step can never be the one reported as
      // missing; a non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_interstitial;
      ImageView imgInterstitial = ViewBindings.findChildViewById(rootView, id);
      if (imgInterstitial == null) {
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

      id = R.id.ll_loader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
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

      // Reached only after every lookup succeeds; rootView is cast again for the rootView field.
      return new AdLocalInterstitialBinding((ConstraintLayout) rootView, btnCta, btnExplore,
          cardLogo, constraintClose, constraintContent, constraintControls, constraintDetails,
          constraintMain, imgClose, imgInterstitial, imgLogo, imgMediaNotAvailable, llLoader,
          progressBar, ratingBar, txtCountDown, txtDescription, txtMessage, txtReward, txtTitle);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
