/*
 * Gives typed access to the views of the ad_meta_native_pager layout: a NativeAdLayout root
 * holding a detail area, ad choices container, title, body, icon, media, social context, sponsored
 * label and call-to-action button. Both inflate overloads inflate the layout and pass its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind checks ten children
 * by id in a fixed order and constructs the binding only when all are present, so no field of a
 * built instance is null.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;
import com.tm.adsmanager.R;

public final class AdMetaNativePagerBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final RelativeLayout adUnit;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final MaterialButton nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  /**
   * Same reference as rootView, because bind casts the root once and passes it twice.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  private AdMetaNativePagerBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull RelativeLayout adUnit,
      @NonNull LinearLayout llDetail, @NonNull TextView nativeAdBody,
      @NonNull MaterialButton nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.llDetail = llDetail;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMetaNativePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is neither attached nor given layout params from a
    // container, so the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMetaNativePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the layout's own root for bind; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.ad_meta_native_pager, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it, and the
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMetaNativePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so after a break it names the view just missed; for example, a
    // layout lacking ll_detail stops with R.id.ll_detail and never searches the body, button or
    // media views.
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_unit;
      RelativeLayout adUnit = ViewBindings.findChildViewById(rootView, id);
      if (adUnit == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      MaterialButton nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      MediaView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      // nativeAdLayout has no lookup: the root itself is cast, which throws ClassCastException for
      // any other root type.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      return new AdMetaNativePagerBinding((NativeAdLayout) rootView, adChoicesContainer, adUnit,
          llDetail, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdLayout, nativeAdMedia,
          nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // The numeric id becomes a readable resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
