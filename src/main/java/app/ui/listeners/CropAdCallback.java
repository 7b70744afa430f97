/*
 * When the interstitial callback fires, flips the host's CropActivity cropped bitmap vertically
 * and shows the result. The flipped copy replaces the stored cropped bitmap through
 * CropActivity.setCroppedBitmap and is set on imgCropPath, so each later flip starts from the
 * already flipped image.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.tm.adsmanager.AdsManager;

public final class CropAdCallback implements AdsManager.InterstitialAdCallBack {
    public final CropVerticalFlipClickListener host;

    public CropAdCallback(CropVerticalFlipClickListener cropClickListener2) {
        this.host = cropClickListener2;
    }

    @Override
    public void onCallBack() {
        try {
            // Flip the source image vertically
            Matrix matrix = new Matrix();
            // A y-scale of -1 mirrors rows top to bottom; createBitmap applies it to the whole
            // width by height area with filtering on.
            matrix.preScale(1.0f, -1.0f);
            Bitmap bitmap = Bitmap.createBitmap(
                    CropActivity.getCroppedBitmap(this.host.cropActivity),
                    0, 0,
                    CropActivity.getCroppedBitmap(this.host.cropActivity).getWidth(),
                    CropActivity.getCroppedBitmap(this.host.cropActivity).getHeight(),
                    matrix, true
            );
            CropActivity.setCroppedBitmap(this.host.cropActivity, bitmap);
            this.host.cropActivity.binding.imgCropPath.setImageBitmap(bitmap);
        } catch (Exception e) {
            // A failure, such as a null cropped bitmap, is only logged and never rethrown.
            e.printStackTrace();
        }
    }
}
