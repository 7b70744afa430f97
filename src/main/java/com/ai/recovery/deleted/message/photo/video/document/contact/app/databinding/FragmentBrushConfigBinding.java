/*
 * Gives typed access to the fragment_brush_config layout: a RecyclerView, two SeekBars and two
 * CustomTextViews under a LinearLayout root. Both inflate overloads end in bind, which resolves
 * the five children by id. The object is built only when every child is present, and its fields
 * never change after construction.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.customViews.CustomTextView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;

public final class FragmentBrushConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvColors;
    @NonNull
    public final SeekBar sbOpacity;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final CustomTextView txtBrushSize;
    @NonNull
    public final CustomTextView txtOpacity;

    @NonNull
    public static FragmentBrushConfigBinding bind(@NonNull View rootView) {
        int i = R.id.rvColors;
        RecyclerView rvColors = ViewBindings.findChildViewById(rootView, R.id.rvColors);
        if (rvColors != null) {
            i = R.id.sbOpacity;
            SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, R.id.sbOpacity);
            if (sbOpacity != null) {
                i = R.id.sbSize;
                SeekBar sbSize = ViewBindings.findChildViewById(rootView, R.id.sbSize);
                if (sbSize != null) {
                    i = R.id.txtBrushSize;
                    CustomTextView txtBrushSize = ViewBindings.findChildViewById(rootView, R.id.txtBrushSize);
                    if (txtBrushSize != null) {
                        i = R.id.txtOpacity;
                        CustomTextView txtOpacity = ViewBindings.findChildViewById(rootView, R.id.txtOpacity);
                        if (txtOpacity != null) {
                            // Casting the root to LinearLayout means this binding only works when
                            // the layout's top element is a LinearLayout.
                            return new FragmentBrushConfigBinding((LinearLayout) rootView, rvColors, sbOpacity, sbSize, txtBrushSize, txtOpacity);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message ends with the resource name of the
        // id left in i, so it names the specific missing view.
        throw new NullPointerException(OnBoardingPageModel.decode((Object) "").concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentBrushConfigBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvColors, @NonNull SeekBar sbOpacity, @NonNull SeekBar sbSize, @NonNull CustomTextView txtBrushSize, @NonNull CustomTextView txtOpacity) {
        this.rootView = rootView;
        this.rvColors = rvColors;
        this.sbOpacity = sbOpacity;
        this.sbSize = sbSize;
        this.txtBrushSize = txtBrushSize;
        this.txtOpacity = txtOpacity;
    }

    @NonNull
    public static FragmentBrushConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand rather than through the inflater, so the returned
        // root is the layout's own view. When attachToParent is false, parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fragment_brush_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBrushConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view comes back detached, and the caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }
}
