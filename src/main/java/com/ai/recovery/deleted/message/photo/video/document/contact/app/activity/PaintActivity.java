/*
 * Lets the user paint with a brush or an eraser over an image read from an intent path, then saves
 * the combined image as a JPEG to a second intent path and returns that path as the activity
 * result. Glide loads the source into the image view and keeps the bitmap in paintBitmap. The
 * brush and eraser dialogs call back into this activity, which stores each setting and pushes it
 * to the paint view. Saving runs an RxJava chain that draws the paint layer into a copy of the
 * source on a computation thread, then writes the file and finishes on the main thread, with a
 * progress dialog shown throughout.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.PaintActivityUpdater;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.BuildConfig;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityPaintBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.Matrix3;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouchBase;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.paint.BrushConfigDialog;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.paint.EraserConfigDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public final class PaintActivity extends ManagerActivity implements  BrushConfigDialog.Properties, EraserConfigDialog.Properties {

    /**
     * UI and Core Components
     */
    public ScreenDBModel.ActivityDBModel activityModel = null;

    private String logTag = "";

    /**
     * Opacity arrives from the dialogs as a percentage and is scaled to a 0 to 255 alpha by these
     * two constants.
     */
    private static final float PERCENT_MAX = 100f;
    private static final float ALPHA_MAX = 255f;

    /**
     * Set only in the Glide callback, so it stays null until the image has loaded; it is the base
     * image for the saved file.
     */
    private Bitmap paintBitmap;
    private ProgressDialog progressDialog;

    public ActivityPaintBinding binding;
    public ScreenViewModel screenViewModel;
    private BrushConfigDialog brushDialog;
    private EraserConfigDialog eraserDialog;

    /**
     * Brush/Eraser Configuration State
     */
    private String imagePath;
    private String outputPath;

    /**
     * These defaults match the values pushed to the paint view in setupWindowAndViews, so the
     * stored state and the view agree before any dialog changes them.
     */
    private int brushColor = Color.WHITE;
    private float brushWidth = 50f;
    private float strokeAlpha = ALPHA_MAX;

    private float eraserWidth = 50f;
    /**
     * False means brush mode. It decides which dialog the settings button opens and which width a
     * size change updates.
     */
    private boolean eraserMode = false;

    /**
     * Holds the save subscription so it can be cancelled by a new save or by onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the calls below, since each of them reads views from it.
        binding = ActivityPaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadScreenModel();
        setupWindowAndViews();
        initClickListeners();

        Thread backgroundThread = new Thread(() -> {
        });
        backgroundThread.start();
    }

    /* ===================== INIT ===================== */

    private void setupWindowAndViews() {
        // The bar colour methods exist only from Lollipop on. Marshmallow and later pass the theme
        // to getColor; the Lollipop branch uses the older overload without a theme, and older
        // devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        imagePath = getIntent().getStringExtra(BuildConfig.resolveString(""));
        outputPath = getIntent().getStringExtra(BuildConfig.resolveString(""));

        brushDialog = new BrushConfigDialog();
        brushDialog.setPropertiesChangeListener(this);

        eraserDialog = new EraserConfigDialog();
        eraserDialog.setPropertiesChangeListener(this);

        binding.imgSetSticker.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        // Both Glide caches are skipped, so the bitmap is always decoded from the file at
        // imagePath and never taken from a cached copy.
        Glide.with(this).asBitmap().load(imagePath)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.imgSetSticker.setImageBitmap(resource);
                        paintBitmap = resource;
                    }
                });

        // The paint view is given the same starting width, colour, alpha and eraser width as the
        // fields hold.
        binding.customPaintView.setWidth(50f);
        binding.customPaintView.setColor(Color.WHITE);
        binding.customPaintView.setStrokeAlpha(255f);
        binding.customPaintView.setEraserStrokeWidth(50f);

        binding.txtBrush.setTextColor(Color.WHITE);
        binding.eraserIcon.setImageResource(eraserMode ? R.drawable.ic_eraser_enabled : R.drawable.ic_eraser_disabled);
        binding.brushIcon.setImageResource(eraserMode ?  R.drawable.ic_brush_white_24dp:  R.drawable.ic_brush_grey_24dp);
        binding.txtEraser.setTextColor(eraserMode
                ? ContextCompat.getColor(getApplicationContext(), R.color.white)
                : Color.WHITE);
        binding.txtBrush.setTextColor(!eraserMode
                ? ContextCompat.getColor(getApplicationContext(), R.color.white)
                : Color.WHITE);
        // Not cancelable, so the user cannot dismiss it while a save is running; doFinally in
        // loadBitmapAsync closes it.
        progressDialog = new ProgressDialog(PaintActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(BuildConfig.resolveString(""));
    }

    private void loadScreenModel() {
        screenViewModel = getScreenViewModel();
        // The updater thread starts only when no activity model has been set yet.
        if (activityModel == null) {
            Thread activityModelThread = new Thread(new PaintActivityUpdater(this));
            activityModelThread.start();
        }
    }

    private void initClickListeners() {
        binding.imgClose.setOnClickListener(v -> finish());

        binding.imgSave.setOnClickListener(v -> loadBitmapAsync());

        // Opens the eraser dialog in eraser mode and the brush dialog otherwise, so
        // onBrushSizeChanged updates the width of the mode that is showing.
        binding.settings.setOnClickListener(v -> showFragment(eraserMode ? eraserDialog : brushDialog));

        binding.brushBtn.setOnClickListener(v -> {
            // Tapping the button of the mode that is already active does nothing; toggling only
            // happens when switching to the other mode.
            if (!eraserMode) return;
            toggleEraserMode();
        });

        binding.eraserBtn.setOnClickListener(v -> {
            if (eraserMode) return;
            toggleEraserMode();
        });
    }

    /* ===================== IMAGE RENDERING ===================== */

    private void drawStickerOnCanvas(Canvas canvasMain, Matrix baseMatrix) {
        // Only the scale and translation entries are read from the matrix. Translation is cast to
        // int, which drops the fraction, for example -12.7 becomes -12.
        float[] values = new float[9];
        baseMatrix.getValues(values);

        float sx = values[Matrix.MSCALE_X];
        float sy = values[Matrix.MSCALE_Y];
        int tx = (int) values[Matrix.MTRANS_X];
        int ty = (int) values[Matrix.MTRANS_Y];

        // Translating and then scaling maps a paint pixel (x, y) to (tx + sx*x, ty + sy*y). With
        // sx = 0.5 and tx = -40, x = 100 lands at 10. save and restore keep this transform from
        // affecting later drawing on the canvas.
        canvasMain.save();
        canvasMain.translate(tx, ty);
        canvasMain.scale(sx, sy);

        if (binding.customPaintView.getPaintBit() != null) {
            canvasMain.drawBitmap(
                    binding.customPaintView.getPaintBit(),
                    0,
                    0,
                    null
            );
        }

        canvasMain.restore();
    }

    public void saveBitmap(Bitmap bitmap) throws Exception {
        try {
            File imagePathFile = new File(outputPath);
            // Any old file at the output path is deleted before the new JPEG is written at quality
            // 100.
            if (imagePathFile.exists()) imagePathFile.delete();

            FileOutputStream fos = new FileOutputStream(imagePathFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The paint view is cleared only after the file has been written, and only then is the
            // path returned to the caller.
            binding.customPaintView.reset();

            Intent resultIntent = new Intent();
            resultIntent.putExtra(BuildConfig.resolveString(""), imagePathFile.getAbsolutePath());
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the source bitmap and draws the paint layer onto it, mapped back through the
     * inverse of the image view's transformation matrix so scale and position match.
     *
     * @param originalBitmap The source bitmap.
     * @return The final composite bitmap.
     */
    public Bitmap renderBitmapWithMatrix(Bitmap originalBitmap) throws Exception {
        Matrix imageViewMatrix = binding.imgSetSticker.getImageViewMatrix();
        // The copy is made as ARGB_8888 and mutable, because a Canvas can only draw into a mutable
        // bitmap; the source bitmap itself is not drawn on.
        Bitmap resultBitmap = Bitmap.createBitmap(originalBitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBitmap);

        Matrix matrixValues = new Matrix();
        float[] matrixFloats = new float[9];
        imageViewMatrix.getValues(matrixFloats);

        // The view matrix maps image pixels to screen pixels. The result of inverseMatrix() goes
        // back into an Android Matrix and is used to place the paint layer, which lies in view
        // space, onto the image's own pixels.
        Matrix3 matrix3 = new Matrix3(matrixFloats);
        Matrix3 inverseMatrix = matrix3.inverseMatrix();
        matrixValues.setValues(inverseMatrix.getValues());

        drawStickerOnCanvas(canvas, matrixValues);

        return resultBitmap;
    }

    public void loadBitmapAsync() {
        // Clearing first disposes any save still in progress, so repeated taps do not write the
        // file twice.
        disposables.clear();
        disposables.add(
                createBitmapSingle(paintBitmap)
                        .flatMap(PaintActivity::toSingleOrError)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showProgress)
                        .doFinally(this::dismissProgress)
                        .subscribe(
                                PaintActivity.this::saveBitmap,
                                PaintActivity::ignoreError
                        )
        );
    }

    /**
     * fromCallable defers the rendering until subscription, so it runs on the computation
     * scheduler chosen in loadBitmapAsync and not on the thread that builds the chain.
     */
    private Single<Bitmap> createBitmapSingle(Bitmap bitmap) {
        return Single.fromCallable(() -> renderBitmapWithMatrix(bitmap));
    }

    /* ===================== COLOR / BRUSH SETTINGS ===================== */

    @Override
    public void onColorChanged(int color) {
        brushColor = color;
        applyBrushStyle();
    }

    @Override
    public void onOpacityChanged(int opacity) {
        // For example, 50 percent gives 50 / 100 * 255 = 127.5. The value is kept as a float and
        // not rounded.
        strokeAlpha = (opacity / PERCENT_MAX) * ALPHA_MAX;
        applyBrushStyle();
    }

    @Override
    public void onBrushSizeChanged(int size) {
        // The same size callback serves both modes and is sent to the eraser width or the brush
        // width according to the current mode.
        if (eraserMode) {
            eraserWidth = size;
            applyEraserStrokeWidth();
        } else {
            brushWidth = size;
            applyBrushStyle();
        }
    }

    private void applyBrushStyle() {
        binding.customPaintView.setColor(brushColor);
        binding.customPaintView.setWidth(brushWidth);
        binding.customPaintView.setStrokeAlpha(strokeAlpha);
    }

    private void applyEraserStrokeWidth() {
        binding.customPaintView.setEraserStrokeWidth(eraserWidth);
    }

    /* ===================== DIALOGS & MODES ===================== */

    private void showFragment(BottomSheetDialogFragment fragment) {
        String tag = fragment.getTag();
        // The isAdded check stops the same dialog being shown a second time while it is already
        // open. After it is shown, the stored settings for the current mode are pushed to the
        // paint view again.
        if (!fragment.isAdded()) {
            fragment.show(getSupportFragmentManager(), tag);
            if (eraserMode) {
                applyEraserStrokeWidth();
            } else {
                applyBrushStyle();
            }
        }
    }

    /**
     * Toggle between Brush and Eraser mode and update the UI colors for the icons/text.
     */
    private void toggleEraserMode() {
        eraserMode = !eraserMode;
        Log.d(logTag, BuildConfig.resolveString("") + eraserMode);

        // The paint view is told the new mode before the icons and labels change, so later strokes
        // use the mode the UI shows.
        binding.customPaintView.setEraser(eraserMode);
        binding.eraserIcon.setImageResource(eraserMode ?  R.drawable.ic_eraser_enabled : R.drawable.ic_eraser_disabled);
        binding.brushIcon.setImageResource(eraserMode ?  R.drawable.ic_brush_white_24dp : R.drawable.ic_brush_grey_24dp);
        binding.txtEraser.setTextColor(eraserMode
                ? ContextCompat.getColor(getApplicationContext(), R.color.white)
                : Color.WHITE);
        binding.txtBrush.setTextColor(!eraserMode
                ? ContextCompat.getColor(getApplicationContext(), R.color.white)
                : Color.WHITE);
    }

    /* ===================== LIFECYCLE ===================== */

    @Override
    public void onDestroy() {
        // Disposing stops a pending render or save so saveBitmap cannot run after the activity is
        // destroyed; disposal also triggers the doFinally that dismisses the progress dialog.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves with RESULT_CANCELED and writes no file.
        setResult(RESULT_CANCELED);
        finish();
    }

    /* ===================== RX CALLBACKS ===================== */

    public static void ignoreError(Throwable t) throws Exception {
        // Errors from the save pipeline are ignored.
    }

    /**
     * A null bitmap becomes an error, which goes to ignoreError, so nothing is saved and the
     * activity stays open.
     */
    public static SingleSource<Bitmap> toSingleOrError(Bitmap bitmap) throws Exception {
        return bitmap == null ? Single.error(new Throwable(BuildConfig.resolveString(""))) : Single.just(bitmap);
    }

    /**
     * Called through doOnSubscribe when the save chain is subscribed. The Disposable argument is
     * not used.
     */
    public void showProgress(Disposable ignored) throws Exception {
        progressDialog.show();
    }

    public void dismissProgress() throws Exception {
        progressDialog.dismiss();
    }

}
