/*
 * Gives typed access to the item_video_play layout: a VideoView, a centre block with a play/pause
 * image, and a bottom bar with lock, previous, play/pause and next images, elapsed and total time
 * text, and a SeekBar. The inflate overloads inflate the layout unattached, add it to a parent on
 * request, and hand the root to bind. bind resolves all eleven children in a fixed order and
 * returns the binding only when every one exists, so callers can drive playback controls through
 * these fields without null checks. If any child is absent, it throws NullPointerException naming
 * the first missing id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ItemVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VideoView videoView;

    /**
     * loutCenter and loutBottom are kept as containers apart from the controls inside them, so a
     * caller can reach each control group as a whole as well as its single controls.
     */
    @NonNull
    public final LinearLayout loutCenter;

    @NonNull
    public final ImageView ivCenterPlayPause;

    @NonNull
    public final LinearLayout loutBottom;

    @NonNull
    public final ImageView icLock;

    @NonNull
    public final ImageView previous;

    /**
     * btnPlayPause is a separate view from ivCenterPlayPause; both are required, so the layout
     * must define both play/pause images.
     */
    @NonNull
    public final ImageView btnPlayPause;

    @NonNull
    public final ImageView next;

    @NonNull
    public final TextView txtVideoCurrentDur;

    /**
     * The SeekBar sits between the elapsed-time and total-time texts in the binding's field order,
     * the same order that bind resolves them in.
     */
    @NonNull
    public final SeekBar videoSeek;

    @NonNull
    public final TextView txtVideoTotalDur;

    private ItemVideoPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull VideoView videoView,
            @NonNull LinearLayout loutCenter,
            @NonNull ImageView ivCenterPlayPause,
            @NonNull LinearLayout loutBottom,
            @NonNull ImageView icLock,
            @NonNull ImageView previous,
            @NonNull ImageView btnPlayPause,
            @NonNull ImageView next,
            @NonNull TextView txtVideoCurrentDur,
            @NonNull SeekBar videoSeek,
            @NonNull TextView txtVideoTotalDur) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.loutCenter = loutCenter;
        this.ivCenterPlayPause = ivCenterPlayPause;
        this.loutBottom = loutBottom;
        this.icLock = icLock;
        this.previous = previous;
        this.btnPlayPause = btnPlayPause;
        this.next = next;
        this.txtVideoCurrentDur = txtVideoCurrentDur;
        this.videoSeek = videoSeek;
        this.txtVideoTotalDur = txtVideoTotalDur;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false at inflation; addView below performs the attachment only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from video_view to txt_video_total_dur and stop at the first null, so with
        // several missing views the error names the earliest one in this sequence.
        missingId: {
            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.lout_center;
            LinearLayout loutCenter = ViewBindings.findChildViewById(rootView, id);
            if (loutCenter == null) {
                break missingId;
            }

            id = R.id.iv_center_play_pause;
            ImageView ivCenterPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterPlayPause == null) {
                break missingId;
            }

            id = R.id.lout_bottom;
            LinearLayout loutBottom = ViewBindings.findChildViewById(rootView, id);
            if (loutBottom == null) {
                break missingId;
            }

            id = R.id.ic_lock;
            ImageView icLock = ViewBindings.findChildViewById(rootView, id);
            if (icLock == null) {
                break missingId;
            }

            id = R.id.previous;
            ImageView previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.btn_play_pause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.next;
            ImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.txt_video_current_dur;
            TextView txtVideoCurrentDur = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoCurrentDur == null) {
                break missingId;
            }

            id = R.id.video_seek;
            SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
            if (videoSeek == null) {
                break missingId;
            }

            id = R.id.txt_video_total_dur;
            TextView txtVideoTotalDur = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoTotalDur == null) {
                break missingId;
            }

            // All eleven children were found at this point; the root must be a RelativeLayout for
            // the cast to succeed.
            return new ItemVideoPlayBinding((RelativeLayout) rootView, videoView, loutCenter, ivCenterPlayPause, loutBottom, icLock, previous, btnPlayPause, next, txtVideoCurrentDur, videoSeek, txtVideoTotalDur);
        }
        // getResourceName converts the failing numeric id into its resource name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
