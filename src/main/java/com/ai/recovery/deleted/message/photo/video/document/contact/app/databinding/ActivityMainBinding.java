/*
 * Binds the activity_main layout to twenty-five typed fields. The layout is a ConstraintLayout
 * root holding two storage rows, progress indicators, eight MaterialCardView tiles, footer rows
 * and a Lottie animation view. inflate produces the view tree and always routes it through bind.
 * bind resolves every child by id in a fixed order and aborts on the first that is absent. The
 * resulting object is immutable; callers read its public fields and pass getRoot to the activity
 * as its content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so a layout with a different
   * root type throws ClassCastException there after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both storage entries are LinearLayout rows and are required like every other field, so neither
   * can be removed from the layout without bind failing.
   */
  @NonNull
  public final LinearLayout btnInternalStorage;

  @NonNull
  public final LinearLayout btnSdCard;

  /**
   * The eight card fields share one type and are looked up consecutively in bind; their order
   * there only decides which id is reported when more than one is missing.
   */
  @NonNull
  public final MaterialCardView cardApk;

  @NonNull
  public final MaterialCardView cardAudio;

  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final MaterialCardView cardDeleteMessage;

  @NonNull
  public final MaterialCardView cardDocument;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final MaterialCardView cardMyFiles;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final ImageView imgLogo;

  /**
   * ProgressBar and TextView pairs exist for both internal and SD storage, each a separate
   * required view. A layout variant that drops the SD block therefore fails bind at
   * sd_progress_bar.
   */
  @NonNull
  public final ProgressBar internalProgressBar;

  @NonNull
  public final TextView internalTxtProgress;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTvInternalStorage;

  /**
   * A LottieAnimationView from the Lottie library, bound like any other view; nothing here starts
   * or configures its animation.
   */
  @NonNull
  public final LottieAnimationView lottiePremium;

  /**
   * Unlike the other containers this one is a RelativeLayout, a type that bind's typed assignment
   * enforces.
   */
  @NonNull
  public final RelativeLayout relativeInternalProgress;

  @NonNull
  public final ProgressBar sdProgressBar;

  @NonNull
  public final TextView sdTxtProgress;

  @NonNull
  public final TextView txtInternalStorage;

  @NonNull
  public final TextView txtSdCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; that is what makes the NonNull fields hold.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnInternalStorage,
      @NonNull LinearLayout btnSdCard,
      @NonNull MaterialCardView cardApk,
      @NonNull MaterialCardView cardAudio,
      @NonNull MaterialCardView cardContact,
      @NonNull MaterialCardView cardDeleteMessage,
      @NonNull MaterialCardView cardDocument,
      @NonNull MaterialCardView cardImage,
      @NonNull MaterialCardView cardMyFiles,
      @NonNull MaterialCardView cardVideo,
      @NonNull ImageView imgLogo,
      @NonNull ProgressBar internalProgressBar,
      @NonNull TextView internalTxtProgress,
      @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRate,
      @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTvInternalStorage,
      @NonNull LottieAnimationView lottiePremium,
      @NonNull RelativeLayout relativeInternalProgress,
      @NonNull ProgressBar sdProgressBar,
      @NonNull TextView sdTxtProgress,
      @NonNull TextView txtInternalStorage,
      @NonNull TextView txtSdCard) {
    this.rootView = rootView;
    this.btnInternalStorage = btnInternalStorage;
    this.btnSdCard = btnSdCard;
    this.cardApk = cardApk;
    this.cardAudio = cardAudio;
    this.cardContact = cardContact;
    this.cardDeleteMessage = cardDeleteMessage;
    this.cardDocument = cardDocument;
    this.cardImage = cardImage;
    this.cardMyFiles = cardMyFiles;
    this.cardVideo = cardVideo;
    this.imgLogo = imgLogo;
    this.internalProgressBar = internalProgressBar;
    this.internalTxtProgress = internalTxtProgress;
    this.llMore = llMore;
    this.llPolicy = llPolicy;
    this.llRate = llRate;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llTvInternalStorage = llTvInternalStorage;
    this.lottiePremium = lottiePremium;
    this.relativeInternalProgress = relativeInternalProgress;
    this.sdProgressBar = sdProgressBar;
    this.sdTxtProgress = sdTxtProgress;
    this.txtInternalStorage = txtInternalStorage;
    this.txtSdCard = txtSdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; it is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached; the activity attaches the root itself when it
    // sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, which bind needs
    // for its cast; attachment follows separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so callers must pass
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it contains all twenty-five ids with
   * matching view types.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit. Every failed lookup breaks here with id already set, so
    // one reporting path below serves all twenty-five views, and the constructor runs only when
    // all were found.
    missingId: {
      id = R.id.btn_internal_storage;
      // findChildViewById returns a generic type, so this assignment to LinearLayout is where a
      // wrongly typed view in the XML throws ClassCastException. If btn_internal_storage is
      // absent, nothing else is searched and that id is reported.
      LinearLayout btnInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalStorage == null) {
        break missingId;
      }

      id = R.id.btn_sd_card;
      LinearLayout btnSdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSdCard == null) {
        break missingId;
      }

      id = R.id.card_apk;
      MaterialCardView cardApk = ViewBindings.findChildViewById(rootView, id);
      if (cardApk == null) {
        break missingId;
      }

      id = R.id.card_audio;
      MaterialCardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.card_contact;
      MaterialCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.card_delete_message;
      MaterialCardView cardDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteMessage == null) {
        break missingId;
      }

      id = R.id.card_document;
      MaterialCardView cardDocument = ViewBindings.findChildViewById(rootView, id);
      if (cardDocument == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_my_files;
      MaterialCardView cardMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardMyFiles == null) {
        break missingId;
      }

      id = R.id.card_video;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.internal_progress_bar;
      ProgressBar internalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (internalProgressBar == null) {
        break missingId;
      }

      id = R.id.internal_txt_progress;
      TextView internalTxtProgress = ViewBindings.findChildViewById(rootView, id);
      if (internalTxtProgress == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tv_internal_storage;
      LinearLayout llTvInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (llTvInternalStorage == null) {
        break missingId;
      }

      id = R.id.lottie_premium;
      LottieAnimationView lottiePremium = ViewBindings.findChildViewById(rootView, id);
      if (lottiePremium == null) {
        break missingId;
      }

      id = R.id.relative_internal_progress;
      RelativeLayout relativeInternalProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeInternalProgress == null) {
        break missingId;
      }

      id = R.id.sd_progress_bar;
      ProgressBar sdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sdProgressBar == null) {
        break missingId;
      }

      id = R.id.sd_txt_progress;
      TextView sdTxtProgress = ViewBindings.findChildViewById(rootView, id);
      if (sdTxtProgress == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage;
      TextView txtInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage == null) {
        break missingId;
      }

      id = R.id.txt_sd_card;
      TextView txtSdCard = ViewBindings.findChildViewById(rootView, id);
      if (txtSdCard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is the last check that can fail.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnInternalStorage, btnSdCard, cardApk, cardAudio, cardContact, cardDeleteMessage, cardDocument, cardImage, cardMyFiles, cardVideo, imgLogo, internalProgressBar, internalTxtProgress, llMore, llPolicy, llRate, llSetting, llShare, llTvInternalStorage, lottiePremium, relativeInternalProgress, sdProgressBar, sdTxtProgress, txtInternalStorage, txtSdCard);
    }
    // Translates the stored id into a resource name, such as package:id/txt_sd_card, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from CacheUtils.decodeText applied to an empty argument, and the
    // resource name is appended to it. The exception type stays NullPointerException, as in the
    // other bindings.
    throw new NullPointerException(CacheUtils.decodeText("").concat(missingId));
  }
}
