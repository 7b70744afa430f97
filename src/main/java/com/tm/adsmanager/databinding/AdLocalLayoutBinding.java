/*
 * Binds the ad_local_layout, whose root is a ConstraintLayout with a single required
 * WrapperViewPager child. Both inflate overloads end in bind, which looks up the pager by id. If
 * the pager is absent, bind throws a NullPointerException naming view_pager's resource.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tm.adsmanager.R;
import com.tm.adsmanager.helper.WrapperViewPager;

public final class AdLocalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WrapperViewPager viewPager;

  private AdLocalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WrapperViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_local_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLocalLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // If the pager lookup fails, the break leaves id set to R.id.view_pager, so the message after
    // the block names that resource.
    missingId: {
      id = R.id.view_pager;
      WrapperViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with a non-null pager; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new AdLocalLayoutBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
