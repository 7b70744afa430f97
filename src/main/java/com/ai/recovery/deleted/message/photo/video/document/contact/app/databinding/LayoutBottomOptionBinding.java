/*
 * Gives typed access to the layout_bottom_option layout, a bar of seven actions: send, move, copy,
 * delete, compress, extract and more. Each action is a container holding an image and a text
 * label, and the binding exposes all three views per action. The inflate overloads inflate the
 * layout unattached, attach it on request, and pass the root to bind. bind takes the root itself
 * as llBottomOption, then resolves the twenty-one action views group by group, and returns the
 * binding only when every one is present; otherwise it throws NullPointerException naming the
 * first missing id.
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

public final class LayoutBottomOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds the same view object as rootView, because bind assigns the cast root to
     * both; changing one therefore changes the other.
     */
    @NonNull
    public final LinearLayout llBottomOption;

    /**
     * Each action keeps this three-field pattern, the lout container with its img icon and txtText
     * label, so a caller can change the whole action or just its icon or label.
     */
    @NonNull
    public final LinearLayout loutSend;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final TextView txtTextSend;

    @NonNull
    public final LinearLayout loutMove;

    @NonNull
    public final ImageView imgMove;

    @NonNull
    public final TextView txtTextMove;

    @NonNull
    public final LinearLayout loutCopy;

    @NonNull
    public final ImageView imgCopy;

    @NonNull
    public final TextView txtTextCopy;

    @NonNull
    public final LinearLayout loutDelete;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView txtTextDelete;

    @NonNull
    public final LinearLayout loutCompress;

    @NonNull
    public final ImageView imgCompress;

    @NonNull
    public final TextView txtTextCompress;

    @NonNull
    public final LinearLayout loutExtract;

    @NonNull
    public final ImageView imgExtract;

    @NonNull
    public final TextView txtTextExtract;

    @NonNull
    public final LinearLayout loutMore;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final TextView txtTextMore;

    /**
     * The parameters follow the same order as the fields, three per action after the root and
     * llBottomOption; bind passes its arguments in exactly this order.
     */
    private LayoutBottomOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomOption, @NonNull LinearLayout loutSend, @NonNull ImageView imgSend, @NonNull TextView txtTextSend, @NonNull LinearLayout loutMove, @NonNull ImageView imgMove, @NonNull TextView txtTextMove, @NonNull LinearLayout loutCopy, @NonNull ImageView imgCopy, @NonNull TextView txtTextCopy, @NonNull LinearLayout loutDelete, @NonNull ImageView imgDelete, @NonNull TextView txtTextDelete, @NonNull LinearLayout loutCompress, @NonNull ImageView imgCompress, @NonNull TextView txtTextCompress, @NonNull LinearLayout loutExtract, @NonNull ImageView imgExtract, @NonNull TextView txtTextExtract, @NonNull LinearLayout loutMore, @NonNull ImageView imgMore, @NonNull TextView txtTextMore) {
        this.rootView = rootView;
        this.llBottomOption = llBottomOption;
        this.loutSend = loutSend;
        this.imgSend = imgSend;
        this.txtTextSend = txtTextSend;
        this.loutMove = loutMove;
        this.imgMove = imgMove;
        this.txtTextMove = txtTextMove;
        this.loutCopy = loutCopy;
        this.imgCopy = imgCopy;
        this.txtTextCopy = txtTextCopy;
        this.loutDelete = loutDelete;
        this.imgDelete = imgDelete;
        this.txtTextDelete = txtTextDelete;
        this.loutCompress = loutCompress;
        this.imgCompress = imgCompress;
        this.txtTextCompress = txtTextCompress;
        this.loutExtract = loutExtract;
        this.imgExtract = imgExtract;
        this.txtTextExtract = txtTextExtract;
        this.loutMore = loutMore;
        this.imgMore = imgMore;
        this.txtTextMore = txtTextMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; addView below attaches only when requested, and then
        // it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomOptionBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id holding the view that was not found,
        // and the code after the block reports it.
        missingId:
        {
            // The root needs no lookup because it is the bar itself; the cast requires the layout
            // root to be a LinearLayout, and failing that it raises ClassCastException.
            LinearLayout llBottomOption = (LinearLayout) rootView;

            // The send group is checked first (container, icon, label), and later groups follow in
            // bar order, so with several missing views the earliest in this sequence is reported.
            id = R.id.lout_send;
            LinearLayout loutSend = ViewBindings.findChildViewById(rootView, id);
            if (loutSend == null) {
                break missingId;
            }

            id = R.id.img_send;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.txt_text_send;
            TextView txtTextSend = ViewBindings.findChildViewById(rootView, id);
            if (txtTextSend == null) {
                break missingId;
            }

            id = R.id.lout_move;
            LinearLayout loutMove = ViewBindings.findChildViewById(rootView, id);
            if (loutMove == null) {
                break missingId;
            }

            id = R.id.img_move;
            ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
            if (imgMove == null) {
                break missingId;
            }

            id = R.id.txt_text_move;
            TextView txtTextMove = ViewBindings.findChildViewById(rootView, id);
            if (txtTextMove == null) {
                break missingId;
            }

            // The copy group is resolved after move, with the same container, icon and label order
            // as the other actions.
            id = R.id.lout_copy;
            LinearLayout loutCopy = ViewBindings.findChildViewById(rootView, id);
            if (loutCopy == null) {
                break missingId;
            }

            id = R.id.img_copy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }

            id = R.id.txt_text_copy;
            TextView txtTextCopy = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCopy == null) {
                break missingId;
            }

            id = R.id.lout_delete;
            LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
            if (loutDelete == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.txt_text_delete;
            TextView txtTextDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtTextDelete == null) {
                break missingId;
            }

            // The compress group follows delete; like every group here, all three of its views are
            // required.
            id = R.id.lout_compress;
            LinearLayout loutCompress = ViewBindings.findChildViewById(rootView, id);
            if (loutCompress == null) {
                break missingId;
            }

            id = R.id.img_compress;
            ImageView imgCompress = ViewBindings.findChildViewById(rootView, id);
            if (imgCompress == null) {
                break missingId;
            }

            id = R.id.txt_text_compress;
            TextView txtTextCompress = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCompress == null) {
                break missingId;
            }

            id = R.id.lout_extract;
            LinearLayout loutExtract = ViewBindings.findChildViewById(rootView, id);
            if (loutExtract == null) {
                break missingId;
            }

            id = R.id.img_extract;
            ImageView imgExtract = ViewBindings.findChildViewById(rootView, id);
            if (imgExtract == null) {
                break missingId;
            }

            id = R.id.txt_text_extract;
            TextView txtTextExtract = ViewBindings.findChildViewById(rootView, id);
            if (txtTextExtract == null) {
                break missingId;
            }

            // The more group is resolved last, so it is reported only when every earlier view was
            // found.
            id = R.id.lout_more;
            LinearLayout loutMore = ViewBindings.findChildViewById(rootView, id);
            if (loutMore == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.txt_text_more;
            TextView txtTextMore = ViewBindings.findChildViewById(rootView, id);
            if (txtTextMore == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as llBottomOption, matching the
            // constructor's first two parameters.
            return new LayoutBottomOptionBinding((LinearLayout) rootView, llBottomOption, loutSend, imgSend, txtTextSend, loutMove, imgMove, txtTextMove, loutCopy, imgCopy, txtTextCopy, loutDelete, imgDelete, txtTextDelete, loutCompress, imgCompress, txtTextCompress, loutExtract, imgExtract, txtTextExtract, loutMore, imgMore, txtTextMore);
        }
        // getResourceName turns the numeric id of the first missing view into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
