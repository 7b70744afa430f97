/*
 * Wraps the ad_item_native_container layout, whose root view is its only exposed member. Both
 * inflate overloads inflate the layout and then call bind. bind looks up no children: it checks
 * for null and uses the root itself as adNative.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tm.adsmanager.R;

public final class AdItemNativeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adNative;

  private AdItemNativeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adNative) {
    this.rootView = rootView;
    this.adNative = adNative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment, if requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_item_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemNativeContainerBinding bind(@NonNull View rootView) {
    // The null check is needed because nothing else here touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself becomes adNative, so it must be a RelativeLayout or this cast throws
    // ClassCastException.
    RelativeLayout adNative = (RelativeLayout) rootView;

    return new AdItemNativeContainerBinding((RelativeLayout) rootView, adNative);
  }
}
