/*
 * Hosts a screen for cropping a single image whose path arrives in the launching intent, with
 * controls for aspect ratio, rotation and flipping. onCreate inflates the view binding, starts
 * background work, then loads the image into the crop view through Glide and builds a row of ratio
 * choices. The click listeners and background tasks get this activity passed in and reach its
 * private state through the static accessors. Cropping runs as a deferred Single whose
 * subscriptions are collected in one CompositeDisposable, which is cleared on stop and disposed on
 * destroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.CropActivityRefreshRunnable;
import app.ui.listeners.CropClickListener;
import app.ui.listeners.CropImageTarget;
import app.ui.listeners.CropInitRunnable;
import app.ui.listeners.CropRatioClickListener;
import app.ui.listeners.CropSaveClickListener;
import app.ui.listeners.CropTask;
import app.ui.listeners.CropActivityAdClickListener;
import app.ui.listeners.RotateImageClickListener;
import app.ui.listeners.CropVerticalFlipClickListener;
import app.ui.listeners.CropShowRatioClickListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityCropBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemCropBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.StickerItem;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.ImageDeleteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.RatioText;
import com.applovin.mediation.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class CropActivity extends ManagerActivity {

    public ActivityCropBinding binding;

    public ScreenViewModel screenViewModel;

    private String imagePath;

    private String imageKey;

    private static final String TAG = "CropActivity";

    /**
     * Highlighted icons, indexed by ratio position in step with ratioIconIdsDim; both arrays hold
     * six entries, so RatioText must not define more than six values or setupRatioList goes out of
     * bounds.
     */
    private int[] ratioIconIds = {R.drawable.ic_ratio_on, R.drawable.ic_ratio_on, R.drawable.ic_ratio_on, R.drawable.ic_ratio_on, R.drawable.ic_ratio_on, R.drawable.ic_ratio_on};

    private TextView selectedRatioText;

    /**
     * Position of the ratio row currently shown as selected; set to 0 when the list is built and
     * later changed through setSelectedRatioIndex.
     */
    private int selectedRatioIndex = 0;

    public ImageView selectedRatioImage;

    private int[] ratioIconIdsDim = {R.drawable.ic_ratio_off, R.drawable.ic_ratio_off, R.drawable.ic_ratio_off, R.drawable.ic_ratio_off, R.drawable.ic_ratio_off, R.drawable.ic_ratio_off};

    private static int highlightColorId = R.color.applovin_sdk_highlightListItemColor;

    private static int neutralColorId = com.google.android.material.R.color.material_dynamic_neutral_variant30;

    /**
     * Created in the constructor so it exists before any listener or task can add a subscription
     * to it.
     */
    private CompositeDisposable disposables;

    /**
     * Stays null until set from outside this class; loadScreenModel starts its refresh thread only
     * while it is null.
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;

    private Bitmap croppedBitmap;

    public CropActivity() {
        disposables = new CompositeDisposable();
    }

    private void bindClickListeners() {
        binding.imgClose.setOnClickListener(new CropClickListener(this));
        binding.imgSave.setOnClickListener(new CropSaveClickListener(this));
        binding.layoutCrop.setOnClickListener(new CropShowRatioClickListener(this));
        binding.layoutRotate.setOnClickListener(new RotateImageClickListener(this));
        binding.layoutVerticalRotate.setOnClickListener(new CropVerticalFlipClickListener(this));
        binding.layoutHorizontalRotate.setOnClickListener(new CropActivityAdClickListener(this));
    }

    private void setupWindow() {
        // Both branches paint the status and navigation bars black; API 23 and up uses the
        // theme-aware getColor, API 21–22 uses the older one-argument form, and older devices keep
        // the default colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().setStatusBarColor(this.getResources().getColor(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.color.black, this.getTheme()));
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.color.black));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, com.ai.recovery.deleted.message.photo.video.document.contact.app.R.color.black));
            this.getWindow().setStatusBarColor(this.getResources().getColor(com.ai.recovery.deleted.message.photo.video.document.contact.app.R.color.black));
        }

        Intent intent = getIntent();
        // Both extras are looked up by keys returned from decode calls, so the key strings must
        // match those used by whoever started this activity.
        imagePath = intent.getStringExtra(ImageDeleteEvent.decode((Object) ""));
        imageKey = intent.getStringExtra(StickerItem.decode(""));
        Log.d(TAG, ImageDeleteEvent.decode((Object) "") + imagePath);
        binding.imgCropPath.setShowCropOverlay(false);
        binding.imgCropPath.setRotatedDegrees(0);
        // Memory and disk caching are both skipped so the file at imagePath is read again on every
        // load; CropImageTarget receives the decoded bitmap.
        Glide.with(this).asBitmap().load(imagePath).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(new CropImageTarget(this));
        binding.layoutCropRatio.setVisibility(View.GONE);
        setupRatioList();
    }

    // Accessors used by the listener classes in app.ui.listeners
    public static int setSelectedRatioIndex(CropActivity activity, int index) {
        activity.selectedRatioIndex = index;
        return index;
    }

    public static Bitmap getCroppedBitmap(CropActivity activity) {
        return activity.croppedBitmap;
    }

    public static Bitmap setCroppedBitmap(CropActivity activity, Bitmap bitmap) {
        activity.croppedBitmap = bitmap;
        return bitmap;
    }

    public static TextView getSelectedRatioText(CropActivity activity) {
        return activity.selectedRatioText;
    }

    public static TextView setSelectedRatioText(CropActivity activity, TextView view) {
        activity.selectedRatioText = view;
        return view;
    }

    public static Single<Bitmap> getCropSingle(CropActivity activity) {
        return activity.createCropSingle();
    }

    public static CompositeDisposable getDisposables(CropActivity activity) {
        return activity.disposables;
    }

    public static String getImageKey(CropActivity activity) {
        return activity.imageKey;
    }

    public static void applyRatioSelection(CropActivity activity, ImageView icon, TextView label, int arrayIndex, boolean isSelected) {
        activity.updateRatioSelection(icon, label, arrayIndex, isSelected);
    }

    private void setupRatioList() {
        binding.ratioListGroup.removeAllViews();
        RatioText[] ratioTextList = RatioText.values();
        Log.d(TAG, StickerItem.decode("") + ratioIconIds.length + ImageDeleteEvent.decode((Object) "") + ratioIconIdsDim.length + StickerItem.decode("") + ratioTextList.length);

        for (int index = 0; index < ratioTextList.length; index++) {
            ItemCropBinding itemCropBinding = ItemCropBinding.inflate(getLayoutInflater());
            int ratioIconResId = ratioIconIdsDim[index];
            itemCropBinding.imgRatio.setImageResource(ratioIconResId);
            itemCropBinding.txtRatio.setText(getResources().getText(ratioTextList[index].getRatioTextId()));

            binding.ratioListGroup.addView(itemCropBinding.getRoot());

            if (index == 0) {
                selectedRatioText = itemCropBinding.txtRatio;
                selectedRatioImage = itemCropBinding.imgRatio;
                selectedRatioIndex = 0;
            }

            itemCropBinding.imgRatio.setTag(index);
            itemCropBinding.txtRatio.setTag(ratioTextList[index]);
            itemCropBinding.getRoot().setOnClickListener(new CropRatioClickListener(this));
        }

        // Rows were inflated with dim icons, so this pass switches row 0 to the highlighted icon
        // and color.
        updateRatioSelection(selectedRatioImage, selectedRatioText, (Integer) selectedRatioImage.getTag(), true);
    }

    private void loadScreenModel() {
        this.screenViewModel = this.getScreenViewModel();
        // On a new instance activityModel is still null here, so the refresh runs on a separate
        // thread rather than blocking onCreate.
        if (activityModel == null) new Thread(new CropActivityRefreshRunnable(this)).start();
    }

    private Single<Bitmap> createCropSingle() {
        // fromCallable defers CropTask until something subscribes, and any exception it throws
        // reaches the subscriber's error path instead of escaping here.
        return Single.fromCallable(new CropTask(this));
    }

    /**
     * Reads the current crop from the crop view; may throw, which CropTask lets the Single report.
     */
    public Bitmap cropImage() throws Exception {
        return binding.imgCropPath.getCroppedImage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before loadScreenModel, setupWindow and bindClickListeners,
        // which all use it or hand this activity to code that may.
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadScreenModel();
        new Thread(new CropInitRunnable(this)).start();
        setupWindow();
        bindClickListeners();
    }

    private int resolveColor(int colorRes) {
        // Uses the application context, so the color comes from application-level resources rather
        // than this activity's theme.
        return ContextCompat.getColor(this.getApplicationContext(), colorRes);
    }

    @Override
    public void onStop() {
        // clear disposes current subscriptions but leaves the container usable, so work added
        // after the activity returns to the foreground still runs.
        disposables.clear();
        super.onStop();
    }

    private void updateRatioSelection(ImageView icon, TextView label, int arrayIndex, boolean isSelected) {
        // isSelected picks both the icon array and the text color; arrayIndex indexes into
        // whichever icon array is chosen.
        if (isSelected) {
            icon.setImageResource(ratioIconIds[arrayIndex]);
            label.setTextColor(resolveColor(highlightColorId));
        } else {
            icon.setImageResource(ratioIconIdsDim[arrayIndex]);
            label.setTextColor(resolveColor(neutralColorId));
        }
    }

    @Override
    public void onDestroy() {
        // After dispose, the container disposes at once anything added to it, so late
        // subscriptions cannot outlive the activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reports cancellation and finishes without calling super, so the back press never
        // delivers a crop result to the caller.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
