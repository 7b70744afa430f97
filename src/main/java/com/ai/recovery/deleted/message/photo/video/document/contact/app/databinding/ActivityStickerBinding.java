/*
 * Binds the activity_sticker layout to typed fields: two images, an ImageViewTouch, a StickerView,
 * two RecyclerViews and a text view. inflate creates the tree from the layout and always hands it
 * to bind. bind finds each child by ID in a fixed order. It either returns one holder with all
 * seven views plus the LinearLayout root, or throws on the first view that is missing. The fields
 * are final and set once in the private constructor, so bind is the only way to build a holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.StickerView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouch;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityStickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final ImageViewTouch imgSetSticker;
    @NonNull
    public final StickerView stickerPanel;
    @NonNull
    public final RecyclerView stickersList;
    @NonNull
    public final RecyclerView stickersTypeList;
    @NonNull
    public final TextView txtThemeName;

    private ActivityStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull ImageViewTouch imgSetSticker, @NonNull StickerView stickerPanel, @NonNull RecyclerView stickersList, @NonNull RecyclerView stickersTypeList, @NonNull TextView txtThemeName) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgSave = imgSave;
        this.imgSetSticker = imgSetSticker;
        this.stickerPanel = stickerPanel;
        this.stickersList = stickersList;
        this.stickersTypeList = stickersTypeList;
        this.txtThemeName = txtThemeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params without adding it yet.
        View root = inflater.inflate(R.layout.activity_sticker, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search. When a break leaves the block, id still holds the
        // ID of the view that was not found.
        missingId: {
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
            // The generic lookup result is cast to the declared type on assignment. The view with
            // this ID must therefore be an ImageViewTouch, or the assignment throws
            // ClassCastException.
            ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, id);
            if (imgSetSticker == null) {
                break missingId;
            }
            id = R.id.sticker_panel;
            // The same typed-assignment rule applies to the StickerView: a view of another class
            // under sticker_panel fails at this line, not later.
            StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
            if (stickerPanel == null) {
                break missingId;
            }
            id = R.id.stickers_list;
            RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
            if (stickersList == null) {
                break missingId;
            }
            id = R.id.stickers_type_list;
            RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, id);
            if (stickersTypeList == null) {
                break missingId;
            }
            id = R.id.txt_theme_name;
            TextView txtThemeName = ViewBindings.findChildViewById(rootView, id);
            if (txtThemeName == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded. The root itself must be a
            // LinearLayout for this cast.
            return new ActivityStickerBinding((LinearLayout) rootView, imgClose, imgSave, imgSetSticker, stickerPanel, stickersList, stickersTypeList, txtThemeName);
        }
        // The exception message ends with the resource name of the missing ID, looked up through
        // the root's resources.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
