/*
 * Gives typed, final references to the views of the dialog_premium layout, so callers reach each
 * one without their own findViewById calls and casts. Both inflate methods inflate that layout and
 * hand its root to bind, and a caller can also pass bind a root it has already inflated. bind
 * looks up the thirty-one child views by id in a fixed order and builds the object only when all
 * of them are present with the declared classes. If any lookup fails it throws at once, naming the
 * first missing id, and no partial binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.helper.reelhelper.ScrollingImageView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.google.android.material.button.MaterialButton;

/**
 * The class is final and its constructor private, so the static bind method, called directly or
 * through inflate, is the only way to get an instance; implementing ViewBinding lets shared code
 * call getRoot without knowing this class.
 */
public final class DialogPremiumBinding implements ViewBinding {
    /**
     * The root passed to bind, held privately and returned by getRoot; bind casts it to
     * ConstraintLayout, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LinearLayout whatever its id suggests; each lookup result is cast to its field's
     * declared type, so a view of another class under constraint_selection makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout constraintSelection;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgRadioMonth;

    @NonNull
    public final ImageView imgRadioPro;

    @NonNull
    public final ImageView imgRadioYear;

    /**
     * The one field whose type is a class of this app; the view under img_reel must be a
     * ScrollingImageView or a subclass of it for bind to succeed.
     */
    @NonNull
    public final ScrollingImageView imgReel;

    @NonNull
    public final LinearLayout llCancelPremium;

    @NonNull
    public final LinearLayout llFeatures;

    @NonNull
    public final LinearLayout llHeaders;

    @NonNull
    public final LinearLayout llMonth;

    @NonNull
    public final LinearLayout llPro;

    @NonNull
    public final LinearLayout llYear;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvProFeatures;

    @NonNull
    public final TextView txtBulletPoints;

    @NonNull
    public final TextView txtClosePremium;

    /**
     * Typed as MaterialButton, unlike the TextView fields that share its prefix, so callers get
     * the button API; a plain TextView under txt_continue would fail the cast in bind.
     */
    @NonNull
    public final MaterialButton txtContinue;

    @NonNull
    public final TextView txtHeader1;

    @NonNull
    public final TextView txtHeader2;

    @NonNull
    public final TextView txtHeader3;

    @NonNull
    public final TextView txtMonth;

    @NonNull
    public final TextView txtMonthActive;

    @NonNull
    public final TextView txtMonthPrice;

    @NonNull
    public final TextView txtMonthTagline;

    @NonNull
    public final TextView txtProPrice;

    @NonNull
    public final TextView txtProTagline;

    @NonNull
    public final TextView txtProTitle;

    @NonNull
    public final TextView txtYear;

    @NonNull
    public final TextView txtYearActive;

    @NonNull
    public final TextView txtYearPrice;

    @NonNull
    public final TextView txtYearTagline;

    private DialogPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout constraintSelection, @NonNull ImageView imgClose,
            @NonNull ImageView imgPremium, @NonNull ImageView imgRadioMonth,
            @NonNull ImageView imgRadioPro, @NonNull ImageView imgRadioYear,
            @NonNull ScrollingImageView imgReel, @NonNull LinearLayout llCancelPremium,
            @NonNull LinearLayout llFeatures, @NonNull LinearLayout llHeaders,
            @NonNull LinearLayout llMonth, @NonNull LinearLayout llPro,
            @NonNull LinearLayout llYear, @NonNull RecyclerView rvProFeatures,
            @NonNull TextView txtBulletPoints, @NonNull TextView txtClosePremium,
            @NonNull MaterialButton txtContinue, @NonNull TextView txtHeader1,
            @NonNull TextView txtHeader2, @NonNull TextView txtHeader3, @NonNull TextView txtMonth,
            @NonNull TextView txtMonthActive, @NonNull TextView txtMonthPrice,
            @NonNull TextView txtMonthTagline, @NonNull TextView txtProPrice,
            @NonNull TextView txtProTagline, @NonNull TextView txtProTitle,
            @NonNull TextView txtYear, @NonNull TextView txtYearActive,
            @NonNull TextView txtYearPrice, @NonNull TextView txtYearTagline) {
        // Each parameter goes straight into its field with no check, because bind has already
        // checked every one.
        this.rootView = rootView;
        this.constraintSelection = constraintSelection;
        this.imgClose = imgClose;
        this.imgPremium = imgPremium;
        this.imgRadioMonth = imgRadioMonth;
        this.imgRadioPro = imgRadioPro;
        this.imgRadioYear = imgRadioYear;
        this.imgReel = imgReel;
        this.llCancelPremium = llCancelPremium;
        this.llFeatures = llFeatures;
        this.llHeaders = llHeaders;
        this.llMonth = llMonth;
        this.llPro = llPro;
        this.llYear = llYear;
        this.rvProFeatures = rvProFeatures;
        this.txtBulletPoints = txtBulletPoints;
        this.txtClosePremium = txtClosePremium;
        this.txtContinue = txtContinue;
        this.txtHeader1 = txtHeader1;
        this.txtHeader2 = txtHeader2;
        this.txtHeader3 = txtHeader3;
        this.txtMonth = txtMonth;
        this.txtMonthActive = txtMonthActive;
        this.txtMonthPrice = txtMonthPrice;
        this.txtMonthTagline = txtMonthTagline;
        this.txtProPrice = txtProPrice;
        this.txtProTagline = txtProTagline;
        this.txtProTitle = txtProTitle;
        this.txtYear = txtYear;
        this.txtYearActive = txtYearActive;
        this.txtYearPrice = txtYearPrice;
        this.txtYearTagline = txtYearTagline;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast; the result is the same view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false: the root is
     * built without a parent's layout parameters and is not added anywhere, so the caller must add
     * getRoot() to a container or window itself.
     */
    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes the inflater return the layout's own root rather than the
        // parent, which is the view bind needs; a non-null parent still supplies layout parameters
        // for that root.
        View root = inflater.inflate(R.layout.dialog_premium, parent, false);
        // Attaching is done by hand after inflating; when attachToParent is true, parent must be
        // non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an id is missing the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    /**
     * Works on any view hierarchy that holds all thirty-one ids with the expected classes, not
     * only one inflated by this class. Each typed assignment casts the found view, so a wrong
     * class fails here with ClassCastException instead of later, when the field is used.
     */
    @NonNull
    public static DialogPremiumBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id just tried;
        // the block's last statement returns, so the code after it runs only on failure.
        missingId: {
            // id is assigned before every lookup, so a break leaves it pointing at the failing
            // one: if constraint_selection is found but img_close is not, the block ends at the
            // second check, the error names img_close, and no later lookup is tried.
            id = R.id.constraint_selection;
            LinearLayout constraintSelection = ViewBindings.findChildViewById(rootView, id);
            if (constraintSelection == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_premium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.img_radio_month;
            ImageView imgRadioMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioMonth == null) {
                break missingId;
            }

            id = R.id.img_radio_pro;
            ImageView imgRadioPro = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioPro == null) {
                break missingId;
            }

            id = R.id.img_radio_year;
            ImageView imgRadioYear = ViewBindings.findChildViewById(rootView, id);
            if (imgRadioYear == null) {
                break missingId;
            }

            id = R.id.img_reel;
            ScrollingImageView imgReel = ViewBindings.findChildViewById(rootView, id);
            if (imgReel == null) {
                break missingId;
            }

            id = R.id.ll_cancel_premium;
            LinearLayout llCancelPremium = ViewBindings.findChildViewById(rootView, id);
            if (llCancelPremium == null) {
                break missingId;
            }

            id = R.id.ll_features;
            LinearLayout llFeatures = ViewBindings.findChildViewById(rootView, id);
            if (llFeatures == null) {
                break missingId;
            }

            id = R.id.ll_headers;
            LinearLayout llHeaders = ViewBindings.findChildViewById(rootView, id);
            if (llHeaders == null) {
                break missingId;
            }

            id = R.id.ll_month;
            LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
            if (llMonth == null) {
                break missingId;
            }

            id = R.id.ll_pro;
            LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
            if (llPro == null) {
                break missingId;
            }

            id = R.id.ll_year;
            LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
            if (llYear == null) {
                break missingId;
            }

            id = R.id.rv_pro_features;
            RecyclerView rvProFeatures = ViewBindings.findChildViewById(rootView, id);
            if (rvProFeatures == null) {
                break missingId;
            }

            id = R.id.txt_bullet_points;
            TextView txtBulletPoints = ViewBindings.findChildViewById(rootView, id);
            if (txtBulletPoints == null) {
                break missingId;
            }

            id = R.id.txt_close_premium;
            TextView txtClosePremium = ViewBindings.findChildViewById(rootView, id);
            if (txtClosePremium == null) {
                break missingId;
            }

            id = R.id.txt_continue;
            MaterialButton txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txt_header_1;
            TextView txtHeader1 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader1 == null) {
                break missingId;
            }

            id = R.id.txt_header_2;
            TextView txtHeader2 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader2 == null) {
                break missingId;
            }

            id = R.id.txt_header_3;
            TextView txtHeader3 = ViewBindings.findChildViewById(rootView, id);
            if (txtHeader3 == null) {
                break missingId;
            }

            id = R.id.txt_month;
            TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txt_month_active;
            TextView txtMonthActive = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthActive == null) {
                break missingId;
            }

            id = R.id.txt_month_price;
            TextView txtMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthPrice == null) {
                break missingId;
            }

            id = R.id.txt_month_tagline;
            TextView txtMonthTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtMonthTagline == null) {
                break missingId;
            }

            id = R.id.txt_pro_price;
            TextView txtProPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtProPrice == null) {
                break missingId;
            }

            id = R.id.txt_pro_tagline;
            TextView txtProTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtProTagline == null) {
                break missingId;
            }

            id = R.id.txt_pro_title;
            TextView txtProTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtProTitle == null) {
                break missingId;
            }

            id = R.id.txt_year;
            TextView txtYear = ViewBindings.findChildViewById(rootView, id);
            if (txtYear == null) {
                break missingId;
            }

            id = R.id.txt_year_active;
            TextView txtYearActive = ViewBindings.findChildViewById(rootView, id);
            if (txtYearActive == null) {
                break missingId;
            }

            id = R.id.txt_year_price;
            TextView txtYearPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtYearPrice == null) {
                break missingId;
            }

            id = R.id.txt_year_tagline;
            TextView txtYearTagline = ViewBindings.findChildViewById(rootView, id);
            if (txtYearTagline == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another class that
            // still holds every child fails here with ClassCastException, not with the exception
            // below.
            return new DialogPremiumBinding((ConstraintLayout) rootView, constraintSelection,
                    imgClose, imgPremium, imgRadioMonth, imgRadioPro, imgRadioYear, imgReel,
                    llCancelPremium, llFeatures, llHeaders, llMonth, llPro, llYear, rvProFeatures,
                    txtBulletPoints, txtClosePremium, txtContinue, txtHeader1, txtHeader2,
                    txtHeader3, txtMonth, txtMonthActive, txtMonthPrice, txtMonthTagline,
                    txtProPrice, txtProTagline, txtProTitle, txtYear, txtYearActive, txtYearPrice,
                    txtYearTagline);
        }
        // getResourceName turns the numeric id back into its full package:type/entry name; it
        // throws Resources.NotFoundException if the resources of rootView do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the helper's result for the literal argument with the resource
        // name appended, so only its ending is fixed by this class.
        throw new NullPointerException(AlbumPhoto.decryptString(
                "").concat(missingId));
    }
}
