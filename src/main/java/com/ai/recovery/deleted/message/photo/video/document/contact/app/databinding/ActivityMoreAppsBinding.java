/*
 * Binds the activity_more_apps layout. inflate builds the tree, and bind resolves a back
 * ImageView, an empty-state LinearLayout, a NestedScrollView, a RecyclerView and a TextView, then
 * packs them with the root. constraintMain is not searched for; it is the root itself, so both
 * fields reference one object.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.WebUtils;

@SuppressWarnings("unused")
public final class ActivityMoreAppsBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as constraintMain; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, so any change made through this field affects the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final NestedScrollView nestedData;

  @NonNull
  public final RecyclerView rvMoreApps;

  @NonNull
  public final TextView txtDescription;

  private ActivityMoreAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMain,
      @NonNull ImageView imgBack,
      @NonNull LinearLayout llNoData,
      @NonNull NestedScrollView nestedData,
      @NonNull RecyclerView rvMoreApps,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.constraintMain = constraintMain;
    this.imgBack = imgBack;
    this.llNoData = llNoData;
    this.nestedData = nestedData;
    this.rvMoreApps = rvMoreApps;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout root. Attachment, if requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root itself is cast and used as constraintMain, so a root of another
      // type throws ClassCastException before any child is searched.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      // This id is imgBack, camelCase unlike the snake_case ids of the other lookups; it must
      // match the XML id exactly.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nested_data;
      NestedScrollView nestedData = ViewBindings.findChildViewById(rootView, id);
      if (nestedData == null) {
        break missingId;
      }

      id = R.id.rv_more_apps;
      RecyclerView rvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreApps == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ActivityMoreAppsBinding((ConstraintLayout) rootView, constraintMain, imgBack, llNoData, nestedData, rvMoreApps, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from WebUtils.decodeString on an empty argument, followed by the missing
    // view's resource name.
    throw new NullPointerException(WebUtils.decodeString("").concat(missingId));
  }
}
