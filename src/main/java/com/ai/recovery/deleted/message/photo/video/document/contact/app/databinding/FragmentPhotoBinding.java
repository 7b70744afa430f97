/*
 * Binds the fragment_photo layout to typed fields: two RelativeLayouts, a LottieAnimationView and
 * a RecyclerView under a ConstraintLayout root. inflate creates the tree, optionally attaches it,
 * and delegates to bind. bind checks that all four children exist before building the object.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatHistoryModel;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentPhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout adBanner;
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final RecyclerView recyclerRecover;
    @NonNull
    public final RelativeLayout rvEmpty;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentPhotoBinding bind(@NonNull View rootView) {
        int i = R.id.ad_banner;
        RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, R.id.ad_banner);
        if (adBanner != null) {
            i = R.id.lottie_anim;
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, R.id.lottie_anim);
            if (lottieAnim != null) {
                i = R.id.recycler_recover;
                RecyclerView recyclerRecover = ViewBindings.findChildViewById(rootView, R.id.recycler_recover);
                if (recyclerRecover != null) {
                    i = R.id.rv_Empty;
                    RelativeLayout rvEmpty = ViewBindings.findChildViewById(rootView, R.id.rv_Empty);
                    if (rvEmpty != null) {
                        // The constructor receives only views already checked as non-null, which
                        // is what keeps the @NonNull public fields true.
                        return new FragmentPhotoBinding((ConstraintLayout) rootView, adBanner, lottieAnim, recyclerRecover, rvEmpty);
                    }
                }
            }
        }
        throw new NullPointerException(ChatHistoryModel.decode("").concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adBanner, @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView recyclerRecover, @NonNull RelativeLayout rvEmpty) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.lottieAnim = lottieAnim;
        this.recyclerRecover = recyclerRecover;
        this.rvEmpty = rvEmpty;
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call, so this always returns the layout root for
        // bind. A null parent is accepted unless attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the layout file are not applied, and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }
}
