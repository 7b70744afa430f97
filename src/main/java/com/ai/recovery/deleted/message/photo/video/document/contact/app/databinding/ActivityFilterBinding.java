/*
 * Binds the views of the activity_filter layout to typed fields: a filter RecyclerView, close and
 * save images, and the image being filtered. inflate builds the tree and passes its root to bind.
 * bind checks four ids in order and creates the binding only when all exist, so no field is ever
 * null; the first missing id ends in a NullPointerException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView filterRecycler;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgSave;

    /**
     * Private, so bind is the only source of instances.
     */
    private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterRecycler, @NonNull ImageView imgClose, @NonNull ImageView imgFilter, @NonNull ImageView imgSave) {
        this.rootView = rootView;
        this.filterRecycler = filterRecycler;
        this.imgClose = imgClose;
        this.imgFilter = imgFilter;
        this.imgSave = imgSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so that root stays the layout's LinearLayout rather than the
        // parent. A caller asking to attach must pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out past the return, leaving id at the view that was not found.
        missingId: {
            // filter_recycler is checked first, so it is the id named if it and any later view are
            // missing.
            id = R.id.filter_recycler;
            RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
            if (filterRecycler == null) {
                break missingId;
            }
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }
            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed. The cast requires rootView to be the
            // layout's top-level LinearLayout.
            return new ActivityFilterBinding((LinearLayout) rootView, filterRecycler, imgClose, imgFilter, imgSave);
        }
        // The message is the failed id's resource name appended to the string returned by
        // DecodeUtils.decodeString.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
