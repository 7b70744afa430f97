/*
 * Binds the activity_paint layout: a LinearLayout root with brush and eraser controls, a
 * CustomPaintView, an ImageViewTouch, close, save and settings images, and two labels. inflate
 * always ends in bind, which resolves the eleven children in a fixed order. It either returns one
 * immutable holder or throws at the first missing id. The drawing surface and the zoomable image
 * are app-defined view classes, so the layout must declare those exact types for binding to
 * succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.CustomPaintView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouch;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityPaintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The brush and eraser controls are each split into a LinearLayout, an ImageView and a
     * TextView, all bound as separate required fields.
     */
    @NonNull
    public final LinearLayout brushBtn;
    @NonNull
    public final ImageView brushIcon;
    /**
     * Typed as the app's CustomPaintView; the generic lookup in bind throws ClassCastException if
     * the XML uses another class for custom_paint_view.
     */
    @NonNull
    public final CustomPaintView customPaintView;
    @NonNull
    public final LinearLayout eraserBtn;
    @NonNull
    public final ImageView eraserIcon;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSave;
    /**
     * An ImageViewTouch from the app's imagezoom package, bound from img_set_sticker.
     */
    @NonNull
    public final ImageViewTouch imgSetSticker;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView txtBrush;
    @NonNull
    public final TextView txtEraser;

    /**
     * Private; instances exist only after bind has found all eleven views.
     */
    private ActivityPaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brushBtn, @NonNull ImageView brushIcon, @NonNull CustomPaintView customPaintView, @NonNull LinearLayout eraserBtn, @NonNull ImageView eraserIcon, @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull ImageViewTouch imgSetSticker, @NonNull ImageView settings, @NonNull TextView txtBrush, @NonNull TextView txtEraser) {
        this.rootView = rootView;
        this.brushBtn = brushBtn;
        this.brushIcon = brushIcon;
        this.customPaintView = customPaintView;
        this.eraserBtn = eraserBtn;
        this.eraserIcon = eraserIcon;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.imgSetSticker = imgSetSticker;
        this.settings = settings;
        this.txtBrush = txtBrush;
        this.txtEraser = txtEraser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root held since construction, the same object on each call.
        return this.rootView;
    }

    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; nothing is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attach false keeps the returned view as the LinearLayout root that bind casts.
        View root = inflater.inflate(R.layout.activity_paint, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaintBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves the first missing id in order.
        // For example, eraser_btn is reported when the brush views exist but the eraser button
        // does not.
        missingId: {
            id = R.id.brush_btn;
            LinearLayout brushBtn = ViewBindings.findChildViewById(rootView, id);
            if (brushBtn == null) {
                break missingId;
            }
            id = R.id.brush_icon;
            ImageView brushIcon = ViewBindings.findChildViewById(rootView, id);
            if (brushIcon == null) {
                break missingId;
            }
            id = R.id.custom_paint_view;
            CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
            if (customPaintView == null) {
                break missingId;
            }
            id = R.id.eraser_btn;
            LinearLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
            if (eraserBtn == null) {
                break missingId;
            }
            id = R.id.eraser_icon;
            ImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
            if (eraserIcon == null) {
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
            id = R.id.img_set_sticker;
            ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgSetSticker == null) {
                break missingId;
            }
            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }
            id = R.id.txt_brush;
            TextView txtBrush = ViewBindings.findChildViewById(rootView, id);
            if (txtBrush == null) {
                break missingId;
            }
            id = R.id.txt_eraser;
            TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
            if (txtEraser == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the root cast fails with
            // ClassCastException for a non-LinearLayout root.
            return new ActivityPaintBinding((LinearLayout) rootView, brushBtn, brushIcon, customPaintView, eraserBtn, eraserIcon, imgClose, imgSave, imgSetSticker, settings, txtBrush, txtEraser);
        }
        // Builds the message from DecodeUtils.decodeString on an empty argument, then appends the
        // resource name of the id left by the break.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
