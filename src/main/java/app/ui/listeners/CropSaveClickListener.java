/*
 * Handles the crop screen's save button in two phases, chosen by whether the crop-ratio layout is
 * visible. In the first phase a click subscribes to the activity's crop Single and hands the
 * bitmap or the error to consumers that wrap this listener. showCroppedImage and onCropError both
 * hide the ratio layout and show the options layout, so the next click takes the save branch. The
 * save branch writes the stored cropped bitmap as a JPEG to the image-key path, returns that path
 * with RESULT_OK and finishes the activity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;

public final class CropSaveClickListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropSaveClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.binding.layoutCropRatio.getVisibility() == View.VISIBLE) {
            // Subscription and observation both run on the main thread, so the consumers can
            // update views directly; the subscription is kept in the activity's disposable
            // collection.
            CropActivity.getDisposables(activity).add(CropActivity.getCropSingle(activity).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CropSaveBitmapConsumer(this),
                            new CropSaveErrorConsumer(this)));
        } else {
            try {
                File file = new File(CropActivity.getImageKey(activity));
                // Any existing file at the key path is removed before the stream recreates it.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream output = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting.
                CropActivity.getCroppedBitmap(activity).compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                output.close();
                Intent returnIntent = new Intent();
                // The caller reads the saved file's absolute path from this result extra.
                returnIntent.putExtra(DisplayFavoriteEvent.decryptString((Object) ""), file.getAbsolutePath());
                activity.setResult(Activity.RESULT_OK, returnIntent);
                activity.finish();
            } catch (Exception e) {
                // Any failure, such as an I/O error or no stored cropped bitmap, is only printed,
                // and the activity stays open with no result set.
                e.printStackTrace();
            }
        }
    }

    public void showCroppedImage(Bitmap bitmap) throws Exception {
        Log.d("", BitmapUtils.decryptString(""));
        // The bitmap is stored on the activity so the next save click writes this one.
        CropActivity.setCroppedBitmap(activity, bitmap);
        activity.binding.imgCropPath.setImageBitmap(CropActivity.getCroppedBitmap(activity));
        activity.binding.layoutCropRatio.setVisibility(View.GONE);
        activity.binding.layoutOption.setVisibility(View.VISIBLE);
        activity.binding.imgCropPath.setShowCropOverlay(false);
    }

    public void onCropError(Throwable throwable) throws Exception {
        Log.d("", DisplayFavoriteEvent.decryptString((Object) ""));

        throwable.printStackTrace();
        // The error path leaves the same layout as a successful crop, so a later click saves
        // whatever cropped bitmap is already stored.
        activity.binding.layoutCropRatio.setVisibility(View.GONE);
        activity.binding.layoutOption.setVisibility(View.VISIBLE);
        activity.binding.imgCropPath.setShowCropOverlay(false);
        Toast.makeText(activity.getApplicationContext(), BitmapUtils.decryptString(""), Toast.LENGTH_SHORT).show();
    }
}
