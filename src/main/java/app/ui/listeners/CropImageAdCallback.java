/*
 * Runs after an interstitial finishes and replaces the CropActivity's cropped bitmap with a
 * horizontally mirrored copy. It shows that copy in the crop image view and reaches the activity
 * through the wrapping CropActivityAdClickListener's activity field.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.tm.adsmanager.AdsManager;

// Mirrors the crop bitmap horizontally once the interstitial has finished.
public final class CropImageAdCallback implements AdsManager.InterstitialAdCallBack {

    public final CropActivityAdClickListener activity;

    public CropImageAdCallback(CropActivityAdClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        try {
            Matrix m = new Matrix();
            // Scaling x by -1 and y by 1 flips pixels left to right and keeps rows unchanged.
            m.preScale(-1.0f, 1.0f);
            // The copy covers the whole source, so a 200×100 bitmap yields a mirrored 200×100
            // bitmap; true enables filtering.
            Bitmap dst = Bitmap.createBitmap(CropActivity.getCroppedBitmap(activity.activity), 0, 0, CropActivity.getCroppedBitmap(activity.activity).getWidth(), CropActivity.getCroppedBitmap(activity.activity).getHeight(), m, true);
            activity.activity.binding.imgCropPath.setImageBitmap(dst);
            // Saving the mirrored bitmap back means a second call flips it to the original
            // orientation.
            CropActivity.setCroppedBitmap(activity.activity, dst);
        } catch (Exception e) {
            // Any exception is printed and swallowed.
            e.printStackTrace();
        }
    }
}
