/*
 * Binds the splash screen layout to typed fields: a logo animation, a snack bar container, a
 * version label and the root itself. Either inflate overload builds the tree and passes its root
 * to bind, which checks each required child by id and throws, naming the missing id, before any
 * binding is constructed.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.language.AppLanguage;
import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unused")
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so it is always identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final LottieAnimationView laLogo;

  @NonNull
  public final RelativeLayout rlSnackBar;

  @NonNull
  public final TextView txtAppVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain, @NonNull LottieAnimationView laLogo,
      @NonNull RelativeLayout rlSnackBar, @NonNull TextView txtAppVersion) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.laLogo = laLogo;
    this.rlSnackBar = rlSnackBar;
    this.txtAppVersion = txtAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching is explicit, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be reported missing,
      // though the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      // The same pattern as the other lookups: id tracks the current lookup, so a break leaves the
      // missing id in it.
      id = R.id.la_logo;
      LottieAnimationView laLogo = ViewBindings.findChildViewById(rootView, id);
      if (laLogo == null) {
        break missingId;
      }

      id = R.id.rl_snack_bar;
      RelativeLayout rlSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSnackBar == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, constraintMain, laLogo,
          rlSnackBar, txtAppVersion);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(AppLanguage.decode("").concat(missingId));
  }
}
