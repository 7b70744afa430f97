/*
 * Maps the fragment_get_start layout onto typed fields: a ConstraintLayout root holding a
 * MaterialButton, a LinearLayout, a ScrollingImageView and a TextView. Callers use either inflate
 * overload, and both reach bind. bind checks the four children in order and either returns a fully
 * populated binding or throws, so a returned instance never holds a null field.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.helper.reelhelper.ScrollingImageView;
import com.google.android.material.button.MaterialButton;

public final class FragmentGetStartBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnGetStarted;
    @NonNull
    public final LinearLayout llGetStartedInfo;
    @NonNull
    public final ScrollingImageView scrollingBackground;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtTerm;

    @NonNull
    public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root. bind
        // needs this, because it casts that view to ConstraintLayout. Attaching, when requested,
        // happens afterwards through addView.
        View root = inflater.inflate(R.layout.fragment_get_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGetStartBinding bind(@NonNull View rootView) {
        int i = R.id.btnGetStarted;
        MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, R.id.btnGetStarted);
        if (btnGetStarted != null) {
            i = R.id.ll_get_started_info;
            LinearLayout llGetStartedInfo = ViewBindings.findChildViewById(rootView, R.id.ll_get_started_info);
            if (llGetStartedInfo != null) {
                i = R.id.scrolling_background;
                ScrollingImageView scrollingBackground = ViewBindings.findChildViewById(rootView, R.id.scrolling_background);
                if (scrollingBackground != null) {
                    i = R.id.txtTerm;
                    TextView txtTerm = ViewBindings.findChildViewById(rootView, R.id.txtTerm);
                    if (txtTerm != null) {
                        return new FragmentGetStartBinding((ConstraintLayout) rootView, btnGetStarted, llGetStartedInfo, scrollingBackground, txtTerm);
                    }
                }
            }
        }
        // A failed lookup surfaces as a NullPointerException, with the missing id's resource name
        // at the end of the message.
        throw new NullPointerException(DocumentSelectEvent.decode((Object) "").concat(rootView.getResources().getResourceName(i)));
    }

    private FragmentGetStartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGetStarted, @NonNull LinearLayout llGetStartedInfo, @NonNull ScrollingImageView scrollingBackground, @NonNull TextView txtTerm) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.llGetStartedInfo = llGetStartedInfo;
        this.scrollingBackground = scrollingBackground;
        this.txtTerm = txtTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
