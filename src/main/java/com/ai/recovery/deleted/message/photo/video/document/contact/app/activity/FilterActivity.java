/*
 * Hosts an image filter screen: it loads the bitmap at a path taken from the launching intent,
 * lists filters in a horizontal recycler, and shows a filtered copy when one is chosen. Filter
 * work is wrapped in RxJava Singles built from FilterBitmapCallable, whose results come back
 * through the static bridge methods near the end. State shared with the callback classes includes
 * originalBitmap, the current filteredBitmap and the disposables set. onCreate must inflate the
 * binding first, then create the adapter, then attach listeners, because each step reads what the
 * one before it set.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import app.ui.listeners.FilterSaveClickListener;
import app.ui.listeners.FilterImageTarget;
import app.ui.listeners.FilterBitmapCallable;
import app.ui.listeners.FilterBannerDelayRunnable;
import app.ui.listeners.FilterImageClickListener;
import app.ui.listeners.FilterBackClickListener;
import app.ui.listeners.FilterItemClickListener;
import app.ui.listeners.FilterActivityChecker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter.FilterAdapter;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ActivityFilterBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.RenameEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.database.screens.ScreenViewModel;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public final class FilterActivity extends ManagerActivity {
   public static final String TAG = "--filter";
   public ActivityFilterBinding binding;
   public FilterAdapter adapter;
   public Bitmap originalBitmap;
   public Bitmap filteredBitmap;
   /**
    * Cleared on pause so it can be reused, but disposed on destroy, after which added
    * subscriptions are dropped at once.
    */
   public CompositeDisposable disposables = new CompositeDisposable();
   public String filePath;
   public ScreenViewModel screenViewModel;
   public ScreenDBModel.ActivityDBModel activityDbModel = null;
   public ProgressDialog progressDialog;
   public String fileName;
   /**
    * Holds the same object as filteredBitmap, not a copy, so it becomes recycled when
    * filteredBitmap is replaced.
    */
   public Bitmap bitmap1Holder;

   public Bitmap createFilteredBitmap(int filterIndex) {
      Log.d("--filter", RenameEvent.decode("") + filterIndex);
      // The original is copied into a mutable RGB_565 bitmap, so filtering never changes
      // originalBitmap. A null originalBitmap throws here.
      Bitmap copy = Bitmap.createBitmap(this.getOriginalBitmap().copy(Bitmap.Config.RGB_565, true));
      return PhotoProcessing.iIIiiIiIii(copy, filterIndex);
   }

   private void setupClickListeners() {
      this.binding.imgFilter.setOnClickListener(new FilterImageClickListener(this));
      this.binding.imgSave.setOnClickListener(new FilterSaveClickListener(this));
      // The adapter is created in setupWindowAndIntent, so this method must run after it.
      this.adapter.setItemClickListener(new FilterItemClickListener(this));
      this.binding.imgClose.setOnClickListener(new FilterBackClickListener(this));
   }

   private void showError(Throwable error) {
      Log.d("--filter", RenameEvent.decode("") + error);
      // The error only reaches the log, and the user sees a short toast.
      Toast.makeText(this.getApplicationContext(), RenameEvent.decode(""), Toast.LENGTH_SHORT).show();
   }

   private void setupWindowAndIntent() {
      // On API 23 and later the theme-aware getColor is used. On 21 and 22 the older call is used.
      // Below 21 the bar colours stay unchanged.
      if (Build.VERSION.SDK_INT >= 23) {
         this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.black, this.getTheme()));
         this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
      } else if (Build.VERSION.SDK_INT >= 21) {
         this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
         this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.black));
      }

      // Either extra is null if the intent lacks it.
      this.filePath = this.getIntent().getStringExtra(RenameEvent.decode(""));
      this.fileName = this.getIntent().getStringExtra(RenameEvent.decode(""));
      // Memory and disk caching are both turned off, so the file is always decoded fresh from
      // filePath.
      Glide.with(this).asBitmap().load(this.filePath).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(new FilterImageTarget(this));
      this.adapter = new FilterAdapter(this.getApplicationContext());
      // Orientation 0 is horizontal, and the list is not reversed.
      this.binding.filterRecycler.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), 0, false));
      this.binding.filterRecycler.setAdapter(this.adapter);
      this.progressDialog = new ProgressDialog(this);
      // The dialog cannot be dismissed by the user, so code that shows it must also dismiss it.
      this.progressDialog.setCancelable(false);
      this.progressDialog.setMessage(RenameEvent.decode(""));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityFilterBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      // Runs before the views and listeners are set up, so the checker thread can start as early
      // as possible.
      this.loadScreenViewModel();
      this.setupWindowAndIntent();
      this.setupClickListeners();
      (new Thread(new FilterBannerDelayRunnable(this))).start();
   }

   private void setFilteredBitmap(Bitmap bitmap) {
      Log.d("--filter", RenameEvent.decode(""));
      // A null result is ignored, and the bitmap on screen stays as it was.
      if (bitmap != null) {
         Bitmap previous = this.filteredBitmap;
         if (previous != null) {
            // When filter 1 is followed by filter 2, the bitmap from filter 1 is recycled only
            // once the result for filter 2 arrives.
            if (!previous.isRecycled()) {
               Log.d("--filter", RenameEvent.decode("") + previous);
               this.filteredBitmap.recycle();
            }
         }

         this.filteredBitmap = bitmap;
         this.binding.imgFilter.setImageBitmap(bitmap);
         this.bitmap1Holder = this.filteredBitmap;
      }

   }

   private void recycleFilteredBitmap() {
      if (this.filteredBitmap != null && !this.filteredBitmap.isRecycled()) {
         this.filteredBitmap.recycle();
      }

   }

   private Single<Bitmap> createFilterSingle(int filterIndex) {
      // fromCallable defers the filtering until the Single is subscribed, and a thrown exception
      // becomes an error signal.
      return Single.fromCallable(new FilterBitmapCallable(this, filterIndex));
   }

   @Override
   public void onPause() {
      // Drops pending filter subscriptions so results do not reach the views while the screen is
      // paused.
      this.disposables.clear();
      super.onPause();
   }

   @Override
   public void onDestroy() {
      // The bitmap is recycled before the subscriptions are disposed, so an in-flight result could
      // still arrive after this.
      this.recycleFilteredBitmap();
      this.disposables.dispose();
      super.onDestroy();
   }

   private void loadScreenViewModel() {
      this.screenViewModel = this.getScreenViewModel();
      // On first creation the field is still null from its initializer, so the checker thread
      // starts.
      if (this.activityDbModel == null) {
         (new Thread(new FilterActivityChecker(this))).start();
      }

   }

   @Override
   public void onBackPressed() {
      // Leaving by back always reports RESULT_CANCELED to the caller.
      this.setResult(RESULT_CANCELED);
      this.finish();
   }

   // Entry points for the callback classes, which cannot reach the private methods.
   public static Single<Bitmap> newFilterSingle(FilterActivity activity, int filterIndex) {
      return activity.createFilterSingle(filterIndex);
   }

   public static void applyFilteredBitmap(FilterActivity activity, Bitmap bitmap) {
      // Recycles the previous filtered bitmap and shows the new one, as setFilteredBitmap does.
      activity.setFilteredBitmap(bitmap);
   }

   public static void handleFilterError(FilterActivity activity, Throwable error) {
      // Only logs and toasts, and does not change any bitmap state.
      activity.showError(error);
   }

   public Bitmap getOriginalBitmap() {
      // May be null until the bitmap loaded from filePath has been stored.
      return this.originalBitmap;
   }
}
