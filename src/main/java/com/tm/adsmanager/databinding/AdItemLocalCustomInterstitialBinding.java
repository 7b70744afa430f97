/*
 * Gives typed access to the four views of the local custom interstitial ad layout: a content
 * container, a banner image, a rating bar and a headline. Both inflate overloads end in bind. bind
 * looks up each required view once below the root and passes them all to the private constructor.
 * If a view is absent, it throws a NullPointerException naming the first id it could not find.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.adsmanager.R;

public final class AdItemLocalCustomInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtHeadline;

  private AdItemLocalCustomInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imgBanner,
      @NonNull RatingBar ratingBar, @NonNull TextView txtHeadline) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.imgBanner = imgBanner;
    this.ratingBar = ratingBar;
    this.txtHeadline = txtHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemLocalCustomInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachment it would return the parent
    // instead of the inflated root; the parent is still used to build layout params, and the add
    // is done by hand below.
    View root = inflater.inflate(R.layout.ad_item_local_custom_interstitial, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemLocalCustomInterstitialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      return new AdItemLocalCustomInterstitialBinding((ConstraintLayout) rootView,
          constraintContent, imgBanner, ratingBar, txtHeadline);
    }
    // Reached only by a break: if img_banner is absent, id still holds R.id.img_banner, the
    // message ends in id/img_banner, and the rating_bar and txt_headline lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
