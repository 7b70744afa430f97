/*
 * Gives typed access to the no_internet_connection layout: a ConstraintLayout root holding one
 * Lottie animation view. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up the animation by id and throws NullPointerException naming that id if it is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tm.adsmanager.R;

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animNoInternet;

  private NoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animNoInternet) {
    this.rootView = rootView;
    this.animNoInternet = animNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.anim_no_internet;
      LottieAnimationView animNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (animNoInternet == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new NoInternetConnectionBinding((ConstraintLayout) rootView, animNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
