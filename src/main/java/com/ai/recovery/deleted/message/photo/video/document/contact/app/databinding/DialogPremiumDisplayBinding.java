/*
 * Gives typed references to the three child views of the dialog_premium_display layout. The
 * inflate methods inflate that layout and pass its root to bind, which looks up each view by id.
 * bind returns a binding only when all three are found with their declared classes; otherwise it
 * throws, naming the first missing id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class DialogPremiumDisplayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A LottieAnimationView from the Lottie library; this class only holds the reference and
     * neither starts nor configures the animation.
     */
    @NonNull
    public final LottieAnimationView laLogo;

    @NonNull
    public final MaterialButton txtGoPremium;

    @NonNull
    public final TextView txtPermissionInfo;

    private DialogPremiumDisplayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView laLogo, @NonNull MaterialButton txtGoPremium,
            @NonNull TextView txtPermissionInfo) {
        this.rootView = rootView;
        this.laLogo = laLogo;
        this.txtGoPremium = txtGoPremium;
        this.txtPermissionInfo = txtPermissionInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPremiumDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attaching is false here; addView below attaches it
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_premium_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremiumDisplayBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // Lookups run in the order la_logo, txtGoPremium, txtPermission_info, and the first null
        // breaks out with id holding that id, so only one missing view is ever reported.
        missingId: {
            id = R.id.la_logo;
            LottieAnimationView laLogo = ViewBindings.findChildViewById(rootView, id);
            if (laLogo == null) {
                break missingId;
            }

            id = R.id.txtGoPremium;
            MaterialButton txtGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (txtGoPremium == null) {
                break missingId;
            }

            id = R.id.txtPermission_info;
            TextView txtPermissionInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtPermissionInfo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups succeed, so a root
            // of another class fails here with ClassCastException.
            return new DialogPremiumDisplayBinding((ConstraintLayout) rootView, laLogo,
                    txtGoPremium, txtPermissionInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id; the part before it is
        // whatever the helper returns for the literal argument.
        throw new NullPointerException(ContactHelper.decryptString(
                "").concat(missingId));
    }
}
