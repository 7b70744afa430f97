/*
 * Binds the activity_open_zip_file layout, a LinearLayout root with a header, two RecyclerViews, a
 * progress bar, an empty-state container and a bottom bar with two TextView actions. One child is
 * an included layout: bind finds its root view and passes it to LayoutSelectBinding.bind. The
 * nested binding is stored as layoutSelect, so the included layout's views are reached through
 * that object. All other views are looked up directly in a fixed order, and the first missing one
 * aborts binding with its resource name.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityOpenZipFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * RelativeLayout header container, bound by the exact camelCase id loutLinear.
     */
    @NonNull
    public final RelativeLayout loutLinear;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtHeaderTitle;

    /**
     * Holds a binding object rather than a View, so the included layout's children are read
     * through its fields.
     */
    @NonNull
    public final LayoutSelectBinding layoutSelect;

    /**
     * Two RecyclerViews are bound, rvHeader from rv_header and recyclerView from recycler_view;
     * they are distinct views.
     */
    @NonNull
    public final RecyclerView rvHeader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llBottomOption;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnExtract;

    /**
     * Only bind calls this, after every view and the nested binding exist.
     */
    private ActivityOpenZipFileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loutLinear, @NonNull ImageView ivBack, @NonNull TextView txtHeaderTitle, @NonNull LayoutSelectBinding layoutSelect, @NonNull RecyclerView rvHeader, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llBottomOption, @NonNull TextView btnCancel, @NonNull TextView btnExtract) {
        this.rootView = rootView;
        this.loutLinear = loutLinear;
        this.ivBack = ivBack;
        this.txtHeaderTitle = txtHeaderTitle;
        this.layoutSelect = layoutSelect;
        this.rvHeader = rvHeader;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.llEmpty = llEmpty;
        this.llBottomOption = llBottomOption;
        this.btnCancel = btnCancel;
        this.btnExtract = btnExtract;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenZipFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpenZipFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that the LinearLayout root is returned for bind's cast.
        View root = inflater.inflate(R.layout.activity_open_zip_file, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOpenZipFileBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id already holding the missing view's
        // id.
        missingId:
        {
            id = R.id.loutLinear;
            RelativeLayout loutLinear = ViewBindings.findChildViewById(rootView, id);
            if (loutLinear == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.txt_header_title;
            TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTitle == null) {
                break missingId;
            }

            id = R.id.layoutSelect;
            // Fetched as a plain View because only its presence is checked here; its typed
            // children are resolved by the nested bind.
            View layoutSelectView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectView == null) {
                break missingId;
            }
            // Any exception thrown inside LayoutSelectBinding.bind propagates straight out of this
            // method rather than through the missingId path below.
            LayoutSelectBinding layoutSelect = LayoutSelectBinding.bind(layoutSelectView);

            id = R.id.rv_header;
            RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
            if (rvHeader == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_bottom_option;
            LinearLayout llBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOption == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_extract;
            TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
            if (btnExtract == null) {
                break missingId;
            }

            // The root cast to LinearLayout is the last step and throws ClassCastException for a
            // root of another type.
            return new ActivityOpenZipFileBinding((LinearLayout) rootView, loutLinear, ivBack, txtHeaderTitle, layoutSelect, rvHeader, progressBar, recyclerView, llEmpty, llBottomOption, btnCancel, btnExtract);
        }
        // Maps the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
