/*
 * Receives a bitmap that Glide has decoded and gives it to the beauty screen. The bitmap is shown
 * in the screen's image view and kept as both the working preview and the untouched original.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BeautyImageTarget extends CustomTarget<Bitmap> {
    public final BeautyActivity activity;

    public BeautyImageTarget(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.binding.imgBeautyPath.setImageBitmap(bitmap);
        // The same Bitmap instance goes into both fields, so this code makes no separate copy of
        // the original.
        this.activity.previewBitmap = bitmap;
        this.activity.originalBitmap = bitmap;
    }
}
