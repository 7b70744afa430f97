/*
 * Holds direct references to the views of the ad_item_local_small_native layout for callers that
 * fill in the ad. Both inflate overloads inflate the layout and then delegate to bind. bind
 * resolves each required child by ID, takes the root itself as constraintMain, and hands all
 * fields to the private constructor. If any child cannot be found, bind throws instead of
 * returning, so every field of a returned binding is non-null.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class AdItemLocalSmallNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final MaterialButton btnCustomCta;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintCustom;

  /**
   * Same object as the root view, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout constraintUrl;

  @NonNull
  public final ImageView imgLocalAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtAdTag;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private AdItemLocalSmallNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCta, @NonNull MaterialButton btnCustomCta,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout constraintCustom, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout constraintUrl, @NonNull ImageView imgLocalAd,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView txtAdTag, @NonNull TextView txtDescription, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnCustomCta = btnCustomCta;
    this.cardLogo = cardLogo;
    this.constraintContent = constraintContent;
    this.constraintCustom = constraintCustom;
    this.constraintMain = constraintMain;
    this.constraintUrl = constraintUrl;
    this.imgLocalAd = imgLocalAd;
    this.imgLogo = imgLogo;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.txtAdTag = txtAdTag;
    this.txtDescription = txtDescription;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view comes back detached, and its root layout_ attributes
   * have no container to apply to.
   */
  @NonNull
  public static AdItemLocalSmallNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLocalSmallNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_item_local_small_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast both for constraintMain and for the
   * constructor's rootView argument.
   */
  @NonNull
  public static AdItemLocalSmallNativeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so a break leaves the failing ID here for the error message.
    int id;
    missingId: {
      // Only the first missing view is reported: if btn_cta resolves but btn_custom_cta does not,
      // the break leaves id at R.id.btn_custom_cta and no later lookups run.
      id = R.id.btn_cta;
      // A child found under this ID but of another class fails with ClassCastException on
      // assignment rather than returning null.
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_custom_cta;
      MaterialButton btnCustomCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomCta == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_custom;
      ConstraintLayout constraintCustom = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustom == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup, so id keeps the previous value and this step can
      // never cause the break.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.constraint_url;
      ConstraintLayout constraintUrl = ViewBindings.findChildViewById(rootView, id);
      if (constraintUrl == null) {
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

      id = R.id.txt_ad_tag;
      TextView txtAdTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAdTag == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all 14 lookups return non-null views.
      return new AdItemLocalSmallNativeBinding((ConstraintLayout) rootView, btnCta, btnCustomCta,
          cardLogo, constraintContent, constraintCustom, constraintMain, constraintUrl, imgLocalAd,
          imgLogo, progressBar, ratingBar, txtAdTag, txtDescription, txtMessage, txtTitle);
    }
    // Converts the numeric ID left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException; the caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
