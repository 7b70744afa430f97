/*
 * Binds the settings screen layout to typed fields so that callers reach each view without their
 * own id lookups. Either inflate overload builds the view tree and passes its root to bind, which
 * looks up every required child by id in a fixed order. If any child is missing, bind throws
 * before any binding object exists, so every instance holds all of its references. getRoot returns
 * the root layout, which callers hand to the activity as its content.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root that bind receives; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root that bind found by id; none can be null,
   * because bind throws rather than construct a binding with a missing view.
   */
  @NonNull
  public final RelativeLayout adBanner;

  @NonNull
  public final CardView cardApp;

  @NonNull
  public final MaterialCardView cardAppUpdate;

  @NonNull
  public final MaterialCardView cardLanguage;

  @NonNull
  public final MaterialCardView cardMoreApps;

  @NonNull
  public final MaterialCardView cardRateUs;

  @NonNull
  public final MaterialCardView cardShareApp;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDropAbout;

  @NonNull
  public final ImageView imgDropContact;

  @NonNull
  public final ImageView imgDropFaq;

  @NonNull
  public final ImageView imgDropHelp;

  /**
   * Typed as a Lottie animation view rather than an ImageView, so callers use the Lottie API on it
   * despite the img prefix.
   */
  @NonNull
  public final LottieAnimationView imgPremium;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAboutContent;

  @NonNull
  public final LinearLayout llAppUpdate;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactContent;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llFaqContent;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelpContent;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsContent;

  @NonNull
  public final ProgressBar progressAppUpdate;

  @NonNull
  public final TextView txtAboutDescription;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtContactDescription;

  @NonNull
  public final TextView txtFaqs;

  @NonNull
  public final TextView txtHelpDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so the parameter order here must match the argument order in bind's
   * constructor call, since many parameters share a type and a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adBanner, @NonNull CardView cardApp,
      @NonNull MaterialCardView cardAppUpdate, @NonNull MaterialCardView cardLanguage,
      @NonNull MaterialCardView cardMoreApps, @NonNull MaterialCardView cardRateUs,
      @NonNull MaterialCardView cardShareApp, @NonNull ConstraintLayout constraintTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgDropAbout, @NonNull ImageView imgDropContact,
      @NonNull ImageView imgDropFaq, @NonNull ImageView imgDropHelp,
      @NonNull LottieAnimationView imgPremium, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAboutContent, @NonNull LinearLayout llAppUpdate,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llContactContent,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llFaqContent,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHelpContent,
      @NonNull LinearLayout llPremium, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llTermsContent, @NonNull ProgressBar progressAppUpdate,
      @NonNull TextView txtAboutDescription, @NonNull TextView txtAppVersion,
      @NonNull TextView txtContactDescription, @NonNull TextView txtFaqs,
      @NonNull TextView txtHelpDescription, @NonNull TextView txtTitle) {
    // Stores the given references as they are; the binding keeps no state beyond these view
    // references.
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.cardApp = cardApp;
    this.cardAppUpdate = cardAppUpdate;
    this.cardLanguage = cardLanguage;
    this.cardMoreApps = cardMoreApps;
    this.cardRateUs = cardRateUs;
    this.cardShareApp = cardShareApp;
    this.constraintTitle = constraintTitle;
    this.imgBack = imgBack;
    this.imgDropAbout = imgDropAbout;
    this.imgDropContact = imgDropContact;
    this.imgDropFaq = imgDropFaq;
    this.imgDropHelp = imgDropHelp;
    this.imgPremium = imgPremium;
    this.llAbout = llAbout;
    this.llAboutContent = llAboutContent;
    this.llAppUpdate = llAppUpdate;
    this.llContact = llContact;
    this.llContactContent = llContactContent;
    this.llFaq = llFaq;
    this.llFaqContent = llFaqContent;
    this.llHelp = llHelp;
    this.llHelpContent = llHelpContent;
    this.llPremium = llPremium;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsContent = llTermsContent;
    this.progressAppUpdate = progressAppUpdate;
    this.txtAboutDescription = txtAboutDescription;
    this.txtAppVersion = txtAppVersion;
    this.txtContactDescription = txtContactDescription;
    this.txtFaqs = txtFaqs;
    this.txtHelpDescription = txtHelpDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout_* attributes get no parent
   * LayoutParams and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the settings layout, optionally adds it to parent, and binds its children.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its LayoutParams are built from the root's layout attributes, but
    // never attaches here; attachment is done by hand below so bind sees the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and, if all are found, wraps them in a new
   * binding; otherwise it throws an exception naming the first id that failed.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // A labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the error path below.
    missingId: {
      // Lookups run in this order and stop at the first failure; for example, if ad_banner is
      // found but card_app is not, id is R.id.card_app when the break happens and that is the id
      // reported.
      id = R.id.ad_banner;
      RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.card_app;
      CardView cardApp = ViewBindings.findChildViewById(rootView, id);
      if (cardApp == null) {
        break missingId;
      }

      id = R.id.card_app_update;
      MaterialCardView cardAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cardAppUpdate == null) {
        break missingId;
      }

      id = R.id.card_language;
      MaterialCardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.card_more_apps;
      MaterialCardView cardMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cardMoreApps == null) {
        break missingId;
      }

      id = R.id.card_rate_us;
      MaterialCardView cardRateUs = ViewBindings.findChildViewById(rootView, id);
      if (cardRateUs == null) {
        break missingId;
      }

      id = R.id.card_share_app;
      MaterialCardView cardShareApp = ViewBindings.findChildViewById(rootView, id);
      if (cardShareApp == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_drop_about;
      ImageView imgDropAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgDropAbout == null) {
        break missingId;
      }

      id = R.id.img_drop_contact;
      ImageView imgDropContact = ViewBindings.findChildViewById(rootView, id);
      if (imgDropContact == null) {
        break missingId;
      }

      id = R.id.img_drop_faq;
      ImageView imgDropFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgDropFaq == null) {
        break missingId;
      }

      id = R.id.img_drop_help;
      ImageView imgDropHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgDropHelp == null) {
        break missingId;
      }

      id = R.id.img_premium;
      LottieAnimationView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_about_content;
      LinearLayout llAboutContent = ViewBindings.findChildViewById(rootView, id);
      if (llAboutContent == null) {
        break missingId;
      }

      id = R.id.ll_app_update;
      LinearLayout llAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llAppUpdate == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_content;
      LinearLayout llContactContent = ViewBindings.findChildViewById(rootView, id);
      if (llContactContent == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_faq_content;
      LinearLayout llFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (llFaqContent == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_content;
      LinearLayout llHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContent == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_terms_content;
      LinearLayout llTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContent == null) {
        break missingId;
      }

      id = R.id.progress_app_update;
      ProgressBar progressAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (progressAppUpdate == null) {
        break missingId;
      }

      id = R.id.txt_about_description;
      TextView txtAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDescription == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_contact_description;
      TextView txtContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtContactDescription == null) {
        break missingId;
      }

      id = R.id.txt_faqs;
      TextView txtFaqs = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqs == null) {
        break missingId;
      }

      id = R.id.txt_help_description;
      TextView txtHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeeded; the cast throws a ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adBanner, cardApp,
          cardAppUpdate, cardLanguage, cardMoreApps, cardRateUs, cardShareApp, constraintTitle,
          imgBack, imgDropAbout, imgDropContact, imgDropFaq, imgDropHelp, imgPremium, llAbout,
          llAboutContent, llAppUpdate, llContact, llContactContent, llFaq, llFaqContent, llHelp,
          llHelpContent, llPremium, llPrivacyPolicy, llTermsContent, progressAppUpdate,
          txtAboutDescription, txtAppVersion, txtContactDescription, txtFaqs, txtHelpDescription,
          txtTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/card_app, so the message names the view; this throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with the
    // resource name found above.
    throw new NullPointerException(ContactHelper.decode("").concat(missingId));
  }
}
