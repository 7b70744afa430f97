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
        Log.d("CropActivity", PhotoHeader.decryptString("")+activity.cropImageTarget.imgCropPath.getRotatedDegrees());
        Matrix matrix = new Matrix();
        // Steps the stored rotation 0 -> 90 -> 180 -> 270 -> 0, replacing the activity's bitmap each time
        if(activity.cropImageTarget.imgCropPath.getRotatedDegrees()==90){
            matrix.postRotate(180);
            try {

                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getSourceBitmap(activity), 0, 0, CropActivity.getSourceBitmap(activity).getWidth(), CropActivity.getSourceBitmap(activity).getHeight(), matrix, true);
                CropActivity.setSourceBitmap(activity,rotatedBitmap);
                activity.cropImageTarget.imgCropPath.setRotatedDegrees(180);

            }catch (Exception e){
                e.printStackTrace();
            }
        }else if(activity.cropImageTarget.imgCropPath.getRotatedDegrees()==180){
            try{
                matrix.postRotate(270);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getSourceBitmap(activity), 0, 0, CropActivity.getSourceBitmap(activity).getWidth(), CropActivity.getSourceBitmap(activity).getHeight(), matrix, true);
                CropActivity.setSourceBitmap(activity,rotatedBitmap);
                activity.cropImageTarget.imgCropPath.setRotatedDegrees(270);
            }catch (Exception e){
                e.printStackTrace();
            }



        }else if(activity.cropImageTarget.imgCropPath.getRotatedDegrees()==270){
            try{
                matrix.postRotate(0);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getSourceBitmap(activity), 0, 0, CropActivity.getSourceBitmap(activity).getWidth(), CropActivity.getSourceBitmap(activity).getHeight(), matrix, true);
                CropActivity.setSourceBitmap(activity,rotatedBitmap);
                activity.cropImageTarget.imgCropPath.setRotatedDegrees(0);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if(activity.cropImageTarget.imgCropPath.getRotatedDegrees()==0){
            try{
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(CropActivity.getSourceBitmap(activity), 0, 0, CropActivity.getSourceBitmap(activity).getWidth(), CropActivity.getSourceBitmap(activity).getHeight(), matrix, true);
                CropActivity.setSourceBitmap(activity,rotatedBitmap);
                activity.cropImageTarget.imgCropPath.setRotatedDegrees(90);
            }catch (Exception e){
                e.printStackTrace();
            }



        }
    }

    public RotateImageClickListener(CropActivity activity) {
        this.activity = activity;
    }
}
