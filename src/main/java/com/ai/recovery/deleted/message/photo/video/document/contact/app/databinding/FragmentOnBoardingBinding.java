/*
 * Holds typed references for the fragment_on_boarding layout: two nested ConstraintLayouts, a
 * ViewPager2, a RelativeLayout, a MaterialButton and a TextView, all under a ConstraintLayout
 * root. inflate produces the view tree and hands it to bind, which resolves the six children in
 * order. The binding is constructed only after all six are found. Every field is final and set
 * once in the private constructor, so instances come only from bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnBoardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintBottom;
    @NonNull
    public final ConstraintLayout constraintOnBoarding;
    @NonNull
    public final ViewPager2 onBoardingViewPager;
    @NonNull
    public final RelativeLayout rlNext;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton txtNext;
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
        int i = R.id.constraint_bottom;
        ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, R.id.constraint_bottom);
        if (constraintBottom != null) {
            i = R.id.constraint_on_boarding;
            ConstraintLayout constraintOnBoarding = ViewBindings.findChildViewById(rootView, R.id.constraint_on_boarding);
            if (constraintOnBoarding != null) {
                i = R.id.onBoardingViewPager;
                ViewPager2 onBoardingViewPager = ViewBindings.findChildViewById(rootView, R.id.onBoardingViewPager);
                if (onBoardingViewPager != null) {
                    i = R.id.rl_next;
                    RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, R.id.rl_next);
                    if (rlNext != null) {
                        i = R.id.txt_next;
                        MaterialButton txtNext = ViewBindings.findChildViewById(rootView, R.id.txt_next);
                        if (txtNext != null) {
                            i = R.id.txt_title;
                            TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
                            if (txtTitle != null) {
                                // constraintBottom and constraintOnBoarding are children found by
                                // id and are separate from the root. The root is cast here and
                                // must itself be a ConstraintLayout.
                                return new FragmentOnBoardingBinding((ConstraintLayout) rootView, constraintBottom, constraintOnBoarding, onBoardingViewPager, rlNext, txtNext, txtTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StorageUtils.decode("").concat(rootView.getResources().getResourceName(i)));
    }

    private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintOnBoarding, @NonNull ViewPager2 onBoardingViewPager, @NonNull RelativeLayout rlNext, @NonNull MaterialButton txtNext, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.constraintBottom = constraintBottom;
        this.constraintOnBoarding = constraintOnBoarding;
        this.onBoardingViewPager = onBoardingViewPager;
        this.rlNext = rlNext;
        this.txtNext = txtNext;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root, while a given
        // parent still supplies layout params. addView runs only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
