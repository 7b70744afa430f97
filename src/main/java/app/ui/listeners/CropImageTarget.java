/*
 * Glide delivers the loaded bitmap here, which shows it in the crop screen's image view and then
 * stores it on the crop activity through a static setter.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.CropActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CropImageTarget extends CustomTarget<Bitmap> {
    public final CropActivity activity;

    public CropImageTarget(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.binding.imgCropPath.setImageBitmap(resource);
        // This runs after the view is updated, so the image is already on screen when the activity
        // receives the bitmap.
        CropActivity.setCroppedBitmap(activity, resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
