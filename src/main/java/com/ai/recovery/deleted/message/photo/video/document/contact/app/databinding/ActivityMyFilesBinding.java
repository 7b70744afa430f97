/*
 * Binds the activity_my_files layout, whose ConstraintLayout root holds a back button, a
 * NonSwipeableViewPager, five ImageView backgrounds and a RelativeLayout ad container. inflate
 * always delegates to bind, which looks up the eight views in a fixed order. It stops at the first
 * missing one and reports its resource name; otherwise it builds one immutable holder. Screen code
 * reads the public fields and installs getRoot as content.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.NonSwipeableViewPager;

public final class ActivityMyFilesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as the app's NonSwipeableViewPager; the XML must use that class for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final NonSwipeableViewPager viewpagerRecover;

    /**
     * The five img_bg views share one type and are fetched consecutively; their order only affects
     * which id is reported when several are absent.
     */
    @NonNull
    public final ImageView imgBgPhoto;

    @NonNull
    public final ImageView imgBgVideo;

    @NonNull
    public final ImageView imgBgAudio;

    @NonNull
    public final ImageView imgBgDocument;

    @NonNull
    public final ImageView imgBgApk;

    /**
     * A RelativeLayout container bound like the others; it is required, so a layout without
     * ad_banner fails bind.
     */
    @NonNull
    public final RelativeLayout adBanner;

    /**
     * Private so that only bind, after checking every view, can create an instance.
     */
    private ActivityMyFilesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull NonSwipeableViewPager viewpagerRecover,
            @NonNull ImageView imgBgPhoto,
            @NonNull ImageView imgBgVideo,
            @NonNull ImageView imgBgAudio,
            @NonNull ImageView imgBgDocument,
            @NonNull ImageView imgBgApk,
            @NonNull RelativeLayout adBanner) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.viewpagerRecover = viewpagerRecover;
        this.imgBgPhoto = imgBgPhoto;
        this.imgBgVideo = imgBgVideo;
        this.imgBgAudio = imgBgAudio;
        this.imgBgDocument = imgBgDocument;
        this.imgBgApk = imgBgApk;
        this.adBanner = adBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the result is not added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind then casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_my_files, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFilesBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so breaking out leaves the id of the first missing view.
        // For example, if img_back exists but the pager does not, viewpager_recover is reported.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.viewpager_recover;
            NonSwipeableViewPager viewpagerRecover = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerRecover == null) {
                break missingId;
            }

            id = R.id.img_bg_photo;
            ImageView imgBgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgBgPhoto == null) {
                break missingId;
            }

            id = R.id.img_bg_video;
            ImageView imgBgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgBgVideo == null) {
                break missingId;
            }

            id = R.id.img_bg_audio;
            ImageView imgBgAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgBgAudio == null) {
                break missingId;
            }

            id = R.id.img_bg_document;
            ImageView imgBgDocument = ViewBindings.findChildViewById(rootView, id);
            if (imgBgDocument == null) {
                break missingId;
            }

            id = R.id.img_bg_apk;
            ImageView imgBgApk = ViewBindings.findChildViewById(rootView, id);
            if (imgBgApk == null) {
                break missingId;
            }

            id = R.id.ad_banner;
            RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast fails if the layout's root is
            // not a ConstraintLayout.
            return new ActivityMyFilesBinding((ConstraintLayout) rootView, imgBack, viewpagerRecover, imgBgPhoto, imgBgVideo, imgBgAudio, imgBgDocument, imgBgApk, adBanner);
        }
        // Converts the numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
