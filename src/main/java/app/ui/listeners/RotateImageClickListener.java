/*
 * Rotates the crop screen's bitmap by a further 90 degrees on each tap and advances the degree
 * value stored on the crop image view to match. The current value picks the branch. Each branch
 * reads the bitmap through CropActivity's static getter and stores the rotated copy through its
 * setter, so the next tap turns the already rotated bitmap. A value other than 0, 90, 180 or 270
 * matches no branch, and the tap does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;

public final class RotateImageClickListener implements View.OnClickListener {
    public final CropActivity activity;

    @Override
    public void onClick(View v) {
        // Logs the degree value before this tap changes it.
        Log.d("CropActivity", PhotoHeader.decryptString("")+activity.binding.imgCropPath.getRotatedDegrees());
        // Every branch adds the same 90-degree turn; the branches differ only in the degree value
        // they store next.
        Matrix matrix = new Matrix();
        // Steps the stored rotation 0 -> 90 -> 180 -> 270 -> 0, replacing the activity's bitmap each time
        if(activity.binding.imgCropPath.getRotatedDegrees()==90){
            matrix.postRotate(90);
            try {

                // Copies the whole bitmap through the matrix with filtering on, so width and
                // height swap: a 400x300 bitmap becomes 300x400.
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getCroppedBitmap(activity), 0, 0, CropActivity.getCroppedBitmap(activity).getWidth(), CropActivity.getCroppedBitmap(activity).getHeight(), matrix, true);
                CropActivity.setCroppedBitmap(activity,rotatedBitmap);
                // The degree value is set only after the new bitmap is stored, so if creating the
                // bitmap fails, both stay unchanged.
                activity.binding.imgCropPath.setRotatedDegrees(180);

            }catch (Exception e){
                // Failures are only printed, and the tap has no visible effect.
                e.printStackTrace();
            }
        }else if(activity.binding.imgCropPath.getRotatedDegrees()==180){
            try{
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getCroppedBitmap(activity), 0, 0, CropActivity.getCroppedBitmap(activity).getWidth(), CropActivity.getCroppedBitmap(activity).getHeight(), matrix, true);
                CropActivity.setCroppedBitmap(activity,rotatedBitmap);
                activity.binding.imgCropPath.setRotatedDegrees(270);
            }catch (Exception e){
                e.printStackTrace();
            }



        }else if(activity.binding.imgCropPath.getRotatedDegrees()==270){
            try{
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getCroppedBitmap(activity), 0, 0, CropActivity.getCroppedBitmap(activity).getWidth(), CropActivity.getCroppedBitmap(activity).getHeight(), matrix, true);
                CropActivity.setCroppedBitmap(activity,rotatedBitmap);
                activity.binding.imgCropPath.setRotatedDegrees(0);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(activity.binding.imgCropPath.getRotatedDegrees()==0){
            try{
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getCroppedBitmap(activity), 0, 0, CropActivity.getCroppedBitmap(activity).getWidth(), CropActivity.getCroppedBitmap(activity).getHeight(), matrix, true);
                CropActivity.setCroppedBitmap(activity,rotatedBitmap);
                activity.binding.imgCropPath.setRotatedDegrees(90);
            }catch (Exception e){
                e.printStackTrace();
            }



        }
    }

    /**
     * Keeps the activity whose binding and bitmap every tap reads and replaces.
     */
    public RotateImageClickListener(CropActivity activity) {
        this.activity = activity;
    }
}
