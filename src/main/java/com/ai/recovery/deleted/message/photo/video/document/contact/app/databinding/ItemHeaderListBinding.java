/*
 * View binding for the item_header_list layout. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up the image view and the two text views by id,
 * then wraps them with the root in one object. Callers then read the public fields directly
 * instead of calling findViewById.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class ItemHeaderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final AppCompatTextView txtAppName;
    @NonNull
    public final AppCompatTextView txtStoragePath;

    private ItemHeaderListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtStoragePath) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.txtAppName = txtAppName;
        this.txtStoragePath = txtStoragePath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout parameters, then
        // attaches the view manually below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_header_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderListBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup jumps out of the labeled block with id still holding the id that was
        // not found, so the exception names the first missing view.
        missingId: {
            id = R.id.iv_right;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.txt_app_name;
            AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
            if (txtAppName == null) {
                break missingId;
            }

            id = R.id.txt_storage_path;
            AppCompatTextView txtStoragePath = ViewBindings.findChildViewById(rootView, id);
            if (txtStoragePath == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view tree with a different root type
            // fails with ClassCastException.
            return new ItemHeaderListBinding((LinearLayout) rootView, ivRight, txtAppName,
                    txtStoragePath);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Common.decodeString("").concat(missingId));
    }
}
