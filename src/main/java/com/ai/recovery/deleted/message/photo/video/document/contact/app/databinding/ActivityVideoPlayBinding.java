/*
 * Binds the activity_video_play layout to final typed fields. The layout has a RelativeLayout root
 * holding a ViewPager and a LinearLayout, together with two images and a text view. inflate
 * creates the views and passes the root to bind. bind searches the five child IDs in order and
 * either builds the holder or throws on the first missing one. No other state is kept.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final ImageView ivMore;

    private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull LinearLayout llHeader,
            @NonNull ImageView ivBack,
            @NonNull TextView txtTitle,
            @NonNull ImageView ivMore) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.llHeader = llHeader;
        this.ivBack = ivBack;
        this.txtTitle = txtTitle;
        this.ivMore = ivMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is attached separately below, when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.activity_video_play, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent must be false whenever parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each search, so a break carries the failing ID to the exception
        // below.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // iv_back is searched from the root, not from llHeader, so it is found anywhere under
            // the root.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // Needs the root to be a RelativeLayout for this cast.
            return new ActivityVideoPlayBinding((RelativeLayout) rootView, viewPager, llHeader, ivBack, txtTitle, ivMore);
        }
        // Reached only through a break. It names the missing view by its resource name in the
        // thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
