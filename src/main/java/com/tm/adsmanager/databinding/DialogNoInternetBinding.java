/*
 * Gives typed access to the dialog_no_internet layout: a RoundableLayout root with an okay button
 * and a Lottie animation view. The inflate overloads inflate the layout and pass its root to bind,
 * which finds both children by id and throws NullPointerException naming the first one that is
 * missing.
 */
package com.tm.adsmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.tistory.zladnrms.roundablelayout.RoundableLayout;
import com.tm.adsmanager.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final RoundableLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final LottieAnimationView emptyView;

  private DialogNoInternetBinding(@NonNull RoundableLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull LottieAnimationView emptyView) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RoundableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // btn_okay is searched first, so if both views are missing the message names btn_okay and
    // empty_view is never searched.
    missingId: {
      id = R.id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LottieAnimationView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Casting the root to RoundableLayout throws ClassCastException when the root is of another
      // type.
      return new DialogNoInternetBinding((RoundableLayout) rootView, btnOkay, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
