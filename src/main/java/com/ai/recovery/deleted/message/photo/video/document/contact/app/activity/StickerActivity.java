/*
 * Lets the user lay stickers taken from the app's assets over an image and then flatten them into
 * one bitmap. onCreate builds the view binding, starts the view-model loading thread, then wires
 * the views: Glide loads the image into the zoomable view, and the two horizontal lists let the
 * user pick a theme (showTheme) and then a sticker (addStickerFromAsset into stickerPanel).
 * composeBitmap copies the base bitmap and draws every sticker in the panel onto it, and
 * composeSingle wraps that work in an RxJava Single built from StickerCallable.
 * compositeDisposable is cleared in onPause and disposed in onDestroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.StickerTouchListener;
import app.ui.listeners.StickerSaveClickListener;
import app.ui.listeners.StickerBannerDelayTask;
import app.ui.listeners.ViewModelInitTask;
import app.ui.listeners.StickerClickListener;
import app.ui.listeners.StickerCallable;
import app.ui.listeners.StickerImageTarget;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StickerAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.StickerTypeAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityStickerBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.StickerItem;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouch;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouchBase;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ExcelUtitlity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedHashMap;

public final class StickerActivity extends ManagerActivity {
    public String imagePath;
    public ProgressDialog progressDialog;
    public Bitmap mainBitmap;
    /**
     * Cleared in onPause, so it can still take new work afterwards, and disposed in onDestroy,
     * after which it accepts nothing.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public ActivityStickerBinding binding;
    public String extraValue;
    public RecyclerView stickersList;
    public RecyclerView stickersTypeList;
    public StickerAdapter stickerAdapter;
    public ImageViewTouch imageViewTouch;
    /**
     * initViewModel starts the loading thread only while this is null.
     */
    public ScreenDBModel.ActivityDBModel activityDBModel = null;
    public ScreenViewModel screenViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStickerBinding inflatedBinding = ActivityStickerBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        // Runs before setContentView; initViews must come after the binding is stored because it
        // reads its views.
        initViewModel();
        setContentView(inflatedBinding.getRoot());
        initViews();
        setListeners();
        new Thread(new StickerBannerDelayTask(this)).start();
    }

    /**
     * The copy with isMutable true gives a canvas-writable bitmap, so the caller's bitmap is not
     * drawn on.
     */
    public Bitmap composeBitmap(Bitmap bitmap) throws Exception {
        Matrix value = this.imageViewTouch.getImageViewMatrix();
        Bitmap bMap = Bitmap.createBitmap(bitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bMap);
        float[] matrixValues = new float[9];
        value.getValues(matrixValues);
        // Inverse of the view matrix maps sticker positions back to bitmap coordinates
        Matrix3 mm = new Matrix3(matrixValues).inverseMatrix();
        Matrix m = new Matrix();
        // Copies the nine inverse values in the same row-major order that getValues produced.
        m.setValues(new float[]{mm.getValues()[0], mm.getValues()[1], mm.getValues()[2], mm.getValues()[3], mm.getValues()[4], mm.getValues()[5], mm.getValues()[6], mm.getValues()[7], mm.getValues()[8]});
        drawStickers(canvas, m);
        return bMap;
    }

    @Override
    public void onBackPressed() {
        // Tells the caller that no edited image comes back.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void initViews() {
        Intent intent = getIntent();
        this.imagePath = intent.getStringExtra(ExcelUtitlity.decodeString(""));
        String stringExtra = intent.getStringExtra(AspectRatio.decodeString(""));
        this.extraValue = stringExtra;
        ProgressDialog progressDialog = new ProgressDialog(this);
        String logTag = ExcelUtitlity.decodeString("");
        Log.d(logTag, AspectRatio.decodeString("") + this.extraValue);
        this.progressDialog = progressDialog;
        // Blocks dismissal by back press or outside touch while the dialog shows.
        progressDialog.setCancelable(false);
        this.progressDialog.setMessage(ExcelUtitlity.decodeString(""));
        this.imageViewTouch = this.binding.imgSetSticker;
        this.binding.imgSetSticker.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        this.imageViewTouch.setOnTouchListener(new StickerTouchListener(this));
        // Skipping both caches makes Glide reload the file from imagePath each time;
        // StickerImageTarget receives the decoded bitmap.
        Glide.with(this).asBitmap().load(this.imagePath).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(new StickerImageTarget(this));
        this.stickersList = this.binding.stickersList;
        this.binding.stickersList.setHasFixedSize(true);
        LinearLayoutManager stickersLayoutManager = new LinearLayoutManager(getApplicationContext());
        stickersLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.stickersList.setLayoutManager(stickersLayoutManager);
        // This list holds StickerTypeAdapter, while stickersTypeList below holds the
        // StickerAdapter that showTheme fills.
        this.stickersList.setAdapter(new StickerTypeAdapter(this));
        this.stickersTypeList = this.binding.stickersTypeList;
        this.binding.stickersTypeList.setHasFixedSize(true);
        LinearLayoutManager stickersTypeLayoutManager = new LinearLayoutManager(getApplicationContext());
        stickersTypeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.stickersTypeList.setLayoutManager(stickersTypeLayoutManager);
        this.stickerAdapter = new StickerAdapter(this);
        this.stickersTypeList.setAdapter(this.stickerAdapter);
    }

    /**
     * Replaces frameCount with the number of asset entries when the directory lists at least one;
     * on an empty listing or any exception the caller's count is kept.
     */
    public void showTheme(String directoryName, int frameCount) {
        try {
            String[] pictures = getAssets().list(directoryName);
            if (pictures.length > 0) {
                frameCount = pictures.length;
            }
        } catch (Exception ignored) {
        }
        // Hides the first list and shows the one fed by stickerAdapter.
        this.binding.stickersList.setVisibility(View.GONE);
        this.binding.stickersTypeList.setVisibility(View.VISIBLE);
        // Takes the second part of directoryName after splitting and uppercases its first
        // character, so a part "animals" gives "Animals"; this sits outside the try, so a name
        // without a second non-empty part throws.
        this.binding.txtThemeName.setText(String.valueOf(directoryName.split(AspectRatio.decodeString(""))[1].charAt(0)).toUpperCase() + directoryName.split(ExcelUtitlity.decodeString(""))[1].subSequence(1, directoryName.split(AspectRatio.decodeString(""))[1].length()));
        this.stickerAdapter.showTheme(directoryName, frameCount);
    }

    public void addStickerFromAsset(String element) {
        try {
            String logTag = AspectRatio.decodeString("");
            Log.d(logTag, ExcelUtitlity.decodeString("") + element);
            // If the asset cannot be opened or is not a bitmap drawable, the cast or open throws,
            // the exception is swallowed and no sticker is added.
            this.binding.stickerPanel.addBitImage(((BitmapDrawable) Drawable.createFromStream(getAssets().open(element), null)).getBitmap());
        } catch (Exception ignored) {
        }
    }

    /**
     * The map's insertion order decides drawing order, so stickers added later are painted on top.
     */
    private void drawStickers(Canvas canvas, Matrix antiMatrix) {
        LinkedHashMap<Integer, StickerItem> mBank = this.binding.stickerPanel.getBank();
        for (Integer paintKey : mBank.keySet()) {
            StickerItem mStickerItem = mBank.get(paintKey);
            // Works on a copy so the sticker's own matrix, still used on screen, is left
            // unchanged; postConcat applies antiMatrix after the sticker's transform.
            Matrix matrix = new Matrix(mStickerItem.matrix);
            matrix.postConcat(antiMatrix);
            canvas.drawBitmap(mStickerItem.bitmap, matrix, null);
        }
    }

    /**
     * Static bridge that lets other classes reach the private composeSingle.
     */
    public static Single createComposeSingle(StickerActivity activity, Bitmap dstBmp) {
        return activity.composeSingle(dstBmp);
    }

    private void setListeners() {
        this.binding.imgClose.setOnClickListener(new StickerClickListener(this));
        this.binding.imgSave.setOnClickListener(new StickerSaveClickListener(this));
    }

    private void initViewModel() {
        ScreenViewModel viewModel = getScreenViewModel();
        this.screenViewModel = viewModel;
        if (this.activityDBModel == null) {
            new Thread(new ViewModelInitTask(this)).start();
        }
    }

    @Override
    public void onPause() {
        // Drops in-flight compose subscriptions so they cannot deliver results to a paused screen.
        this.compositeDisposable.clear();
        super.onPause();
    }

    private Single<Bitmap> composeSingle(Bitmap dstBmp) {
        // fromCallable defers the compose work until subscription and routes any exception to
        // onError.
        return Single.fromCallable(new StickerCallable(this, dstBmp));
    }

    @Override
    public void onDestroy() {
        // Dispose rather than clear, since the activity will not subscribe again.
        this.compositeDisposable.dispose();
        super.onDestroy();
    }
}
