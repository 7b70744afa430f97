/*
 * Holds the views of the activity_beauty layout as typed fields. inflate builds the layout and
 * passes its root to bind, which finds each required child by id and builds the binding only if
 * all five are present. If one is missing, bind throws a NullPointerException naming the first
 * missing id, so a layout edit that drops or renames one of these views fails at inflation rather
 * than later. The root must be a LinearLayout, because bind casts it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouch;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityBeautyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageViewTouch imgBeautyPath;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final SeekBar smoothValueBar;
    @NonNull
    public final SeekBar whiteSkinValueBar;

    private ActivityBeautyBinding(@NonNull LinearLayout rootView, @NonNull ImageViewTouch imgBeautyPath, @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull SeekBar smoothValueBar, @NonNull SeekBar whiteSkinValueBar) {
        this.rootView = rootView;
        this.imgBeautyPath = imgBeautyPath;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.smoothValueBar = smoothValueBar;
        this.whiteSkinValueBar = whiteSkinValueBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are set by whatever adds it
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added by hand when asked. This way bind
        // always gets the layout's own root and not the parent, which inflate returns when
        // attaching. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBeautyBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.img_beauty_path;
            ImageViewTouch imgBeautyPath = ViewBindings.findChildViewById(rootView, id);
            // Each check breaks out of the labelled block at the first missing view, which skips
            // the return.
            if (imgBeautyPath == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }
            id = R.id.smooth_value_bar;
            SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
            if (smoothValueBar == null) {
                break missingId;
            }
            id = R.id.white_skin_value_bar;
            SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
            if (whiteSkinValueBar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityBeautyBinding((LinearLayout) rootView, imgBeautyPath, imgClose, imgSave, smoothValueBar, whiteSkinValueBar);
        }
        // Reached only after a break; the message ends with the full resource name of the missing
        // id, as given by getResourceName.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
