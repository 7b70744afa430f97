/*
 * Lets the user smooth and whiten skin in an image named by the launching intent, preview the
 * result and return it as a JPEG written to an output path from the same intent. The image is
 * decoded by Glide with both caches bypassed, and applyBeautyEffect turns the two seek bar values
 * into a processing job. That job runs on RxJava's computation scheduler and delivers its bitmap
 * on the main thread. Every job copies originalBitmap, and onBeautyResult stores the latest output
 * in previewBitmap, which saveBitmapAndFinish writes out. Pending jobs are cleared in onPause and
 * the container is disposed in onDestroy.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.BeautyActivityAction;
import app.ui.listeners.BeautyActivityCallable;
import app.ui.listeners.BeautyActivityRunnable;
import app.ui.listeners.BeautyBitmapConsumer;
import app.ui.listeners.BeautyImageTarget;
import app.ui.listeners.BeautyBackClickListener;
import app.ui.listeners.BeautyBannerDelayTask;
import app.ui.listeners.ProgressConsumer;
import app.ui.listeners.BeautyAdClickListener;
import app.ui.listeners.BeautySeekBarListener;
import app.ui.listeners.BeautyWhiteSkinSeekBarListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityBeautyBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.BeautyLoadErrorConsumer;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.ImageViewTouchBase;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumVideo;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public final class BeautyActivity extends ManagerActivity {
    /**
     * Latest processed bitmap on screen; saveBitmapAndFinish returns without writing while it is
     * null.
     */
    public Bitmap previewBitmap;
    /**
     * Unprocessed source image; processBeauty reads from it but only ever changes a copy, so
     * effects are always computed from the original pixels.
     */
    public Bitmap originalBitmap;
    /**
     * clear() in onPause cancels running jobs but keeps the container usable; dispose() in
     * onDestroy makes RxJava dispose anything added afterwards at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Most recent processing job, kept so a newer request can cancel it before starting.
     */
    public Disposable loadDisposable;
    public String outputPath;
    public String savedPath = "";

    public String imagePath;

    /**
     * Both levels are read from the seek bars by applyBeautyEffect; zero on both means no effect
     * and no save.
     */
    public int smoothProgress = 0;
    public int whiteSkinProgress = 0;

    public ActivityBeautyBinding binding;

    public ProgressDialog progressDialog;

    public ScreenViewModel screenViewModel;
    public ScreenDBModel.ActivityDBModel activityModel = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before setupSystemBars, which configures binding.imgBeautyPath.
        binding = ActivityBeautyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initScreenModel();
        setupSystemBars();
        setupListeners();
        new Thread(new BeautyBannerDelayTask(this)).start();
    }

    private void initScreenModel() {
        screenViewModel = getScreenViewModel();
        // activityModel starts as null, so on a fresh creation the background runnable is always
        // started.
        if (activityModel == null) {
            new Thread(new BeautyActivityRunnable(this)).start();
        }
    }

    private void setupSystemBars() {
        // Resources.getColor(int, Theme) exists from API 23; older devices use the single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
            getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        } else {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // Input and output paths come from intent extras and are null if the caller omitted them.
        imagePath = getIntent().getStringExtra(AlbumVideo.decryptString(""));
        outputPath = getIntent().getStringExtra(NameModel.decryptString(""));
        progressDialog = new ProgressDialog(this);
        // Non-cancelable, so the user cannot dismiss it while a job runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(AlbumVideo.decryptString(""));
        binding.imgBeautyPath.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

        // Skipping memory and disk caches makes Glide decode the file's current bytes, even if the
        // same path was overwritten earlier.
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                .into(new BeautyImageTarget(this));
    }

    private void setupListeners() {
        binding.imgClose.setOnClickListener(new BeautyBackClickListener(this));
        binding.imgSave.setOnClickListener(new BeautyAdClickListener(this));
        binding.whiteSkinValueBar.setOnSeekBarChangeListener(new BeautyWhiteSkinSeekBarListener(this));
        binding.smoothValueBar.setOnSeekBarChangeListener(new BeautySeekBarListener(this));
    }

    public void onBeautyResult(Bitmap bitmap) throws Exception {
        // A null result is ignored and the previous preview stays.
        if (bitmap != null) {
            Log.d(savedPath, NameModel.decryptString(""));
            binding.imgBeautyPath.setImageBitmap(bitmap);
            previewBitmap = bitmap;
        }
    }

    // Applies smoothing and skin whitening to a mutable copy of the preview bitmap.
    public Bitmap processBeauty(int smooth, int whiteSkin) throws Exception {
        try {
            // Copying from the original keeps effects from stacking: moving smoothing from 50 down
            // to 20 gives a level-20 result, not 20 applied on top of 50.
            Bitmap bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, smooth, whiteSkin);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            // If this null reaches Single.fromCallable, RxJava signals an error instead of
            // emitting a value.
            return null;
        }
    }

    private Single<Bitmap> createBeautySingle(int smooth, int whiteSkin) {
        return Single.fromCallable(new BeautyActivityCallable(this, smooth, whiteSkin));
    }

    public void applyBeautyEffect() {
        // Cancelling the earlier job stops a slower, stale result from replacing the newest one.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        smoothProgress = binding.smoothValueBar.getProgress();
        whiteSkinProgress = binding.whiteSkinValueBar.getProgress();

        // With both levels at zero the original is shown directly, with no job and no progress
        // dialog.
        if (smoothProgress == 0 && whiteSkinProgress == 0) {
            binding.imgBeautyPath.setImageBitmap(originalBitmap);
            return;
        }

        // doFinally runs after success, error or disposal alike.
        Disposable disposable = loadDisposable = createBeautySingle(smoothProgress, whiteSkinProgress)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProgressConsumer(this))
                .doFinally(new BeautyActivityAction(this))
                .subscribe(new BeautyBitmapConsumer(this), BeautyLoadErrorConsumer.INSTANCE);
        // Registering the job lets onPause and onDestroy cancel it.
        compositeDisposable.add(disposable);
    }

    public void saveBitmapAndFinish() {
        if (previewBitmap == null) {
            return;
        }

        if (smoothProgress == 0 && whiteSkinProgress == 0) {
        } else {
            try {
                File sdCard = Environment.getExternalStorageDirectory();
                sdCard.toString();
                // An existing file at outputPath is deleted and then written fresh.
                File file = new File(outputPath);

                if (file.exists()) {
                    file.delete();
                }

                FileOutputStream out = new FileOutputStream(file);
                // JPEG at quality 100, the highest setting.
                previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();

                // The caller receives the absolute path of the written file as RESULT_OK data.
                Intent resultIntent = new Intent();
                resultIntent.putExtra(NameModel.decryptString(""), file.getAbsolutePath());
                setResult(RESULT_OK, resultIntent);
                finish();
            } catch (Exception e) {
            }
        }
    }

    public void hideProgress() throws Exception {
        progressDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Leaving by Back reports RESULT_CANCELED and carries no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Jobs still running are cancelled when the screen leaves the foreground.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    /**
     * The Disposable argument is not used; only the dialog is shown.
     */
    public void showProgress(Disposable disposable) throws Exception {
        progressDialog.show();
    }

    // Processing errors are ignored.
    public static void onBeautyError(Throwable e) throws Exception {
    }
}
