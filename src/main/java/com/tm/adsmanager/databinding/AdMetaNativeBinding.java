/*
 * Gives typed access to the views of the ad_meta_native layout, whose root is a NativeAdLayout, so
 * code showing a native ad can reach its title, body, icon, media, call-to-action button and other
 * parts without its own id lookups. The two inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up eleven children
 * by id in a fixed order and builds the object only when all are found; otherwise it throws, so
 * each field of a constructed binding refers to a real view.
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

public final class AdMetaNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final RelativeLayout adUnit;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final MaterialButton nativeAdCallToAction;

  @NonNull
  public final MediaView nativeAdIcon;

  /**
   * Holds the same object as rootView, because bind casts the root and passes that one reference
   * in both positions, so this field and getRoot() return one instance.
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

  private AdMetaNativeBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull RelativeLayout adUnit,
      @NonNull LinearLayout bottom, @NonNull LinearLayout header, @NonNull TextView nativeAdBody,
      @NonNull MaterialButton nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adUnit = adUnit;
    this.bottom = bottom;
    this.header = header;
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
  public static AdMetaNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMetaNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.ad_meta_native, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMetaNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes the id before searching, so a break carries the id of the view just missed
    // and later views are never searched; for example, if ad_unit is absent, id holds R.id.ad_unit
    // and the bottom, header and text views are not checked.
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

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The root itself is used as nativeAdLayout instead of a child lookup; the cast throws
      // ClassCastException if the root is not a NativeAdLayout, and it runs only after the icon
      // was found.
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

      return new AdMetaNativeBinding((NativeAdLayout) rootView, adChoicesContainer, adUnit, bottom,
          header, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdLayout, nativeAdMedia,
          nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so the
    // message names the missing view, for example ending in id/ad_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
