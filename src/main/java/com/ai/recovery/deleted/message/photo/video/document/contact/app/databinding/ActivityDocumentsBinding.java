/*
 * Binds the views of the activity_documents layout to typed fields: a back image, a title, a
 * document RecyclerView, a restore label and a Lottie empty-state animation. inflate builds the
 * tree and passes its root to bind. bind resolves the five ids in order and constructs the binding
 * only when all exist; otherwise it throws, naming the first missing one. The root is a
 * ConstraintLayout.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityDocumentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final RecyclerView rvDocumentList;

    @NonNull
    public final TextView txtRestoreNow;

    /**
     * Comes from the Lottie library. If the view under lottie_empty has a different class, bind
     * fails with a cast error rather than a null.
     */
    @NonNull
    public final LottieAnimationView lottieEmpty;

    /**
     * Private; bind calls it only after finding all five views, so every field is non-null.
     */
    private ActivityDocumentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull TextView txtTitle,
            @NonNull RecyclerView rvDocumentList,
            @NonNull TextView txtRestoreNow,
            @NonNull LottieAnimationView lottieEmpty) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtTitle = txtTitle;
        this.rvDocumentList = rvDocumentList;
        this.txtRestoreNow = txtRestoreNow;
        this.lottieEmpty = lottieEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind, typed as such.
        return rootView;
    }

    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that root stays the ConstraintLayout itself. The
        // parent only supplies layout params, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDocumentsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here and skips the return, leaving id at the view that was
        // missing.
        missingId: {
            // img_back is shared by name with other layouts. The lookup is scoped to rootView, so
            // it finds this layout's own copy.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.rv_document_list;
            RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
            if (rvDocumentList == null) {
                break missingId;
            }

            id = R.id.txt_restore_now;
            TextView txtRestoreNow = ViewBindings.findChildViewById(rootView, id);
            if (txtRestoreNow == null) {
                break missingId;
            }

            id = R.id.lottie_empty;
            LottieAnimationView lottieEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lottieEmpty == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's top-level ConstraintLayout; any other
            // view throws ClassCastException.
            return new ActivityDocumentsBinding((ConstraintLayout) rootView, imgBack, txtTitle, rvDocumentList, txtRestoreNow, lottieEmpty);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
